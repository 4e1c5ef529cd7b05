/*
 * Callback screen for the WeChat SDK. It hands each incoming Intent to IWXAPI, which calls onResp;
 * onResp turns share and pay results into EventBus MessageEvents and then closes the screen.
 */
package com.qualanex.tiantianfa.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qualanex.toolslibrary.event.MessageEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调: 分享结果以 "WEIXIN_SHARE" 事件发出 errCode(字符串), ShareActivity 接收;
 * 支付结果(WXPayEntryActivity)以 "WEIXIN_PAY" 事件发出, PayDialog 接收
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // If the Intent is not an SDK callback, nothing will call onResp, so the activity closes
        // at once instead of staying open and empty.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new Intent makes getIntent return the latest callback rather than the one
        // that first created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode is posted as a string (an errCode of 0 becomes "0"), so receivers must compare
        // it as text, not as an int.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            EventBus.getDefault().post(new MessageEvent("WEIXIN_SHARE", String.valueOf(resp.errCode)));
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new MessageEvent("WEIXIN_PAY", String.valueOf(resp.errCode)));
        }
        // Finishes after every response, including types that post no event.
        finish();
    }
}
