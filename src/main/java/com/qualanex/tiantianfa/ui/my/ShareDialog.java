/*
 * Offers three share actions for a link: send it to a WeChat chat, post it to the WeChat timeline,
 * or copy it to the clipboard. create stores the title, content and URL in the arguments, and
 * convertView reads them back into fields, sets up the WeChat API and wires the buttons.
 * shareToWeChat builds the message on the io scheduler and sends it on the main thread. Instances
 * should be made through create, because convertView reads getArguments without a null check.
 */
package com.qualanex.tiantianfa.ui.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.utils.BitmapEncoder;
import com.qualanex.toolslibrary.library.nicedialog.BaseDialog;
import com.qualanex.toolslibrary.library.nicedialog.DialogViewHolder;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class ShareDialog extends BaseDialog {

    private Context context;

    /**
     * convertView overwrites this with the "content" argument, so the initial text is replaced
     * once the dialog is bound.
     */
    private String shareContent = "示例共享电站热烈欢迎您的加入!";
    /**
     * Fallback title used whenever no title was passed, except for timeline shares.
     */
    private String inviteText = "邀请您加入我们";
    private String shareUrl = "";
    private String title;

    private IWXAPI wxApi;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    public static ShareDialog create(String title, String content, String shareUrl) {
        ShareDialog shareDialog = new ShareDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        // The URL is stored under "qrcode_url", which is the key convertView reads it back from.
        args.putString("qrcode_url", shareUrl);
        shareDialog.setArguments(args);
        return shareDialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        Bundle bundle = getArguments();
        title = bundle.getString("title");
        shareContent = bundle.getString("content");
        shareUrl = bundle.getString("qrcode_url");
        context = getActivity();
        // The WeChat API is created and registered each time the view is bound, with the activity
        // as context, so registerApp has run before any share can reach sendReq.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        LinearLayout wechatLinear = holder.getView(R.id.wechat_linear);
        LinearLayout timelineLinear = holder.getView(R.id.timeline_linear);
        TextView btnTv = holder.getView(R.id.btn_Talk_cancle_share);
        LinearLayout linCopy = holder.getView(R.id.ll_copy);
        btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        wechatLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeChat(false);
            }
        });
        timelineLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeChat(true);
            }
        });
        linCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard receives the share URL under the label "code". The dialog is not
                // dismissed, so it stays open.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("code", shareUrl));
                ToastUtils.show("链接已复制");
            }
        });
    }


    private void shareToWeChat(final boolean isTimeline) {
        // When WeChat is not installed, a toast is shown and the method returns before any message
        // is built.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        Observable.create(new ObservableOnSubscribe<SendMessageToWX.Req>() {
            @Override
            public void subscribe(ObservableEmitter<SendMessageToWX.Req> e) throws Exception {

                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                // Timeline shares without a title use the content as title, chat shares the invite text
                if (isTimeline && TextUtils.isEmpty(title)) {
                    msg.title = shareContent;
                } else {
                    msg.title = TextUtils.isEmpty(title) ? inviteText : title;
                }
                msg.description = shareContent;
                // The thumbnail is the app logo scaled to 60x60. The original bitmap is recycled
                // once the scaled copy exists, and the copy is encoded to PNG bytes for thumbData.
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo, null);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 60, 60, true);
                thumb.recycle();
                msg.thumbData = BitmapEncoder.toPngBytes(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as the request's transaction id.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // The flag picks the scene: timeline for true, chat session for false.
                req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                e.onNext(req);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SendMessageToWX.Req>() {
            @Override
            public void accept(SendMessageToWX.Req req) throws Exception {
                wxApi.sendReq(req);
            }
        });
    }
}
