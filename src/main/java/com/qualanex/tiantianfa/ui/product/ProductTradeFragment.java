/*
 * Shows the tradeable product list, filtered by a year category picked from a row of tabs.
 * initViews reads the screen size through the host MainActivity, binds the tab container and calls
 * loadYears. loadYears fetches the years, builds one tab per year, selects the first and calls
 * refreshData. requestPage adds the selected year's id as cate_id to every page request. A tap on
 * a tab goes through selectYear, which updates the selection, recolours the tabs and reloads.
 * onAttach must have stored a MainActivity before initViews runs, because the width and density
 * are read from it.
 */
package com.qualanex.tiantianfa.ui.product;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.Observable;

import com.qualanex.tiantianfa.MainActivity;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.ProductBean;
import com.qualanex.tiantianfa.beans.YearBean;
import com.qualanex.tiantianfa.widgets.BaseListFragment;
import com.qualanex.tiantianfa.widgets.ProgressBarView;
import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.base.BaseViewHolder;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductTradeFragment extends BaseListFragment<ProductBean> {
    @BindView(R.id.tab_container_ll)
    LinearLayout tabContainerLl;
    private BaseRecyclerAdapter<ProductBean> adapter;
    private MainActivity mainActivity;
    private int screenWidth = 0;
    private float density;
    private Unbinder unbinder;
    /**
     * This stays null until the year list arrives. While it is null, requestPage sends no cate_id
     * and the list is unfiltered.
     */
    private YearBean selectedYear = null;
    /**
     * The tabs are kept in the same order as the fetched years, so a tab's index is also its index
     * into that list.
     */
    private List<TextView> tabViews;


    @Override
    protected void initViews() {
        screenWidth = mainActivity.getWindowManager().getDefaultDisplay().getWidth();//screenWidth
        density = mainActivity.getResources().getDisplayMetrics().density;//屏幕密度
        unbinder = ButterKnife.bind(this, rootView);
        tabViews = new ArrayList<>();
        loadYears();
        adapter = new BaseRecyclerAdapter<ProductBean>(items) {
            @Override
            protected void convert(BaseViewHolder holder, final ProductBean item, int position) {
                TextView titleTv = holder.getView(R.id.tv_title);
                TextView yearsTv = holder.getView(R.id.tv_years);
                ProgressBarView progressBar = holder.getView(R.id.progressbar);
                TextView saleNumTv = holder.getView(R.id.tv_sale_num);
                TextView remainingTv = holder.getView(R.id.tv_remaining);
                TextView introTv = holder.getView(R.id.tv_intro);
                ImageView tagIv = holder.getView(R.id.tag_iv);
                titleTv.setText(item.getGoods_name());
                yearsTv.setText(item.getGoods_years());
                TextView priceTv = holder.getView(R.id.tv_price);
                introTv.setText(item.getGoods_jj());
                priceTv.setText(item.getGoods_price());
                // Progress is sales over sales plus stock, in percent: 40 sold with 60 left gives
                // 40/100*100 = 40. When both are 0, the double division gives NaN, which the int
                // cast turns into 0.
                progressBar.setProgress((int) (new Double(item.getGoods_sales()) / (new Double(item.getGoods_kucun()) + new Double(item.getGoods_sales())) * 100));
                saleNumTv.setText(item.getGoods_sales());
                remainingTv.setText(item.getGoods_kucun());
                // Goods state 2 shows the tag image and every other state hides it, which also
                // clears a tag left over on a recycled row.
                if (item.getGoods_state() == 2) {
                    tagIv.setVisibility(View.VISIBLE);
                } else {
                    tagIv.setVisibility(View.GONE);
                }
                holder.setOnClickListener(R.id.bg_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        // Type 0 with the goods id marks a trade item for ProductDetailActivity;
                        // the sell list sends type 1 with an order id.
                        intent.putExtra("type", 0);
                        intent.putExtra("id", item.getGoods_id());
                        startActivityForResult(intent, 100);
                    }
                });
            }

            @Override
            protected int getItemLayoutId(int position) {
                return R.layout.item_product;
            }
        };
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_trade;
    }


    @Override
    public Observable<BaseResultBean<ResultListBean<ProductBean>>> requestPage(@NonNull Map<String, String> param) {
        if (selectedYear != null) {
            param.put("cate_id", selectedYear.getId());
        }

        return ApiClient.getInstance().getGoodsList(param);
    }

    public void loadYears() {
        // bindUntilEvent ends the subscription when the view is destroyed, so the callback cannot
        // add tabs to a container that unbind has already cleared.
        ApiClient.getInstance().getYears().compose(ApiClient.applyResultWithData()).compose(this.<BaseResultBean<List<YearBean>>>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new BaseObserver<BaseResultBean<List<YearBean>>>() {
            @Override
            public void onResult(BaseResultBean<List<YearBean>> result) {
                final List<YearBean> years = result.getData();
                for (int i = 0; i < result.getData().size(); i++) {
                    final TextView tabTv = new TextView(getContext());
                    tabTv.setTag(i);
                    // Each tab is a quarter of the screen width less 60dp. At 1080px wide and
                    // density 3 that is (1080 - 180) / 4 = 225px wide and 75px high, with a 30px
                    // right margin.
                    int width = (screenWidth - (int) (density * 60)) / 4;
                    int height = (int) (density * 25);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                    tabTv.setGravity(Gravity.CENTER);
                    // selectedYear is set here, before refreshData below, so the first page is
                    // already filtered by the first year. An empty year list adds no tabs and
                    // leaves it null.
                    if (i == 0) { //默认选择第一个
                        selectedYear = years.get(i);
                        tabTv.setBackground(getResources().getDrawable(R.drawable.bgcolor_5_blue));
                        tabTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        tabTv.setBackground(getResources().getDrawable(R.drawable.bgcolor_5_bk));
                        tabTv.setTextColor(getResources().getColor(R.color.black_333333));
                    }
                    params.rightMargin = (int) (density * 10);
                    tabTv.setText(years.get(i).getName());
                    tabTv.setLayoutParams(params);
                    tabContainerLl.addView(tabTv);
                    tabViews.add(tabTv);
                    // The tag holds the loop index from creation, which maps the tab back to its
                    // entry in both years and tabViews.
                    tabTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectYear((Integer) tabTv.getTag(), years.get((Integer) tabTv.getTag()));
                        }
                    });
                }
                // The list is requested only after the tabs are built, so the load uses the
                // default year chosen above.
                refreshData();

            }
        });
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Only a MainActivity host is kept; initViews reads the screen width and density through
        // it.
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * index must match the tab's position in tabViews. The loop recolours every tab and calls
     * refreshData only at the matching index, so one tap reloads once. An index outside the list
     * changes selectedYear without reloading.
     */
    public void selectYear(int index, YearBean yearBean) {
        selectedYear = yearBean;
        for (int i = 0; i < tabViews.size(); i++) {
            if (i == index) {
                tabViews.get(i).setBackground(getResources().getDrawable(R.drawable.bgcolor_5_blue));
                tabViews.get(i).setTextColor(getResources().getColor(R.color.colorPrimary));
                refreshData();
            } else {
                tabViews.get(i).setBackground(getResources().getDrawable(R.drawable.bgcolor_5_bk));
                tabViews.get(i).setTextColor(getResources().getColor(R.color.black_333333));
            }
        }
    }
}
