/*
 * Shows an order amount, lets the user choose between two payment channels, asks the backend for a
 * signed payment order and hands that order to the Alipay or WeChat SDK. The amount and order id
 * come from the arguments bundle that newInstance fills. Views are bound and the EventBus
 * subscription is made in convertView; both are released in onDestroyView. An Alipay result comes
 * back from a blocking call made on an io thread, while a WeChat result arrives later as a
 * MessageEvent tagged WEIXIN_PAY. Both success paths end in handlePaySuccess, which notifies the
 * optional listener and then dismisses the dialog.
 */
package com.qualanex.tiantianfa.ui.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import com.alipay.sdk.app.PayTask;
import com.qualanex.tiantianfa.App;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.PayResult;
import com.qualanex.tiantianfa.beans.PayResultBean;
import com.qualanex.tiantianfa.beans.WeixinPayBean;
import com.qualanex.toolslibrary.event.MessageEvent;
import com.qualanex.toolslibrary.library.nicedialog.BaseNiceDialog;
import com.qualanex.toolslibrary.library.nicedialog.ViewHolder;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableOnSubscribe;

/**
 * 支付
 */
public class PayDialog extends BaseNiceDialog {
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.weixin_iv)
    ImageView weixinIv;
    @BindView(R.id.weixin_cb_iv)
    ImageView weixinCbIv;
    @BindView(R.id.weixin_rl)
    RelativeLayout weixinRl;
    @BindView(R.id.zhifubao_iv)
    ImageView zhifubaoIv;
    @BindView(R.id.zhifubao_cb_iv)
    ImageView zhifubaoCbIv;
    @BindView(R.id.zhifubao_rl)
    RelativeLayout zhifubaoRl;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    Unbinder unbinder;
    private String orderId, money;
    /**
     * This value is also sent as the "type" request field. onResult in requestPaySign treats any
     * value other than 1 or 2 as already paid, but the click handler only ever sets 1 or 2.
     */
    private int payType = 2;//1支付宝，2微信

    /**
     * May stay null; it is set through setPaySuccessListener, which returns the dialog so the call
     * can be chained after newInstance.
     */
    private PayDialog.PaySuccessListener paySuccessListener;

    public interface PaySuccessListener {
        void onPaySuccess();
    }

    private void showToast(String msg) {
        ToastUtils.show(msg);
    }


    /**
     * This is the shared end of both payment paths. The listener is called before dismiss, so the
     * host is told of success while the dialog is still showing.
     */
    private void handlePaySuccess() {
        ToastUtils.show("付款成功!");
        if (paySuccessListener != null) paySuccessListener.onPaySuccess();
        dismiss();
    }

    /**
     * Sends the channel and the order id to orderPay. The response carries a sign for each
     * channel, and only the one that matches payType at the time the response arrives is used.
     */
    private void requestPaySign() {
        Map<String, String> map = new HashMap<>();
        map.put("type", payType + "");
        map.put("order_id", orderId);
        ApiClient.getInstance().orderPay(map)
                .compose(ApiClient.applyResultWithData())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean<PayResultBean>>() {
                    @Override
                    public void onResult(BaseResultBean<PayResultBean> data) {
                        if (payType == 1) {     //支付宝

                            // The install check runs after the server call, so a signed Alipay
                            // order is requested even when Alipay turns out to be missing.
                            if (isAlipayInstalled()) {
                                payByAlipay(data.getData().getAlipay_sign());
                            } else {
                                ToastUtils.show("您未安装支付宝~");
                            }
                        } else if (payType == 2) {//微信
                            payByWeixin(data.getData().getWxpay_sign());
                        } else {
                            handlePaySuccess();
                        }

                    }
                });
    }

    /**
     * Keeps the two check images exclusive: exactly one is selected for payType 1 or 2. It needs
     * the views bound, so it is only called from convertView and from clicks.
     */
    private void updatePayTypeView() {
        weixinCbIv.setSelected(payType == 2);
        zhifubaoCbIv.setSelected(payType == 1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in convertView. After this line, WEIXIN_PAY events no longer
        // reach this dialog, and unbind then clears the view fields.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        Log.i("dsds", "dsds");
        // event.data is parsed from its string form. A value of 0 counts as success and any other
        // number shows the cancel toast; data that is not numeric makes parseInt throw
        // NumberFormatException.
        if ("WEIXIN_PAY".equals(event.tag)) {
            if (Integer.parseInt(event.data.toString()) == 0) {
                handlePaySuccess();
            } else {
                showToast("取消支付");
            }
        }
    }


    /**
     * The two channel rows only change the selection. The confirm button starts the server request
     * with whichever channel is selected at that moment.
     */
    @OnClick({R.id.weixin_rl, R.id.zhifubao_rl, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weixin_rl:
                payType = 2;
                updatePayTypeView();
                break;

            case R.id.zhifubao_rl:
                payType = 1;
                updatePayTypeView();
                break;
            case R.id.sure_tv:
                requestPaySign();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Reads the "money" and "id" keys written by newInstance. The fields keep these values for
        // convertView and requestPaySign.
        Bundle bundle = getArguments();
        money = bundle.getString("money");
        orderId = bundle.getString("id");
        return R.layout.dialog_pay;
    }

    /**
     * Asks the package manager whether any activity handles the Alipay app scheme. A null
     * component means nothing does, so the method returns false.
     */
    public boolean isAlipayInstalled() {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(App.context.getPackageManager());
        return componentName != null;
    }


    /**
     * payV2 blocks while the payment runs, so it is called on Schedulers.io(). The result map is
     * observed on the main thread, where the toasts and dismiss happen.
     */
    private void payByAlipay(final String sign) {
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                PayTask payTask = new PayTask(getActivity());
                Map<String, String> result = payTask.payV2(sign, true);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Map<String, String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Map<String, String> data) {
                // On any status other than success, a non-empty result text from the SDK is shown
                // as it is; an empty one shows the cancel toast instead.
                PayResult payResult = new PayResult(data);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    handlePaySuccess();

                } else {
                    if (!TextUtils.isEmpty(resultInfo)) {
                        showToast(resultInfo);
                        return;
                    } else showToast("取消支付");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any exception thrown inside subscribe, for example by PayTask, ends up here and
                // is shown as its toString text.
                showToast(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public PayDialog setPaySuccessListener(PayDialog.PaySuccessListener paySuccessListener) {
        this.paySuccessListener = paySuccessListener;
        return this;
    }

    /**
     * The values travel in the fragment arguments, so they survive the dialog being recreated, and
     * getLayoutId reads them back by the same keys.
     */
    public static PayDialog newInstance(int margin, String money, String id) {
        PayDialog dialog = new PayDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", margin);
        bundle.putString("id", id);
        bundle.putString("money", money);
        dialog.setArguments(bundle);
        dialog.setOutCancel(true);
        return dialog;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

        // Binding has to come before setText and updatePayTypeView. The Unbinder is kept so
        // onDestroyView can release it.
        unbinder = ButterKnife.bind(this, holder.getRootView());
        EventBus.getDefault().register(this);
        // For example, a money value of "9.9" is shown as "9.9元".
        moneyTv.setText(money + "元");
        weixinCbIv.setSelected(true);
        updatePayTypeView();
    }

    /**
     * 微信支付
     */
    private void payByWeixin(WeixinPayBean bean) {
        // Copies the fields from the server's response into a PayReq without change, then checks
        // that WeChat can handle it before sending.
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.packageValue = bean.getPackageX();
        request.sign = bean.getSign();
        request.extData = "1";
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), bean.getAppid());
        // The support level is read here but only used after the install check. An installed
        // WeChat that reports a level below PAY_SUPPORTED_SDK_INT gets the upgrade toast instead
        // of a request.
        boolean isPaySupported = api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
        if(!api.isWXAppInstalled()){
            ToastUtils.show("您未安装微信~");
            return;
        }
        if (isPaySupported) {
            // The app id comes from the server response. The payment outcome is not returned here;
            // it arrives later through onEvent.
            api.registerApp(bean.getAppid());
            api.sendReq(request);
        } else {
            ToastUtils.show("微信版本过低,请升级");
        }
    }
}
