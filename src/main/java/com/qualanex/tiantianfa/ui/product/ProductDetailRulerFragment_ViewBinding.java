/*
 * Generated ButterKnife binder for ProductDetailRulerFragment. The constructor copies eight views
 * from the inflated layout into the fragment's fields, and unbind sets them back to null. The
 * WebView is not among them, because the fragment looks it up itself.
 */
package com.qualanex.tiantianfa.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;
import com.qualanex.toolslibrary.widget.MyLinearLayout;

public class ProductDetailRulerFragment_ViewBinding implements Unbinder {
    private ProductDetailRulerFragment target;

    /**
     * Each lookup throws if the id is missing from source or the view has another type, so a
     * layout mismatch shows up at bind time.
     */
    @UiThread
    public ProductDetailRulerFragment_ViewBinding(ProductDetailRulerFragment target, View source) {
        this.target = target;

        target.userTopViewRight = Utils.findRequiredViewAsType(source, R.id.user_top_view_right, "field 'userTopViewRight'", ImageView.class);
        target.userTopViewTitle = Utils.findRequiredViewAsType(source, R.id.user_top_view_title, "field 'userTopViewTitle'", TextView.class);
        target.to_top = Utils.findRequiredViewAsType(source, R.id.to_top, "field 'to_top'", LinearLayout.class);
        target.user_close_ll = Utils.findRequiredViewAsType(source, R.id.user_close_ll, "field 'user_close_ll'", ImageView.class);
        target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.my_progressBar, "field 'myProgressBar'", ProgressBar.class);
        target.top_ll = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'top_ll'", LinearLayout.class);
        target.errorLl = Utils.findRequiredViewAsType(source, R.id.error_wb, "field 'errorLl'", MyLinearLayout.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.webView_layout, "field 'mFrameLayout'", FrameLayout.class);
    }

    /**
     * Clears target first so that a second call throws IllegalStateException. After this, the
     * fragment's bound view fields are null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProductDetailRulerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userTopViewRight = null;
        target.userTopViewTitle = null;
        target.to_top = null;
        target.user_close_ll = null;
        target.myProgressBar = null;
        target.top_ll = null;
        target.errorLl = null;
        target.mFrameLayout = null;
    }
}
