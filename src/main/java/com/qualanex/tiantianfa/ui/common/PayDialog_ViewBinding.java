/*
 * Connects PayDialog's view fields and click handlers to the inflated layout, and releases them
 * again. The constructor looks up each required view by id, casts it to the field's type, and
 * sends clicks on the two channel rows and the confirm button to PayDialog.onViewClicked. unbind
 * clears every field and listener and may run only once per binding.
 */
package com.qualanex.tiantianfa.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class PayDialog_ViewBinding implements Unbinder {
    private PayDialog target;

    /**
     * These are the three clickable views, kept so unbind can detach their listeners. In the order
     * assigned they are the WeChat row, the Alipay row and the confirm button.
     */
    private View view2131231333;
    private View view2131231349;
    private View view2131231217;

    @UiThread
    public PayDialog_ViewBinding(final PayDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted text names the field in that error message.
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.weixinIv = Utils.findRequiredViewAsType(source, R.id.weixin_iv, "field 'weixinIv'", ImageView.class);
        target.weixinCbIv = Utils.findRequiredViewAsType(source, R.id.weixin_cb_iv, "field 'weixinCbIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.weixin_rl, "field 'weixinRl' and method 'onViewClicked'");
        target.weixinRl = Utils.castView(view, R.id.weixin_rl, "field 'weixinRl'", RelativeLayout.class);
        view2131231333 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap on the confirm button does not start two orderPay
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zhifubaoIv = Utils.findRequiredViewAsType(source, R.id.zhifubao_iv, "field 'zhifubaoIv'", ImageView.class);
        target.zhifubaoCbIv = Utils.findRequiredViewAsType(source, R.id.zhifubao_cb_iv, "field 'zhifubaoCbIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.zhifubao_rl, "field 'zhifubaoRl' and method 'onViewClicked'");
        target.zhifubaoRl = Utils.castView(view, R.id.zhifubao_rl, "field 'zhifubaoRl'", RelativeLayout.class);
        view2131231349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
        target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
        view2131231217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is cleared first, so a second call throws IllegalStateException instead of
        // working on views that were already released.
        PayDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moneyTv = null;
        target.weixinIv = null;
        target.weixinCbIv = null;
        target.weixinRl = null;
        target.zhifubaoIv = null;
        target.zhifubaoCbIv = null;
        target.zhifubaoRl = null;
        target.sureTv = null;

        // Removing the listeners stops the released views from calling back into the dialog.
        view2131231333.setOnClickListener(null);
        view2131231333 = null;
        view2131231349.setOnClickListener(null);
        view2131231349 = null;
        view2131231217.setOnClickListener(null);
        view2131231217 = null;

    }
}
