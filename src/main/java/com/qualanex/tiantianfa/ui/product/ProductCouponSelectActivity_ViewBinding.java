/*
 * Binds the coupon screen's list, title and empty placeholder into ProductCouponSelectActivity's
 * fields, and sends top_left clicks to its onViewClicked. unbind clears those fields and removes
 * the listener; it throws if it is called a second time.
 */
package com.qualanex.tiantianfa.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class ProductCouponSelectActivity_ViewBinding implements Unbinder {
  private ProductCouponSelectActivity target;

  /**
   * Kept only so that unbind can remove the listener, since the activity has no field for this
   * view.
   */
  private View top_left;

  @UiThread
  public ProductCouponSelectActivity_ViewBinding(ProductCouponSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another class, so a layout without
    // the placeholder fails at bind time.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.no_coupon_holder_ll = Utils.findRequiredViewAsType(source, R.id.no_coupon_holder_ll, "field 'no_coupon_holder_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    top_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCouponSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat call fails the check above.
    this.target = null;

    target.rv = null;
    target.topTitle = null;
    target.no_coupon_holder_ll = null;

    top_left.setOnClickListener(null);
    top_left = null;
  }
}
