/*
 * A full-screen share sheet that sends a web page link to a WeChat chat or to the WeChat timeline.
 * The text, title, thumbnail and link come from intent extras, and each falls back to a default
 * when empty. onCreate must call initViews before bindListeners, and initData creates the WXAPI
 * that the click handlers use. The thumbnail is downloaded and scaled on an io thread, and the
 * request is then sent on the main thread. A WEIXIN_SHARE event with result "0" closes the page.
 */
package com.qualanex.tiantianfa.ui.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.utils.BitmapEncoder;
import com.qualanex.toolslibrary.event.MessageEvent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableOnSubscribe;

/**
 * 分享弹出页面
 */
public class ShareActivity extends Activity implements View.OnClickListener {
    private Context context;

    private String shareContent = "天天发";// 分享内容
    private String shareTitle = "天天发";// 分享标题
    private String appName = "天天发";// app名字
    private String imageUrl = "http://share.example/uploads/img/logo.png";// 分享图片url
    private String shareUrl = "http://h5.example/h5/#/";// 分享的网页url
    private String extraTitle;// 从外面传进来的标题
    /**
     * 微信相关
     */
    private IWXAPI wxApi;

    // 分享
    private LinearLayout weixinLayout;
    private LinearLayout zoneLayout;
    // 取消
    private TextView cancelTv;

    /**
     * Every way of closing the page, including a successful share, goes through here, so the exit
     * animation always plays.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.share_exit_anim, 0);
    }

    @Override
    public void onClick(View view) {
        // The chat option finishes right after queuing the share. The timeline option leaves the
        // page open until the success event arrives or the user cancels.
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.weixin_layout:
                shareToWeixin(false);
                finish();
                break;
            case R.id.zone_layout:
                shareToWeixin(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        initViews();
        bindListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register call in initContentView; without it the bus
        // would keep delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if ("WEIXIN_SHARE".equals(event.tag)) {
            // data is cast to String, so a non-String payload under this tag would throw
            // ClassCastException. Any result other than "0" leaves the page open.
            final String result = (String) event.data;
            if ("0".equals(result)) {
                // 分享成功
                closeOnShareResult();
            }
        }
    }

    /**
     * 分享成功后关闭此页面
     */
    private void closeOnShareResult() {
        // 关闭当前页面
        finish();
    }


    protected void initViews() {
        weixinLayout = findViewById(R.id.weixin_layout);
        zoneLayout = findViewById(R.id.zone_layout);

        cancelTv = findViewById(R.id.cancel_tv);
    }


    protected void initContentView() {
        setContentView(R.layout.share_dialog);
        EventBus.getDefault().register(this);
    }

    /**
     * The window is sized to the display in pixels so the sheet covers the whole screen, and a tap
     * outside the content finishes it. Empty extras fall back to defaults; for example, with no
     * "title" extra, shareTitle becomes "来自" + the app name + "APP的分享".
     */
    protected void initData() {
        context = this;
        // 设置宽高为屏幕宽高
        final Window window = getWindow();
        final WindowManager.LayoutParams wlp = window.getAttributes();

        Display d = getWindowManager().getDefaultDisplay();
        wlp.width = d.getWidth();
        wlp.height = d.getHeight();


        setFinishOnTouchOutside(true);
        window.setAttributes(wlp);
        appName = getResources().getString(R.string.app_name);

        String content = getIntent().getStringExtra("content");
        extraTitle = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("image");
        String linkUrl = getIntent().getStringExtra("url");

        if (!TextUtils.isEmpty(content)) {
            shareContent = content;
        } else {
            shareContent = "来自" + appName + "APP的分享";
        }

        if (!TextUtils.isEmpty(extraTitle)) {
            shareTitle = extraTitle;

        } else {
            shareTitle = "来自" + appName + "APP的分享";
        }

        if (!TextUtils.isEmpty(url)) {
            imageUrl = url;
        }

        if (!TextUtils.isEmpty(linkUrl)) {
            shareUrl = linkUrl;
        }

        // The same app id is passed to createWXAPI and to registerApp. The false argument turns
        // off the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

    }

    protected void bindListeners() {
        weixinLayout.setOnClickListener(this);
        zoneLayout.setOnClickListener(this);

        cancelTv.setOnClickListener(this);

    }

    // 微信分享
    private void shareToWeixin(final boolean timeline) {
        // This check runs on the main thread before any download starts, so a missing WeChat costs
        // no network work.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }

        // URL.openStream does network I/O, which Android does not allow on the main thread, so the
        // whole message is built on Schedulers.io(). Only sendReq runs back on the main thread.
        Observable.create(new ObservableOnSubscribe<SendMessageToWX.Req>() {

            @Override
            public void subscribe(ObservableEmitter<SendMessageToWX.Req> e) throws Exception {
                /**
                 * 初始化一个WXWebpageObject对象，填写分享的网页url
                 */
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareUrl;
                /**
                 * 用WXWebpageObject对象初始化一个WXMediaMessage对象
                 */
                WXMediaMessage msg = new WXMediaMessage(webpage);
                if (timeline && TextUtils.isEmpty(extraTitle)) {// 朋友圈且无传入标题时用分享内容作标题
                    msg.title = shareContent;
                } else {
                    msg.title = shareTitle;
                }
                msg.description = shareContent;
                InputStream in = null;
                Bitmap bmp = null;

                in = new URL(imageUrl).openStream();
                bmp = BitmapFactory.decodeStream(in);
                in.close();

                // Only the 60x60 copy goes into thumbData. The full bitmap is recycled straight
                // after scaling because nothing else reads it.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 60, 60, true);
                bmp.recycle();
                msg.thumbData = BitmapEncoder.toPngBytes(thumbBmp, true);
                /**
                 * 构造一个Req
                 */
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());// transaction字段用于唯一标识一个请求
                req.message = msg;
                // The timeline flag picks the scene, which is the only difference between the two
                // share buttons apart from the title rule above.
                req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

                e.onNext(req);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SendMessageToWX.Req>() {
            @Override
            public void accept(SendMessageToWX.Req req) throws Exception {
                wxApi.sendReq(req);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
