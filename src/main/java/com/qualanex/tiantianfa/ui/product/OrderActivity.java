/*
 * Shows an order confirmation screen for either a new product purchase (type 0) or a renewal of an
 * existing order (type 1), then submits the order to the server. initView reads the "id" and
 * "type" extras and calls loadProductInfo, whose response sets price, minNum, maxStock, num and
 * balance before calling updateAmounts. Quantity edits, the balance toggle and coupon selection
 * all call updateAmounts again, which recomputes totalMoney, couponMoney, balanceUsed, payMoney
 * and couponApplied and refreshes the labels. submitOrder sends those computed fields, so it
 * depends on updateAmounts having run after the latest change. The coupon picker and the order
 * detail screen both report back through onActivityResult under request code 100.
 */
package com.qualanex.tiantianfa.ui.product;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.CouponBean;
import com.qualanex.tiantianfa.beans.EventType;
import com.qualanex.tiantianfa.beans.ForumFilterBean;
import com.qualanex.tiantianfa.beans.OrderBean;
import com.qualanex.tiantianfa.beans.PreOrderInfo;
import com.qualanex.tiantianfa.beans.ProductInfo;
import com.qualanex.tiantianfa.ui.common.PayDialog;
import com.qualanex.tiantianfa.ui.common.WebViewActivity;
import com.qualanex.tiantianfa.ui.my.MyStationOrderActivity;
import com.qualanex.tiantianfa.widgets.ProgressBarView;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ImageUtils;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.toolslibrary.widget.loading.LoadingDialog;
import com.qualanex.tiantianfa.R;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Views are injected by ButterKnife in initView, and the money state below is shared by
 * updateAmounts, submitOrder and the click handlers.
 */
