/*
 * Shows a paged list of income and expense records, with a slide-in filter panel for record type
 * and time range. BaseListActivity drives the loading and calls requestPage, which adds the
 * currently selected type and time codes to its request map. Tapping a tab stores its code through
 * parallel tab and value arrays and highlights it. The finish button hides the panel and reloads
 * the list, and reset clears both filters. The row adapter shows negative amounts as they are and
 * prefixes "+" to the rest.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.reactivex.Observable;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.IncomeOutBean;
import com.qualanex.tiantianfa.widgets.BaseListActivity;
import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.base.BaseViewHolder;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.toolslibrary.utils.AnimationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IncomeOutDetailActivity extends BaseListActivity<IncomeOutBean> {


    /**
     * Built in initViews over the base class's items list, and handed to the base through
     * getAdapter.
     */
    private BaseRecyclerAdapter<IncomeOutBean> adapter;
    private Unbinder unbinder;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    TextView topRight;
    @BindView(R.id.sell_station_tv)
    TextView sellStationTv;
    @BindView(R.id.buy_station_tv)
    TextView buyStationTv;
    @BindView(R.id.draw_cash_tv)
    TextView drawCashTv;
    @BindView(R.id.electric_fee_tv)
    TextView electricFeeTv;
    @BindView(R.id.today_tv)
    TextView todayTv;
    @BindView(R.id.week_tv)
    TextView weekTv;
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.three_month_tv)
    TextView threeMonthTv;
    @BindView(R.id.half_year_tv)
    TextView halfYearTv;
    @BindView(R.id.screen_ll)
    LinearLayout screenLl;
    @BindView(R.id.bg_holder_fl)
    FrameLayout bgHolderFl;
    @BindView(R.id.finish_tv)
    TextView finishTv;
    @BindView(R.id.reset_tv)
    TextView resetTv;
    @BindView(R.id.rate_tv)
    TextView rate_tv;//费率

    /**
     * Each position matches the same position in typeValues and timeValues, so the order they are
     * filled in initViews matters.
     */
    private List<TextView> typeTabs = new ArrayList<>();
    private List<TextView> timeTabs = new ArrayList<>();

    //与typeTabs顺序对应的type参数
    private String[] typeValues = new String[]{"3", "5", "1", "4","6"};
    //时间1:今日 2:7日 3:本月,4:3个月,5:半年
    private String[] timeValues = new String[]{"1", "2", "3", "4", "5"};
    /**
     * Empty strings mean no filter; they are sent that way until a tab is picked and again after
     * reset.
     */
    private String selectedType = "";
    private String selectedTime = "";


    @Override
    protected void initViews() {
        // Must run before the tabs are added to the lists, or the lists would hold null views.
        unbinder = ButterKnife.bind(this);
        // This order pairs the tabs with typeValues: sell "3", buy "5", draw cash "1", electric
        // fee "4", rate "6".
        typeTabs.add(sellStationTv);
        typeTabs.add(buyStationTv);
        typeTabs.add(drawCashTv);
        typeTabs.add(electricFeeTv);
        typeTabs.add(rate_tv);

        // Paired with timeValues in order, so today is "1" and half a year is "5".
        timeTabs.add(todayTv);
        timeTabs.add(weekTv);
        timeTabs.add(monthTv);
        timeTabs.add(threeMonthTv);
        timeTabs.add(halfYearTv);

        topTitle.setText("收支明细");
        topRight.setText("筛选");

        adapter = new BaseRecyclerAdapter<IncomeOutBean>(items) {

            @Override
            protected int getItemLayoutId(int position) {
                return R.layout.income_out_item;
            }

            @Override
            protected void convert(BaseViewHolder holder, IncomeOutBean data, int position) {
                TextView typeTv = holder.getView(R.id.typeTv);
                TextView timeTv = holder.getView(R.id.timeTv);
                TextView numTv = holder.getView(R.id.numTv);

                typeTv.setText(data.getDesc());
                timeTv.setText(data.getCreatetime());
                // The sign is decided from the parsed amount: "-12.5" is shown as is in
                // colorPrimary, and "30" becomes "+30" in black.
                if(Double.valueOf(data.getMoney()) < 0){
                    numTv.setText(data.getMoney());
                    numTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                }else {
                    numTv.setText("+"+data.getMoney());
                    numTv.setTextColor(getResources().getColor(R.color.black_333333));
                }


            }
        };
    }

    @OnClick({R.id.top_left, R.id.top_right, R.id.bg_holder_fl, R.id.screen_ll, R.id.finish_tv, R.id.sell_station_tv, R.id.buy_station_tv, R.id.draw_cash_tv, R.id.electric_fee_tv, R.id.today_tv, R.id.week_tv, R.id.month_tv, R.id.three_month_tv, R.id.half_year_tv, R.id.reset_tv,R.id.rate_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.top_right:
                toggleScreen();
                break;
            case R.id.bg_holder_fl:
                hideScreen();
                break;
            case R.id.screen_ll:
                // Taps on the panel itself fall into this empty case, so the panel stays open.
                break;
            case R.id.finish_tv:
                // Hides the panel, then refreshData reloads the list; the reload passes through
                // requestPage with the current selections.
                hideScreen();
                refreshData();
                break;
            case R.id.sell_station_tv:
                selectType(0);
                break;
            case R.id.buy_station_tv:
                selectType(1);
                break;
            case R.id.draw_cash_tv:
                selectType(2);
                break;
            case R.id.electric_fee_tv:
                selectType(3);
                break;
            case R.id.rate_tv:
                selectType(4);
                break;
            case R.id.today_tv:
                selectTime(0);
                break;
            case R.id.week_tv:
                selectTime(1);
                break;
            case R.id.month_tv:
                selectTime(2);
                break;
            case R.id.three_month_tv:
                selectTime(3);
                break;
            case R.id.half_year_tv:
                selectTime(4);
                break;
            case R.id.reset_tv:
                // Clears both values first, because the -1 calls below match no index and so never
                // assign them. Those calls only reset every tab to the unselected style.
                selectedType = "";
                selectedTime = "";
                selectType(-1);
                selectTime(-1);
                break;
        }
    }

    /**
     * Only the matching index stores its code and gets the highlighted style, and all other tabs
     * are reset; e.g. selectType(1) stores "5". An index outside 0 to 4 only resets the styles.
     */
    public void selectType(int selectedItem) {
        for (int i = 0; i < typeTabs.size(); i++) {
            if (selectedItem == i) {
                selectedType = typeValues[i];
                typeTabs.get(i).setTextColor(getResources().getColor(R.color.colorPrimary));
                typeTabs.get(i).setBackground(getResources().getDrawable(R.drawable.light_5_line_theme));
            } else {
                typeTabs.get(i).setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                typeTabs.get(i).setBackground(getResources().getDrawable(R.drawable.light_5_line));
            }
        }
    }

    /**
     * Works like selectType over the time tabs; e.g. selectTime(2) stores "3", which the field
     * comment lists as this month.
     */
    public void selectTime(int selectedItem) {
        for (int i = 0; i < timeTabs.size(); i++) {
            if (selectedItem == i) {
                selectedTime = timeValues[i];
                timeTabs.get(i).setTextColor(getResources().getColor(R.color.colorPrimary));
                timeTabs.get(i).setBackground(getResources().getDrawable(R.drawable.light_5_line_theme));
            } else {
                timeTabs.get(i).setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                timeTabs.get(i).setBackground(getResources().getDrawable(R.drawable.light_5_line));
            }
        }
    }

    /*
    筛选栏的显示或者隐藏
     */
    public void toggleScreen() {
        // If the panel is already visible this closes it; otherwise both views are made visible
        // before their show animations start.
        if (screenLl.getVisibility() == View.VISIBLE) {
            hideScreen();
        } else {
            screenLl.setVisibility(View.VISIBLE);
            bgHolderFl.setVisibility(View.VISIBLE);

            TranslateAnimation translateAnimation = AnimationUtil.getShowTranslate(true);
            screenLl.startAnimation(translateAnimation);

            AlphaAnimation alphaAnimation = AnimationUtil.getShowAlpha();
            bgHolderFl.startAnimation(alphaAnimation);

        }
    }

    public void hideScreen() {
        // Both hide animations start, and then both views are set to GONE at once.
        TranslateAnimation translateAnimation = AnimationUtil.getHideTranslate(true);
        screenLl.startAnimation(translateAnimation);

        AlphaAnimation alphaAnimation = AnimationUtil.getHideAlpha();
        bgHolderFl.startAnimation(alphaAnimation);

        screenLl.setVisibility(View.GONE);
        bgHolderFl.setVisibility(View.GONE);
    }

    @Override
    @NonNull
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public Observable<BaseResultBean<ResultListBean<IncomeOutBean>>> requestPage(@NonNull Map map) {
        map.put("type", selectedType);
        map.put("time", selectedTime);
        return ApiClient.getInstance().getBudgetList(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in initViews after the base class has finished its own
        // teardown.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        // The base activity inflates this layout before initViews binds to it.
        return R.layout.activity_income_out_detail;
    }
}
