/*
 * Shows one station order's details and lets the user start a resale of it. The intent supplies an
 * order id, an origin tag and a status. The detail reply fills every text view and keeps the order
 * and product for the sell button. When opened with from "order", leaving returns result 100. A
 * result 100 from the sell screen is also passed up and closes this screen.
 */
package com.qualanex.tiantianfa.ui.my;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.OrderBean;
import com.qualanex.tiantianfa.beans.ProductInfo;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.tiantianfa.R;

/**
 * 电站订单
 */
public class MyStationOrderActivity extends BaseActivity {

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
    @BindView(R.id.component_num_tv)
    TextView componentNumTv;
    @BindView(R.id.station_life_tv)
    TextView stationLifeTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.pay_money_tv)
    TextView payMoneyTv;
    @BindView(R.id.pay_method_tv)
    TextView payMethodTv;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.expire_time_tv)
    TextView expireTimeTv;
    @BindView(R.id.order_state_tv)
    ImageView orderStateTv;
    @BindView(R.id.sell_tv)
    TextView sellTv;
    @BindView(R.id.coupon_tv)
    TextView coupon_tv;
    /**
     * Read from the "id" extra. The detail request is sent for this id.
     */
    private String orderId;
    /**
     * Origin tag. The value "order" hides the sell button and makes leaving report 100.
     */
    private String from;
    private OrderBean order;
    /**
     * Null until the detail reply arrives, so a sell click does nothing before then.
     */
    private ProductInfo product;
    /**
     * Defaults to 0 when the extra is absent. A value of 1 shows the state image and hides the
     * sell button once the details load.
     */
    private int status;
    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_station_order;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
        topTitle.setText("订单详情");

        Intent intent = getIntent();
        orderId = intent.getStringExtra("id");
        from = intent.getStringExtra("from");
        // The null check comes first, so a missing extra does not throw.
        if (from != null && from.equals("order")) {
            sellTv.setVisibility(View.GONE);
        }
        status = intent.getIntExtra("status", 0);
        loadOrderDetail();
    }

    public void loadOrderDetail() {
        ApiClient.getInstance().getOrderDetail(orderId).compose(ApiClient.applyResultWithData()).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseResultBean<OrderBean>>() {
            @Override
            public void onResult(BaseResultBean<OrderBean> bean) {
                // Both the order and the product are kept so the sell click can pass their values
                // on.
                order = bean.getData();
                product = bean.getData().getGoods_info();
                tvTitle.setText(bean.getData().getGoods_info().getGoods_name());
                yearIncomeTv.setText(bean.getData().getGoods_info().getGoods_jj());
                timeInvestmentTv.setText(bean.getData().getGoods_info().getGoods_years());
                priceTv.setText(bean.getData().getGoods_info().getGoods_price());
                componentNumTv.setText("电站份数：" + bean.getData().getNum());
                stationLifeTv.setText("电站年限：" + bean.getData().getRemain_dags());
                orderNumTv.setText("订单编号：" + bean.getData().getOrder_sn());
                payMoneyTv.setText("支付金额：" + bean.getData().getMoney());
                payMethodTv.setText("支付方式：" + bean.getData().getPay_type());
                payTimeTv.setText("支付时间：" + bean.getData().getPay_time());
                expireTimeTv.setText("到期时间：" + bean.getData().getEnd_time());
                coupon_tv.setText("优惠券抵扣金额：" + bean.getData().getCoupon_price());
                // This runs after loading, so status 1 hides the sell button even when from is not
                // "order".
                if (status == 1) {
                    orderStateTv.setVisibility(View.VISIBLE);
                    sellTv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts here. The sell screen returns 100 after a successful submit, so
        // this screen closes and reports 100 to its own caller too.
        if (resultCode == 100) {
            setResult(100);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key and the top-left button both report 100 only for the "order" origin.
        if (from != null && from.equals("order")) {
            setResult(100);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the views that ButterKnife bound in initView.
        unbinder.unbind();
    }

    @OnClick({R.id.top_left, R.id.sell_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                if (from != null && from.equals("order")) {
                    setResult(100);
                }
                finish();
                break;
            case R.id.sell_tv:
                // The product is null until the details arrive, so the tap is ignored.
                if (product == null) {
                    return;
                }
                Intent intent = new Intent(this, MyStationSellActivity.class);
                intent.putExtra("title", product.getGoods_name());
                intent.putExtra("year_income", product.getGoods_jj());
                intent.putExtra("station_time", product.getGoods_years());
                intent.putExtra("price", product.getGoods_price());
                intent.putExtra("num", order.getNum());
                intent.putExtra("order_id", order.getId());
                // Request code 100; the result is handled in onActivityResult.
                startActivityForResult(intent, 100);
                break;
        }
    }
}
