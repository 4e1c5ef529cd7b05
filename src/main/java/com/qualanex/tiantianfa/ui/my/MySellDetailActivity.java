/*
 * Shows one sell listing. It reads the listing id and a status code from the launching Intent,
 * fetches the listing's figures from the server to fill the text views, and styles the status area
 * from the code. The status styling runs right after the request is started, so it never waits for
 * the network. Cancelling goes through a confirm dialog and then a server call. On success it
 * posts a refresh event on EventBus, which MySellRecordActivity listens for to reload its lists,
 * and closes the page.
 */
package com.qualanex.tiantianfa.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.EventType;
import com.qualanex.tiantianfa.beans.ForumFilterBean;
import com.qualanex.tiantianfa.beans.OrderBean;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.tiantianfa.R;

import org.greenrobot.eventbus.EventBus;

public class MySellDetailActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.year_income_tv)
    TextView yearIncomeTv;
    @BindView(R.id.time_investment_tv)
    TextView timeInvestmentTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.sell_num_tv)
    TextView sellNumTv;
    @BindView(R.id.sell_money_tv)
    TextView sellMoneyTv;
    @BindView(R.id.sell_time_tv)
    TextView sellTimeTv;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.order_state_tv)
    ImageView orderStateTv;
    @BindView(R.id.cancel_sell_tv)
    TextView cancelSellTv;

    /**
     * Both come from Intent extras in initView and must be set before loadOrderDetail or
     * cancelSell builds a request. type holds "0", "1" or "2", the same codes MySellRecordActivity
     * gives its three tabs.
     */
    private String type, orderId;
    private ConfirmDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sell_detail;
    }

    @Override
    protected void initView() {
        // Binding must happen before any view field below is touched, otherwise those fields are
        // still null.
        ButterKnife.bind(this);
        topTitle.setText("挂卖详情");
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        orderId = intent.getStringExtra("order_id");
        // The request is asynchronous, so the status branch below fills its views first and the
        // detail fields arrive later.
        loadOrderDetail();
        // Any code other than "0", "1" or "2" leaves the status views as the layout defines them.
        // Only the sold state hides the cancel button.
        if (type.equals("0")) {//审核中
            stateTv.setText("审核中...");
            stateTv.setTextColor(getResources().getColor(R.color.yellow_ff5600));
            orderStateTv.setImageDrawable(getResources().getDrawable(R.mipmap.bg_staying_sale));
        } else if (type.equals("1")) {//挂卖中
            stateTv.setText("挂卖中...");
            stateTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            orderStateTv.setImageDrawable(getResources().getDrawable(R.mipmap.bg_for_sale));
        } else if (type.equals("2")) {//已出售
            stateTv.setText("已出售");
            stateTv.setTextColor(getResources().getColor(R.color.black_333333));
            orderStateTv.setImageDrawable(getResources().getDrawable(R.mipmap.bg_sold));
            cancelSellTv.setVisibility(View.GONE);
        }

    }

    public void cancelSell() {
        // bindToLifecycle ties the call to this activity's lifecycle, so the callback is not
        // delivered after the page is gone.
        ApiClient.getInstance().cancelOrder(orderId).compose(ApiClient.applyResult()).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseResultBean>() {
            @Override
            public void onResult(BaseResultBean bean) {
                ToastUtils.show("挂卖已取消");
                ForumFilterBean forumFilterBean = new ForumFilterBean(EventType.SELL_RECORD_REFRESH, "", "");
                // This is posted before finish(). MySellRecordActivity receives it on the main
                // thread and reloads all three of its tabs.
                EventBus.getDefault().post(forumFilterBean);//发送挂卖刷新列表事件
                finish();
            }
        });
    }

    public void loadOrderDetail() {
        //加载挂卖详情
        ApiClient.getInstance().getOrderDetail(orderId).compose(ApiClient.applyResultWithData()).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseResultBean<OrderBean>>() {
            @Override
            public void onResult(BaseResultBean<OrderBean> bean) {
                OrderBean orderBean = bean.getData();
                tvTitle.setText(orderBean.getGoods_name());
                yearIncomeTv.setText(orderBean.getGoods_jj());
                timeInvestmentTv.setText(orderBean.getS_time());
                priceTv.setText(orderBean.getSale_price());
                // The labels are built by plain concatenation, so a total of 3 shows as "挂卖数量：3份".
                sellNumTv.setText("挂卖数量：" + orderBean.getSale_total_num() + "份");
                sellMoneyTv.setText("挂卖总金额：" + orderBean.getTotal_price());
                sellTimeTv.setText("挂卖时间：" + orderBean.getSale_time());
            }
        });
    }

    @OnClick({R.id.top_left, R.id.cancel_sell_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.cancel_sell_tv:
                // A fresh dialog is made on each tap. cancelSell runs only from its confirm
                // callback, so dismissing the dialog leaves the listing untouched.
                dialog = new ConfirmDialog();
                dialog.setOnRightListener(new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onConfirm() {
                        cancelSell();
                    }
                });
                dialog.show(getSupportFragmentManager());
                break;
        }
    }
}
