/*
 * Wires a MyCouponActivity to its layout. The constructor looks up each required view under
 * source, stores it in the activity's fields, and attaches debounced click listeners that all
 * forward to the one target.onViewClicked, which tells the views apart by id. The clickable views
 * are also kept in this object so that unbind can detach their listeners later. unbind may run
 * only once after the constructor; it nulls the activity's fields and the listeners so the views
 * no longer reach the activity.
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

public class MyCouponActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks a binding that has already
   * been released.
   */
  private MyCouponActivity target;

  /**
   * Views kept only so unbind can remove their click listeners.
   */
  private View unUseTvView;

  private View usedTvView;

  private View expiredTvView;

  /**
   * The top-left view has no activity field, so this is the only reference kept to it.
   */
  private View topLeftView;

  @UiThread
  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws when the id is absent from source or has the wrong type,
    // and the quoted text names the field in the error. A layout missing any of these views
    // therefore fails at bind time instead of leaving a null field.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llPointView = Utils.findRequiredViewAsType(source, R.id.ll_point_view, "field 'llPointView'", LinearLayout.class);
    target.vpPage = Utils.findRequiredViewAsType(source, R.id.vp_page, "field 'vpPage'", ViewPager.class);
    // One view serves both as a field and as a click source, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.unUse_tv, "field 'unUseTv' and method 'onViewClicked'");
    target.unUseTv = Utils.castView(view, R.id.unUse_tv, "field 'unUseTv'", TextView.class);
    unUseTvView = view;
    // The listener only forwards to onViewClicked; the debouncing base class ignores rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.used_tv, "field 'usedTv' and method 'onViewClicked'");
    target.usedTv = Utils.castView(view, R.id.used_tv, "field 'usedTv'", TextView.class);
    usedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expired_tv, "field 'expiredTv' and method 'onViewClicked'");
    target.expiredTv = Utils.castView(view, R.id.expired_tv, "field 'expiredTv'", TextView.class);
    expiredTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_left is bound for clicks only, so no castView step follows.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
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
    MyCouponActivity target = this.target;
    // target is read and cleared before anything else, so a second unbind fails here instead of
    // touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.bottomLine = null;
    target.llContainer = null;
    target.llPointView = null;
    target.vpPage = null;
    target.unUseTv = null;
    target.usedTv = null;
    target.expiredTv = null;

    // Each anonymous listener captures target, so the listeners are removed to break that link
    // from the views back to the activity.
    unUseTvView.setOnClickListener(null);
    unUseTvView = null;
    usedTvView.setOnClickListener(null);
    usedTvView = null;
    expiredTvView.setOnClickListener(null);
    expiredTvView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
  }
}
