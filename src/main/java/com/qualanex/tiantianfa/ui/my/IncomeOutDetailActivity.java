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
import com.qualanex.toolslibrary.base.BaseViewHolder;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.toolslibrary.utils.AnimationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IncomeOutDetailActivity extends BaseListActivity<IncomeOutBean> {


    private com.qualanex.toolslibrary.base.BaseRecyclerAdapter<IncomeOutBean> adapter;
    private Unbinder unbinder;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    TextView topRight;
    @BindView(R.id.sellStationTv)
    TextView sellStationTv;
    @BindView(R.id.buyStationTv)
    TextView buyStationTv;
    @BindView(R.id.drawCashTv)
    TextView drawCashTv;
    @BindView(R.id.electricFeeTv)
    TextView electricFeeTv;
    @BindView(R.id.todayTv)
    TextView todayTv;
    @BindView(R.id.weekTv)
    TextView weekTv;
    @BindView(R.id.monthTv)
    TextView monthTv;
    @BindView(R.id.threeMonthTv)
    TextView threeMonthTv;
    @BindView(R.id.halfYearTv)
    TextView halfYearTv;
    @BindView(R.id.screenLl)
    LinearLayout screenLl;
    @BindView(R.id.bgHolderFl)
    FrameLayout bgHolderFl;
    @BindView(R.id.finishTv)
    TextView finishTv;
    @BindView(R.id.resetTv)
    TextView resetTv;
    @BindView(R.id.rate_tv)
    TextView rate_tv;//费率

    private List<TextView> typeTabs = new ArrayList<>();
    private List<TextView> timeTabs = new ArrayList<>();

    //与typeTabs顺序对应的type参数
    private String[] typeValues = new String[]{"3", "5", "1", "4","6"};
    //时间1:今日 2:7日 3:本月,4:3个月,5:半年
    private String[] timeValues = new String[]{"1", "2", "3", "4", "5"};
    private String selectedType = "";
    private String selectedTime = "";


    @Override
    protected void initViews() {
        unbinder = ButterKnife.bind(this);
        typeTabs.add(sellStationTv);
        typeTabs.add(buyStationTv);
        typeTabs.add(drawCashTv);
        typeTabs.add(electricFeeTv);
        typeTabs.add(rate_tv);

        timeTabs.add(todayTv);
        timeTabs.add(weekTv);
        timeTabs.add(monthTv);
        timeTabs.add(threeMonthTv);
        timeTabs.add(halfYearTv);

        topTitle.setText("收支明细");
        topRight.setText("筛选");

        adapter = new com.qualanex.toolslibrary.base.BaseRecyclerAdapter<IncomeOutBean>(dataList) {

            @Override
            protected int getItemLayoutId(int position) {
                return R.layout.income_out_item;
            }

            @Override
            protected void bindData(BaseViewHolder holder, IncomeOutBean data, int position) {
                TextView typeTv = (TextView) holder.getView(R.id.typeTv);
                TextView timeTv = (TextView) holder.getView(R.id.timeTv);
                TextView numTv = (TextView) holder.getView(R.id.numTv);

                typeTv.setText(data.getDesc());
                timeTv.setText(data.getCreatetime());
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

    @OnClick({R.id.top_left, R.id.top_right, R.id.bgHolderFl, R.id.screenLl, R.id.finishTv, R.id.sellStationTv, R.id.buyStationTv, R.id.drawCashTv, R.id.electricFeeTv, R.id.todayTv, R.id.weekTv, R.id.monthTv, R.id.threeMonthTv, R.id.halfYearTv, R.id.resetTv,R.id.rate_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.top_right:
                toggleScreen();
                break;
            case R.id.bgHolderFl:
                hideScreen();
                break;
            case R.id.screenLl:
                break;
            case R.id.finishTv:
                hideScreen();
                refreshData();
                break;
            case R.id.sellStationTv:
                selectType(0);
                break;
            case R.id.buyStationTv:
                selectType(1);
                break;
            case R.id.drawCashTv:
                selectType(2);
                break;
            case R.id.electricFeeTv:
                selectType(3);
                break;
            case R.id.rate_tv:
                selectType(4);
                break;
            case R.id.todayTv:
                selectTime(0);
                break;
            case R.id.weekTv:
                selectTime(1);
                break;
            case R.id.monthTv:
                selectTime(2);
                break;
            case R.id.threeMonthTv:
                selectTime(3);
                break;
            case R.id.halfYearTv:
                selectTime(4);
                break;
            case R.id.resetTv:
                selectedType = "";
                selectedTime = "";
                selectType(-1);
                selectTime(-1);
                break;
        }
    }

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
        TranslateAnimation translateAnimation = AnimationUtil.getHideTranslate(true);
        screenLl.startAnimation(translateAnimation);

        AlphaAnimation alphaAnimation = AnimationUtil.getHideAlpha();
        bgHolderFl.startAnimation(alphaAnimation);

        screenLl.setVisibility(View.GONE);
        bgHolderFl.setVisibility(View.GONE);
    }

    @Override
    @NonNull
    public com.qualanex.toolslibrary.base.BaseRecyclerAdapter getAdapter() {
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
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_out_detail;
    }
}