public class OrderActivity extends BaseActivity {


    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.product_icon_iv)
    ImageView productIconIv;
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
    @BindView(R.id.available_num_tv)
    TextView availableNumTv;
    @BindView(R.id.progress_bar)
    ProgressBarView progressBar;
    @BindView(R.id.station_time_tv)
    TextView station_time_tv;
    @BindView(R.id.num_reduce_iv)
    ImageView numReduceIv;
    @BindView(R.id.num_buy_tv)
    EditText numBuyTv;
    @BindView(R.id.num_plus_tv)
    ImageView numPlusTv;
    @BindView(R.id.bottom_num_tv)
    TextView bottomNumTv;
    /**
     * updateAmounts sets this to the selected coupon's name with a used or unused suffix, and
     * changes its colour to match.
     */
    @BindView(2131231200)
    TextView stateCouponTv;
    @BindView(2131230861)
    TextView couponTv;
    /**
     * onViewClicked toggles the selected state of this view, and updateAmounts reads it to decide
     * whether balanceUsed is subtracted from payMoney.
     */
    @BindView(R.id.cb_coupon_iv)
    ImageView cbCouponIv;
    /**
     * updateAmounts makes this row visible only when the selected coupon's quota is met.
     */
    @BindView(2131230860)
    RelativeLayout couponRl;
    /**
     * Shows balanceUsed as computed by updateAmounts, even in branches where payMoney does not
     * subtract it.
     */
    @BindView(2131230859)
    TextView balanceMoneyTv;
    /**
     * The agreement checkbox: submitOrder stops with a toast unless this view is selected.
     */
    @BindView(R.id.cb_btn)
    ImageView cbBtn;
    @BindView(R.id.read_tv)
    TextView readTv;
    @BindView(R.id.user_protocol_tv)
    TextView userProtocolTv;
    @BindView(R.id.pay_now_tv)
    TextView payNowTv;
    @BindView(R.id.sum_tv)
    TextView sumTv;
    @BindView(R.id.final_money_tv)
    TextView finalMoneyTv;
    @BindView(R.id.coupon_ll)
    LinearLayout couponLl;
    @BindView(R.id.balance_rl)
    RelativeLayout balanceRl;
    @BindView(R.id.coupon_desc_tv)
    TextView coupon_desc_tv;

    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    /**
     * Taken from the "id" extra, then sent as goods_id for a purchase or as order_id for a
     * renewal.
     */
    private String goodsId = "";
    //  0购买商品 1续费
    private int type = 0;

    /**
     * Upper limit for the quantity: it stays 10 until the server response replaces it with the
     * stock count.
     */
    private int maxStock = 10;
    /**
     * Lower limit for the quantity: it comes from goods_num for a purchase and is forced to 1 for
     * a renewal.
     */
    private int minNum = 1;
    //商品购买数量
    private int num = 1;
    //商品单价
    private BigDecimal price = new BigDecimal("0");
    //账户余额
    private BigDecimal balance = new BigDecimal("0");
    //支出余额
    private BigDecimal balanceUsed = new BigDecimal("0");
    //优惠券总额
    private BigDecimal couponMoney = new BigDecimal("0");
    //优惠券对象
    private CouponBean selectedCoupon = null;
    //商品总款
    private BigDecimal totalMoney = new BigDecimal("0");
    //实际支付
    private BigDecimal payMoney = new BigDecimal("0");

    //优惠券是否填入
    boolean couponApplied = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        // Binding must happen before any view field is touched; onDestroy releases it.
        unbinder = ButterKnife.bind(this);
        topTitle.setText("提交订单");

        Intent intent = getIntent();
        goodsId = intent.getStringExtra("id");
        type = intent.getIntExtra("type", 0);

        // The request is asynchronous, so the quantity text set below can later be overwritten by
        // the response handler.
        loadProductInfo(goodsId, type);

        // Only a purchase lets the user type a quantity. A renewal hides the plus and minus
        // controls and fixes the quantity.
        if (type == 0) {
            numBuyTv.setClickable(true);
            numBuyTv.setFocusableInTouchMode(true);
            station_time_tv.setText(getResources().getString(R.string.shopping_number));

            //设置输入数量的监听
            numBuyTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    //输入为空时由 afterTextChanged 处理
                    if (s.length() > 0 && new BigDecimal(s.toString()).compareTo(new BigDecimal(maxStock)) > 0) {
                        // A typed value above stock is replaced, e.g. maxStock 50 and input "75"
                        // becomes "50". The setText call re-enters this watcher with the clamped
                        // text.
                        ToastUtils.show("最大库存" + maxStock);
                        numBuyTv.setText(String.valueOf(maxStock));
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty input is reset to minNum. The setText call re-runs the watcher, and
                    // this outer call then goes on to parse the now non-empty text.
                    if (s.toString().equals("")) {
                        num = minNum;
                        numBuyTv.setText(minNum + "");
                    }
                    //实际输入的数量
                    num = Integer.valueOf(numBuyTv.getText().toString());

                    // Only num is clamped here, e.g. minNum 2 and typed "1" gives num 2, while the
                    // field keeps showing what was typed.
                    if (num >= maxStock) {
                        num = maxStock;
                    } else if (num < minNum) {
                        num = minNum;
                    }
                    // Every accepted text change recomputes the amounts, including the changes
                    // made by this watcher's own setText calls.
                    updateAmounts();
                }
            });
        } else {
            // For a renewal the quantity shows maxStock, which is the default 10 until
            // loadProductInfo sets num and the text to the real stock.
            numReduceIv.setVisibility(View.GONE);
            numPlusTv.setVisibility(View.GONE);
            numBuyTv.setText(maxStock + "");
            station_time_tv.setText(getResources().getString(R.string.station_time));
        }
    }


    /**
     * 重新计算各种金额
     */
    public void updateAmounts() {
        /*
        赋值顺序：
        1.算出总款
        2.算出余额支付
        3.如果优惠券满足条件，减去优惠券
        4.得到支付
        */
        //计算商品总金额
        totalMoney = new BigDecimal(num).multiply(price);

        // Example: price 100 and num 3 give a total of 300. A coupon of 50 with quota 200 applies,
        // and a balance of 80 with the toggle selected gives balanceUsed 80 and payMoney
        // 300-50-80=170. With the toggle off, balanceUsed is still 80, but payMoney is 250.
        if (cbCouponIv.isSelected() || selectedCoupon != null) {
            //使用余额或优惠券

            if (!cbCouponIv.isSelected() && selectedCoupon != null) {
                //1.计算优惠券金额
                couponMoney = new BigDecimal(selectedCoupon.getMoney());

                //优惠券使用条件：总款 大于等于 优惠券限制金额
                if (totalMoney.compareTo(new BigDecimal(selectedCoupon.getQuota())) > -1) {
                    // compareTo > -1 means the total is at least the quota, so a total of 300 with
                    // a quota of 300 qualifies.
                    couponApplied = true;
                    couponRl.setVisibility(View.VISIBLE);
                    stateCouponTv.setText(selectedCoupon.getName() + "(已使用)");
                    stateCouponTv.setTextColor(getResources().getColor(R.color.yellow_FF9E00));
                } else {
                    // When the quota is not met, couponApplied stays false, and submitOrder then
                    // sends an empty coupon_id.
                    couponApplied = false;
                    couponRl.setVisibility(View.GONE);
                    stateCouponTv.setText(selectedCoupon.getName() + "(未使用)");
                    stateCouponTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                }

                // In this branch the balance toggle is off, so balanceUsed is only computed for
                // display and is not taken from payMoney.
                if (couponApplied) {
                    //2.计算余额支付(优惠后总款 大于等于 余额) 使用账户余额  否则使用优惠后总款
                    if (balance.compareTo(totalMoney.subtract(couponMoney)) < 1) {
                        // compareTo < 1 means the balance is at most the discounted total, so the
                        // whole balance is used. Otherwise balanceUsed is capped at the discounted
                        // total.
                        balanceUsed = balance;
                    } else {
                        balanceUsed = (totalMoney.subtract(couponMoney));
                    }
                    //3.计算支付
                    payMoney = totalMoney.subtract(couponMoney);
                } else {
                    //2.计算余额支付(总款 大于等于 余额) 使用账户余额  否则使用总款
                    if (balance.compareTo(totalMoney) < 1) {
                        balanceUsed = balance;
                    } else {
                        balanceUsed = totalMoney;
                    }
                    //3.计算支付
                    payMoney = totalMoney;
                }


            } else if (cbCouponIv.isSelected() && selectedCoupon == null) {
                //1.计算余额支付
                if (balance.compareTo(totalMoney) < 1) {
                    // Balance only, no coupon: a total of 300 with a balance of 500 gives
                    // balanceUsed 300 and payMoney 0. A balance of 120 gives payMoney 180.
                    balanceUsed = balance;
                } else {
                    balanceUsed = totalMoney;
                }
                //4.计算最后的支付
                payMoney = totalMoney.subtract(balanceUsed);
            } else if (cbCouponIv.isSelected() && selectedCoupon != null) {
                //1.计算优惠券
                couponMoney = new BigDecimal(selectedCoupon.getMoney());

                //优惠券使用条件：总款 大于等于 优惠券限制金额
                if (totalMoney.compareTo(new BigDecimal(selectedCoupon.getQuota())) > -1) {
                    // Same quota check as in the coupon-only branch. Here the balance is also
                    // subtracted afterwards.
                    couponApplied = true;
                    couponRl.setVisibility(View.VISIBLE);
                    stateCouponTv.setText(selectedCoupon.getName() + "(已使用)");
                    stateCouponTv.setTextColor(getResources().getColor(R.color.yellow_FF9E00));
                } else {
                    couponApplied = false;
                    couponRl.setVisibility(View.GONE);
                    stateCouponTv.setText(selectedCoupon.getName() + "(未使用)");
                    stateCouponTv.setTextColor(getResources().getColor(R.color.gray_6E6C6D));
                }
                if (couponApplied) {
                    //2.计算余额支付(优惠后总款 大于等于 余额) 使用账户余额  否则使用优惠后总款
                    if (balance.compareTo(totalMoney.subtract(couponMoney)) < 1) {
                        // balanceUsed is capped at the discounted amount, so payMoney on the next
                        // step never goes below zero.
                        balanceUsed = balance;
                    } else {
                        balanceUsed = totalMoney.subtract(couponMoney);
                    }
                    //3.计算步骤2 后的支付
                    payMoney = totalMoney.subtract(couponMoney).subtract(balanceUsed);
                } else {
                    //2.计算余额支付(总款 大于等于 余额) 使用账户余额  否则使用总款
                    if (balance.compareTo(totalMoney) < 1) {
                        balanceUsed = balance;
                    } else {
                        balanceUsed = totalMoney;
                    }
                    //3.计算步骤2 后的支付
                    payMoney = totalMoney.subtract(balanceUsed);
                }
            }
        } else {
            //不使用余额且未选优惠券
            //计算余额支付(总款 大于等于 余额) 使用账户余额  否则使用总款
            if (balance.compareTo(totalMoney) < 1) {
                // No coupon and no balance toggle: balanceUsed is still computed and shown, but
                // payMoney is the full total.
                balanceUsed = balance;
            } else {
                balanceUsed = totalMoney;
            }
            payMoney = totalMoney;
        }

        //显示内容
        balanceMoneyTv.setText(balanceUsed.toString() + "元");
        // All labels are refreshed from the fields computed above on every call.
        bottomNumTv.setText(num + "份");
        //总款
        sumTv.setText(totalMoney.toString() + "元");
        //最后支付
        finalMoneyTv.setText(payMoney.toString() + "元");

    }

    /**
     * Builds the request from the fields last computed by updateAmounts and posts it to
     * createOrder for a purchase or createPayOrder for a renewal. Status "0" opens PayDialog for
     * the remaining amount, and status "1" means the order completed. Both paths end by opening
     * MyStationOrderActivity with request code 100.
     */
    public void submitOrder() {
        if (!cbBtn.isSelected()) {
            ToastUtils.show("请先阅读《相关协议》及《风险提示》");
            return;
        }

        // A new dialog is created only if none is currently showing, so repeated taps do not stack
        // dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = null;
            loadingDialog = new LoadingDialog(this, "正在前去支付...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }

        if (type == 0) {


            Map<String, String> params = new HashMap<>();
            params.put("goods_id", goodsId);
            params.put("num", num + "");

            // The money field is added only when the balance toggle is selected, and it carries
            // balanceUsed as computed.
            if (cbCouponIv.isSelected()) {
                //使用余额支付
                params.put("money", balanceUsed.toString());
            }

            // couponApplied is set to true only in branches where selectedCoupon is non-null, so
            // getId is reached only with a coupon present.
            if (couponApplied) {
                params.put("coupon_id", selectedCoupon.getId());
            } else {
                params.put("coupon_id", "");
            }

            // The subscription is bound to the activity's lifecycle through bindToLifecycle, and
            // the response is unwrapped by applyResultWithData.
            ApiClient.getInstance().createOrder(params)
                    .compose(ApiClient.applyResultWithData())
                    .compose(bindToLifecycle())
                    .subscribe(new BaseObserver<BaseResultBean<OrderBean>>() {
                        @Override
                        public void onResult(BaseResultBean<OrderBean> result) {
                            loadingDialog.dismiss();
                            // Status "0" means part of the amount is still unpaid. PayDialog
                            // receives the returned money and order_id.
                            if (result.getData().getStatus().equals("0")) {
                                //需要继续支付
                                PayDialog dialog = PayDialog.newInstance(0, result.getData().getMoney(), result.getData().getOrder_id());
                                dialog.setOutCancel(true);
                                dialog.show(getSupportFragmentManager());
                                // On payment success the order detail screen opens with request
                                // code 100, whose resultCode 100 makes onActivityResult close this
                                // screen.
                                dialog.setPaySuccessListener(new PayDialog.PaySuccessListener() {
                                    @Override
                                    public void onPaySuccess() {
                                        Intent intent = new Intent(OrderActivity.this, MyStationOrderActivity.class);
                                        intent.putExtra("id", result.getData().getOrder_id());
                                        intent.putExtra("from", "order");
                                        startActivityForResult(intent, 100);
                                    }
                                });

                            } else if (result.getData().getStatus().equals("1")) {
                                // Status "1" means the order was fully paid, e.g. by balance and
                                // coupon.
                                ToastUtils.show("下单成功");
                                //通知刷新余额
                                ForumFilterBean forumFilterBean = new ForumFilterBean(EventType.REFRESH_BALANCE, "", "");
                                // Posts a refresh-balance event so EventBus subscribers reload the
                                // account balance.
                                EventBus.getDefault().post(forumFilterBean);

                                Intent intent = new Intent(OrderActivity.this, MyStationOrderActivity.class);
                                intent.putExtra("id", result.getData().getOrder_id());
                                intent.putExtra("from", "order");
                                startActivityForResult(intent, 100);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The loading dialog is dismissed on failure as well, so the user can
                            // tap pay again.
                            super.onError(t);
                            loadingDialog.dismiss();
                        }
                    });
        } else if (type == 1) {
            //续费接口
            Map<String, String> params = new HashMap<>();
            // A renewal is keyed by the existing order id that was passed in as "id".
            params.put("order_id", goodsId);
            params.put("num", num + "");

            if (cbCouponIv.isSelected()) {
                //使用余额
                params.put("money", balanceUsed.toString());
            }

            if (couponApplied) {
                params.put("coupon_id", selectedCoupon.getId());
            } else {
                params.put("coupon_id", "");
            }

            // Same request flow as a purchase, but sent to the renewal endpoint.
            ApiClient.getInstance().createPayOrder(params)
                    .compose(ApiClient.applyResultWithData())
                    .compose(bindToLifecycle())
                    .subscribe(new BaseObserver<BaseResultBean<OrderBean>>() {
                        @Override
                        public void onResult(BaseResultBean<OrderBean> result) {

                            loadingDialog.dismiss();

                            if (result.getData().getStatus().equals("0")) {
                                //需要继续支付
                                PayDialog dialog = PayDialog.newInstance(0, result.getData().getMoney(), result.getData().getOrder_id());
                                dialog.setOutCancel(true);
                                dialog.show(getSupportFragmentManager());
                                dialog.setPaySuccessListener(new PayDialog.PaySuccessListener() {
                                    @Override
                                    public void onPaySuccess() {
                                        // Unlike the purchase path, a renewal shows a payment
                                        // success toast before opening the order screen.
                                        ToastUtils.show("支付成功");
                                        Intent intent = new Intent(OrderActivity.this, MyStationOrderActivity.class);
                                        intent.putExtra("id", result.getData().getOrder_id());
                                        intent.putExtra("from", "order");
                                        startActivityForResult(intent, 100);
                                    }
                                });

                            } else if (result.getData().getStatus().equals("1")) {
                                // Fully paid renewal. It follows the same balance refresh and
                                // navigation as a purchase.
                                ToastUtils.show("下单成功");
                                //通知刷新余额
                                ForumFilterBean forumFilterBean = new ForumFilterBean(EventType.REFRESH_BALANCE, "", "");
                                EventBus.getDefault().post(forumFilterBean);

                                Intent intent = new Intent(OrderActivity.this, MyStationOrderActivity.class);
                                intent.putExtra("id", result.getData().getOrder_id());
                                intent.putExtra("from", "order");
                                startActivityForResult(intent, 100);

                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            loadingDialog.dismiss();
                        }
                    });
        }

    }

    /**
     * Flips the agreement state and swaps the pay button background to match. Both the checkbox
     * and the read label call this method.
     */
    public void toggleAgreement() {
        if (cbBtn.isSelected()) {
            cbBtn.setSelected(false);
            payNowTv.setBackground(getResources().getDrawable(R.drawable.bgcolor_blue_5_bk));
        } else {
            cbBtn.setSelected(true);
            payNowTv.setBackground(getResources().getDrawable(R.drawable.blue_5_bk));
        }
    }


    /**
     * Request code 100 is shared by the coupon picker and the order detail screen, so the branches
     * below tell them apart.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request-100 result that carries data is treated as a coupon selection.
        if (requestCode == 100 && data != null) {
            // The chosen coupon replaces any previous one, and updateAmounts below re-checks its
            // quota against the current total.
            selectedCoupon = data.getExtras().getParcelable("coupon");

            // The coupon row shows the coupon's money value as returned by the picker.
            couponTv.setText(selectedCoupon.getMoney());

            updateAmounts();

        } else if (resultCode == 100) {
            // The order detail screen returned resultCode 100, so this screen reports 200 to its
            // own caller and closes.
            setResult(200);
            finish();
        }
    }

    /**
     * One handler serves every clickable view. The last id is given as a raw number and opens the
     * risk notice page.
     */
    @OnClick({R.id.top_left, R.id.cb_coupon_iv, R.id.cb_btn, R.id.num_reduce_iv, R.id.num_plus_tv, R.id.pay_now_tv, R.id.coupon_ll, R.id.read_tv, R.id.user_protocol_tv, 2131231313})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_coupon_iv:
                //切换是否使用余额
                if (cbCouponIv.isSelected()) {
                    cbCouponIv.setSelected(false);
                    updateAmounts();
                } else {
                    cbCouponIv.setSelected(true);
                    updateAmounts();
                }
                break;
            case R.id.cb_btn:
                toggleAgreement();
                break;
            case R.id.num_reduce_iv:
                //减少数量

                if (num > minNum) {
                    // Decrements only while above minNum. For a purchase the setText call also
                    // fires the watcher, which recomputes once more.
                    num--;
                    updateAmounts();
                    numBuyTv.setText(num + "");
                }
                break;
            case R.id.num_plus_tv:
                //增加数量
                if (num < maxStock) {
                    // Increments only while below maxStock, and the watcher re-validates the new
                    // text.
                    num++;
                    numBuyTv.setText(num + "");
                    updateAmounts();
                }
                break;
            case R.id.pay_now_tv:
                submitOrder();
                break;
            case R.id.coupon_ll:
                // The picker's result comes back under code 100 and is read as a coupon in
                // onActivityResult.
                Intent intent = new Intent(this, ProductCouponSelectActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.user_protocol_tv:
                // Opens the agreement page in the in-app web view.
                WebViewActivity.start(this, "相关协议", "http://api.example/api/news/info/id/41");
                break;
            case R.id.read_tv:
                toggleAgreement();
                break;
            // Opens the risk notice page in the in-app web view.
            case 2131231313:
                WebViewActivity.start(this, "风险提示", "http://api.example/api/news/info/id/42");
                break;
            case R.id.top_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the pre-order data from preOrder (purchase) or payOrder (renewal). Both return
     * PreOrderInfo and fill the same views. They differ only in how minNum and the starting
     * quantity are set.
     */
    public void loadProductInfo(String id, int type) {
        if (type == 0) {
            ApiClient.getInstance().preOrder(id)
                    .compose(ApiClient.applyResultWithData())
                    .compose(bindToLifecycle())
                    .subscribe(new BaseObserver<BaseResultBean<PreOrderInfo>>() {
                        @Override
                        public void onResult(BaseResultBean<PreOrderInfo> bean) {
                            ProductInfo info = bean.getData().getGoods_info();

                            tvTitle.setText(info.getGoods_name());
                            ImageUtils.loadImage(productIconIv, info.getGoods_img());

                            yearIncomeTv.setText(info.getGoods_jj());
                            timeInvestmentTv.setText(info.getGoods_years());
                            priceTv.setText(info.getGoods_price());
                            sellNumTv.setText(info.getGoods_sales());
                            availableNumTv.setText(info.getGoods_kucun());

                            // Sold share of sold plus remaining, truncated: 30 sold and 70 in
                            // stock give 30.
                            int progress = (int) (new Double(info.getGoods_sales()) / (new Double(info.getGoods_kucun()) + new Double(info.getGoods_sales())) * 100);
                            progressBar.setProgress(progress);

                            //商品单价
                            price = new BigDecimal(info.getGoods_price());

                            //商品最小购买数量
                            minNum = info.getGoods_num();
                            //最大库存
                            maxStock = Integer.valueOf(info.getGoods_kucun());
                            //设置初始购买数量
                            numBuyTv.setText(minNum + "");
                            // setText above fires the purchase watcher before the balance is read,
                            // so the final updateAmounts call below is the one that uses the real
                            // balance.
                            num = minNum;

                            //账户余额
                            balance = new BigDecimal(bean.getData().getUser_info().getMoney());

                            //初始化后才开始计算
                            updateAmounts();
                        }
                    });
        } else if (type == 1) {
            //续费接口
            ApiClient.getInstance().payOrder(id)
                    .compose(ApiClient.applyResultWithData())
                    .compose(bindToLifecycle())
                    .subscribe(new BaseObserver<BaseResultBean<PreOrderInfo>>() {
                        @Override
                        public void onResult(BaseResultBean<PreOrderInfo> bean) {
                            ProductInfo info = bean.getData().getGoods_info();

                            tvTitle.setText(info.getGoods_name());
                            ImageUtils.loadImage(productIconIv, info.getGoods_img());

                            yearIncomeTv.setText(info.getGoods_jj());
                            timeInvestmentTv.setText(info.getGoods_years());
                            priceTv.setText(info.getGoods_price());
                            sellNumTv.setText(info.getGoods_sales());
                            availableNumTv.setText(info.getGoods_kucun());

                            int progress = (int) (new Double(info.getGoods_sales()) / (new Double(info.getGoods_kucun()) + new Double(info.getGoods_sales())) * 100);
                            progressBar.setProgress(progress);

                            //商品单价
                            price = new BigDecimal(info.getGoods_price());
                            //商品最小购买数量
                            minNum = 1;
                            //最大库存
                            maxStock = Integer.valueOf(info.getGoods_kucun());
                            //设置初始购买数量
                            numBuyTv.setText(maxStock + "");
                            // A renewal starts at the full stock quantity, e.g. stock 5 gives num
                            // 5. Because minNum is 1, the quantity cannot fall below 1.
                            num = maxStock;

                            //账户余额
                            balance = new BigDecimal(bean.getData().getUser_info().getMoney());

                            //初始化后才开始计算
                            updateAmounts();

                        }
                    });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings once the activity is destroyed.
        unbinder.unbind();
    }
}
