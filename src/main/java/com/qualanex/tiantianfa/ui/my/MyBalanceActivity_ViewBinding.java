/*
 * Binds MyBalanceActivity's title, top-right label, balance text and withdraw view from a root
 * view. It routes taps on the top-right, withdraw and top-left views to the activity's
 * onViewClicked. Each tapped view is kept so that unbind, which may run only once, can detach its
 * listener after clearing the activity's fields.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class MyBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets the guard in unbind detect a repeated call.
   */
  private MyBalanceActivity target;

  private View viewTopRight;

  private View viewDrawCashNow;

  private View viewTopLeft;

  @UiThread
  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // This view is both a field and a tap source, so it is found once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onViewClicked'");
    target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", TextView.class);
    viewTopRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // balanceTv is only a field and gets no listener.
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balanceTv, "field 'balanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.drawCashNowTv, "field 'drawCashNowTv' and method 'onViewClicked'");
    target.drawCashNowTv = Utils.castView(view, R.id.drawCashNowTv, "field 'drawCashNowTv'", TextView.class);
    viewDrawCashNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The top-left view only gets the tap listener, not a field.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    viewTopLeft = view;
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
    MyBalanceActivity target = this.target;
    // A repeated unbind throws instead of calling methods on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.topRight = null;
    target.balanceTv = null;
    target.drawCashNowTv = null;

    // Removing each listener drops the anonymous callback that holds the activity.
    viewTopRight.setOnClickListener(null);
    viewTopRight = null;
    viewDrawCashNow.setOnClickListener(null);
    viewDrawCashNow = null;
    viewTopLeft.setOnClickListener(null);
    viewTopLeft = null;
  }
}
