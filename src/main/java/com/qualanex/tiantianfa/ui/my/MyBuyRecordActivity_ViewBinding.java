/*
 * Binds MyBuyRecordActivity's title, divider line, three tab labels, the two indicator layouts and
 * the pager from a root view. It routes taps on the three tab labels and the top-left view to the
 * activity's onViewClicked. Each tapped view is stored so that the one-time unbind can detach its
 * listener after clearing every bound field on the activity.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class MyBuyRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value makes any later unbind throw.
   */
  private MyBuyRecordActivity target;

  private View viewWaitPay;

  private View viewExpired;

  private View viewFinish;

  private View viewTopLeft;

  @UiThread
  public MyBuyRecordActivity_ViewBinding(final MyBuyRecordActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // bottomLine is bound as a plain View without a cast, and gets no listener.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    // Each tab label is found once, then used both as a field and as a tap source.
    view = Utils.findRequiredView(source, R.id.waitPayTv, "field 'waitPayTv' and method 'onViewClicked'");
    target.waitPayTv = Utils.castView(view, R.id.waitPayTv, "field 'waitPayTv'", TextView.class);
    viewWaitPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.expiredTv, "field 'expiredTv' and method 'onViewClicked'");
    target.expiredTv = Utils.castView(view, R.id.expiredTv, "field 'expiredTv'", TextView.class);
    viewExpired = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finishTv, "field 'finishTv' and method 'onViewClicked'");
    target.finishTv = Utils.castView(view, R.id.finishTv, "field 'finishTv'", TextView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The indicator layouts and the pager are field-only bindings and get no listeners.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llPointView = Utils.findRequiredViewAsType(source, R.id.ll_pointView, "field 'llPointView'", LinearLayout.class);
    target.vpPage = Utils.findRequiredViewAsType(source, R.id.vpPage, "field 'vpPage'", ViewPager.class);
    // The top-left view only gets a listener; the activity has no field for it.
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
    MyBuyRecordActivity target = this.target;
    // The check runs before anything is cleared, so a repeated call changes nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field that the constructor set is cleared here.
    target.topTitle = null;
    target.bottomLine = null;
    target.waitPayTv = null;
    target.expiredTv = null;
    target.finishTv = null;
    target.llContainer = null;
    target.llPointView = null;
    target.vpPage = null;

    // Only the four views that received listeners are kept, and each one is detached here.
    viewWaitPay.setOnClickListener(null);
    viewWaitPay = null;
    viewExpired.setOnClickListener(null);
    viewExpired = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewTopLeft.setOnClickListener(null);
    viewTopLeft = null;
  }
}
