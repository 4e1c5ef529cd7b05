/*
 * Binds FragmentUsedCoupon's two view fields: the constructor finds rv and no_coupon_holder_ll in
 * the source view and assigns them, and unbind sets both to null and drops the target.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class FragmentUsedCoupon_ViewBinding implements Unbinder {
  private FragmentUsedCoupon target;

  @UiThread
  public FragmentUsedCoupon_ViewBinding(FragmentUsedCoupon target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or the view has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.no_coupon_holder_ll = Utils.findRequiredViewAsType(source, R.id.no_coupon_holder_ll, "field 'no_coupon_holder_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentUsedCoupon target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.no_coupon_holder_ll = null;
  }
}
