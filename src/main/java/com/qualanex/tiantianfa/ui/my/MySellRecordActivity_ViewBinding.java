/*
 * Connects MySellRecordActivity's annotated fields and its onViewClicked handler to the views of
 * the layout. The constructor looks up each required view by id and assigns it to the activity. It
 * gives the three tab labels and the back button a debouncing click listener that forwards to
 * onViewClicked. unbind nulls those fields and detaches the four listeners, and it may run only
 * once.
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

public class MySellRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private MySellRecordActivity target;

  /**
   * This and the next three fields keep the clickable views, so unbind can detach their listeners
   * after the activity's fields are nulled.
   */
  private View viewChecking;

  private View viewSelling;

  private View viewSell;

  private View viewTopLeft;

  @UiThread
  public MySellRecordActivity_ViewBinding(final MySellRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // missing from the layout or has the wrong view type.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // bottomLine is bound as a plain View, so no type check is made for it.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    // Each tab label needs both a field and a click handler. The view is found once, cast to
    // TextView, and kept so its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.checking_tv, "field 'checkingTv' and method 'onViewClicked'");
    target.checkingTv = Utils.castView(view, R.id.checking_tv, "field 'checkingTv'", TextView.class);
    viewChecking = view;
    // Clicks that arrive before the previous one has been handled are dropped, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_tv, "field 'sellingTv' and method 'onViewClicked'");
    target.sellingTv = Utils.castView(view, R.id.selling_tv, "field 'sellingTv'", TextView.class);
    viewSelling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_tv, "field 'sellTv' and method 'onViewClicked'");
    target.sellTv = Utils.castView(view, R.id.sell_tv, "field 'sellTv'", TextView.class);
    viewSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llPointView = Utils.findRequiredViewAsType(source, R.id.ll_point_view, "field 'llPointView'", LinearLayout.class);
    target.vpPage = Utils.findRequiredViewAsType(source, R.id.vp_page, "field 'vpPage'", ViewPager.class);
    // The back button has no field in the activity, only the click handler, so it is found without
    // a cast.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    viewTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySellRecordActivity target = this.target;
    // Calling unbind twice throws instead of clearing the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.bottomLine = null;
    target.checkingTv = null;
    target.sellingTv = null;
    target.sellTv = null;
    target.llContainer = null;
    target.llPointView = null;
    target.vpPage = null;

    // Detaching the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    viewChecking.setOnClickListener(null);
    viewChecking = null;
    viewSelling.setOnClickListener(null);
    viewSelling = null;
    viewSell.setOnClickListener(null);
    viewSell = null;
    viewTopLeft.setOnClickListener(null);
    viewTopLeft = null;
  }
}
