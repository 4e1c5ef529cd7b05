/*
 * Dialog that shares a goods link to a WeChat chat or to Moments, or copies that link to the
 * clipboard. newInstance packs title, content and id into the arguments. convertView reads them
 * back into fields, creates and registers the WeChat API, and wires the four buttons. Both share
 * buttons go through shareToWeChat, which builds the message on an io thread and sends it on the
 * main thread. The copy button puts the same link, shareUrlPrefix plus goodsId, on the clipboard.
 */
package com.qualanex.tiantianfa.ui.common;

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

    /**
     * These defaults are replaced in convertView by the argument values; Bundle.getString gives
     * null for a missing key.
     */
    private String goodsId = "";
    private String content = "天天发共享电站";

    private String title;
    private Context context;
    private IWXAPI wxApi;
    /**
     * Fallback message title, used when no title argument was given.
     */
    private String shareTitle = "天天发共享电站";
    /**
     * goodsId is appended to this prefix for both the shared webpage and the copied link.
     */
    private String shareUrlPrefix = "http://portal.example//dist/#/rule?goods_id=";

    @Override
    public int getLayoutId() {
        return 2131427390;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        Bundle arguments = getArguments();
        // Expects arguments set by newInstance; the fields hold argument values only after the
        // dialog view has been built.
        title = arguments.getString("title");
        content = arguments.getString("content");
        goodsId = arguments.getString("id");
        context=getActivity();
        // The API object is created and registered here, before any button can call sendReq on it.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        LinearLayout wechat = holder.getView(R.id.wx);
        LinearLayout pengyouquan = holder.getView(R.id.pyq);
        TextView cancel = holder.getView(R.id.cancel);
        LinearLayout copy = holder.getView(R.id.copy);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeChat(false);
            }
        });
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeChat(true);
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取系统剪贴板
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）                 
                ClipData clipData = ClipData.newPlainText("code", shareUrlPrefix+ goodsId);
                // 把数据集设置（复制）到剪贴板
                clipboard.setPrimaryClip(clipData);
                ToastUtils.show("链接已复制");

            }
        });

    }

    private void shareToWeChat(boolean circle) {
        // Without the client installed, no message is built and only a toast is shown.
        if (wxApi.isWXAppInstalled()) {
            Observable.create(new ObservableOnSubscribe<SendMessageToWX.Req>() {
                @Override
                public void subscribe(ObservableEmitter<SendMessageToWX.Req> emitter) throws Exception {
                    // Because of subscribeOn(io), this block, including bitmap decoding and PNG
                    // encoding, runs off the main thread.
                    final String summary = content;
                    WXWebpageObject page = new WXWebpageObject();
                    page.webpageUrl = shareUrlPrefix + goodsId;
                    WXMediaMessage msg = new WXMediaMessage(page);

                    // For Moments with an empty title, the content becomes the title. Otherwise
                    // the title argument is used, falling back to shareTitle. For example, circle
                    // true with a null title gives content; circle false with a null title gives
                    // shareTitle.
                    if (circle && TextUtils.isEmpty(title)) {
                        msg.title = summary;
                    } else {
                        msg.title = TextUtils.isEmpty(title) ? shareTitle : title;
                    }

                    msg.description = summary;
                    // The resource is scaled to a 60x60 thumbnail with filtering, and the
                    // full-size bitmap is recycled right after because only the thumbnail is kept.
                    Bitmap ansouLogo_bmp = BitmapFactory.decodeResource(getResources(), 2131558402, null);
                    Bitmap thumbBm = Bitmap.createScaledBitmap(ansouLogo_bmp, 60, 60, true);
                    ansouLogo_bmp.recycle();
                    msg.thumbData = BitmapEncoder.toPngBytes(thumbBm, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds, as a string, tags this request.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // circle chooses the Moments scene; otherwise the message goes to a chat
                    // session.
                    req.scene = circle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    // Exactly one request is emitted per click.
                    emitter.onNext(req);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SendMessageToWX.Req>() {
                @Override
                public void accept(SendMessageToWX.Req req) throws Exception {
                    // Runs on the main thread because of observeOn.
                    wxApi.sendReq(req);
                }
            });
        } else {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The three values travel as arguments and are read back in convertView under the keys
     * "title", "content" and "id".
     */
    public static ShareDialog newInstance(String title, String content, String id) {
        ShareDialog d = new ShareDialog();
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("content", content);
        b.putString("id", id);
        d.setArguments(b);
        return d;
    }
}
