/*
 * Shows a paged list of orders on sale and lets the user sort it by price or by quantity sold. The
 * base list fragment calls requestPage for each page, and requestPage adds the current sort key
 * and direction before calling the sell-order endpoint. The four sort headers change that state in
 * onViewClicked and then call refreshData, so the next request carries the new order. initViews must
 * run before getAdapter is used, because it binds the views and builds the adapter; onDestroyView
 * releases the bindings.
 */
package com.qualanex.tiantianfa.ui.product;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.reactivex.Observable;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.OrderBean;
import com.qualanex.tiantianfa.widgets.BaseListFragment;
import com.qualanex.tiantianfa.widgets.ProgressBarView;
import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.base.BaseViewHolder;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;

import java.util.Map;

public class ProductSellFragment extends BaseListFragment<OrderBean> {
    private BaseRecyclerAdapter<OrderBean> adapter;
    @BindView(R.id.price_sort_tv)
    TextView priceSortTv;
    @BindView(R.id.price_sort_iv)
    ImageView priceSortIv;
    @BindView(R.id.num_sort_tv)
    TextView numSortTv;
    @BindView(R.id.num_sort_iv)
    ImageView numSortIv;
    Unbinder unbinder;

    /**
     * sortColumn and sortDescending record which column and direction the headers show. Only
     * sortKey and sortDirection reach the server, and onViewClicked keeps the two pairs in step.
     */
    private int sortColumn = 0; //0:表示按价格排序   1 表示按已售数量排序
    private int sortDescending = 0;//0:表示升序    1 表示降序
    /**
     * These defaults match the starting price-ascending header state, so the first request is
     * sorted by sale_price asc.
     */
    private String sortKey = "sale_price";
    private String sortDirection = "asc";


    @Override
    protected void initViews() {
        unbinder = ButterKnife.bind(this, rootView);
        // Each row shows one order from items, the list held by the base fragment.
        adapter = new BaseRecyclerAdapter<OrderBean>(items) {
            @Override
            protected void convert(BaseViewHolder holder, final OrderBean item, int position) {
                TextView titleTv = holder.getView(R.id.tv_title);
                TextView introTv = holder.getView(R.id.tv_intro);
                TextView yearsTv = holder.getView(R.id.tv_years);
                TextView priceTv = holder.getView(R.id.tv_price);
                TextView saleNumTv = holder.getView(R.id.tv_sale_num);
                TextView remainingTv = holder.getView(R.id.tv_remaining);
                TextView status_tv = holder.getView(R.id.status_tv);
                ProgressBarView progressBar = holder.getView(R.id.progressbar);
                titleTv.setText(item.getGoods_name());
                // Every row gets the same selling status text, whatever the order's own fields
                // say.
                status_tv.setText(getResources().getString(R.string.tip_selling));
                introTv.setText(item.getGoods_jj());
                yearsTv.setText(item.getS_time());
                priceTv.setText(item.getSale_price());
                saleNumTv.setText(item.getSale_ing_num() + "");
                remainingTv.setText(item.getSale_remaining() + "");

                // Progress is the sold share in percent: 30 sold of 120 total gives 30/120*100 =
                // 25. The division is done in double, so a total of 0 gives Infinity (or NaN when
                // both are 0), and the int cast turns these into Integer.MAX_VALUE (or 0).
                progressBar.setProgress((int) (new Double(item.getSale_ing_num()) / new Double(item.getSale_total_num()) * 100));
                holder.setOnClickListener(R.id.bg_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        // Type 1 with the order id sets this list apart from the trade list, which
                        // sends type 0 with a goods id. Both lists use request code 100.
                        intent.putExtra("type", 1);
                        intent.putExtra("id", item.getOrder_id());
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
        return R.layout.fragment_product_sell;
    }


    @Override
    public Observable<BaseResultBean<ResultListBean<OrderBean>>> requestPage(@NonNull Map<String, String> param) {
        // This runs for every page, including after reload, so the current sort state overwrites
        // any earlier values for these keys in the map.
        param.put("order", sortKey);
        param.put("sort", sortDirection);
        return ApiClient.getInstance().getOrderIndex(param);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.price_sort_tv, R.id.price_sort_iv, R.id.num_sort_tv, R.id.num_sort_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping a column's label always selects that column in ascending order, resets the
            // other column's arrow to the neutral icon and reloads.
            case R.id.price_sort_tv:
                sortColumn = 0;
                sortDescending = 0;
                sortDirection = "asc";
                priceSortTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                numSortTv.setTextColor(getResources().getColor(R.color.fray_9b9b9b));
                priceSortIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_upward));
                numSortIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_sort_gradual));
                sortKey = "sale_price";
                refreshData();
                break;
            case R.id.price_sort_iv:
                // The arrow changes direction only when price is already the active column. When
                // quantity is active, neither branch runs and the tap reloads with the sort
                // unchanged.
                if (sortColumn == 0 && sortDescending == 0) {
                    sortDescending = 1;
                    sortDirection = "desc";
                    priceSortIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_downward));
                } else if (sortColumn == 0) {
                    sortDescending = 0;
                    priceSortIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_upward));
                    sortDirection = "asc";
                }
                refreshData();
                break;
            case R.id.num_sort_tv:
                sortColumn = 1;
                sortDescending = 0;
                sortDirection = "asc";
                numSortTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                priceSortTv.setTextColor(getResources().getColor(R.color.fray_9b9b9b));
                numSortIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_upward));
                priceSortIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_sort_gradual));
                sortKey = "sale_ing_num";
                refreshData();
                break;
            case R.id.num_sort_iv:
                // This is the same toggle for the quantity column: ascending (0) becomes
                // descending (1) and back. A tap while price is active leaves the sort as it is.
                if (sortColumn == 1 && sortDescending == 0) {
                    sortDescending = 1;
                    numSortIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_downward));
                    sortDirection = "desc";
                } else if (sortColumn == 1) {
                    sortDescending = 0;
                    numSortIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_upward));
                    sortDirection = "asc";
                }
                refreshData();
                break;
        }
    }


}
