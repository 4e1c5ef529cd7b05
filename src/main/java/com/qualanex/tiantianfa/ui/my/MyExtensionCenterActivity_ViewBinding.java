/*
 * Connects MyExtensionCenterActivity's @BindView fields to the views under source. Clicks on three
 * views (the draw-cash and award-detail text views and the top-left view) are routed to the
 * activity's onViewClicked through debounced listeners. Views that get listeners are remembered
 * here so unbind can detach them. unbind may run only once; it nulls every field it set.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class MyExtensionCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect a second call.
   */
  private MyExtensionCenterActivity target;

  private View applyDrawCashTvView;

  private View awardDetailTvView;

  /**
   * The only reference to the top-left view, which has no field in the activity.
   */
  private View topLeftView;

  @UiThread
  public MyExtensionCenterActivity_ViewBinding(final MyExtensionCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing from source or has another type, naming
    // the field in the message.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.awardMoneyTv = Utils.findRequiredViewAsType(source, R.id.award_money_tv, "field 'awardMoneyTv'", TextView.class);
    // The draw-cash view is both a field and a click source, so the looked-up view is cast for the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.apply_draw_cash_tv, "field 'applyDrawCashTv' and method 'onViewClicked'");
    target.applyDrawCashTv = Utils.castView(view, R.id.apply_draw_cash_tv, "field 'applyDrawCashTv'", TextView.class);
    applyDrawCashTvView = view;
    // All three listeners call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.extensionNumTv = Utils.findRequiredViewAsType(source, R.id.extension_num_tv, "field 'extensionNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.award_detail_tv, "field 'awardDetailTv' and method 'onViewClicked'");
    target.awardDetailTv = Utils.castView(view, R.id.award_detail_tv, "field 'awardDetailTv'", TextView.class);
    awardDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Bound for clicks only; the activity gets no field for top_left.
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
    MyExtensionCenterActivity target = this.target;
    // Clearing target before the field resets makes a repeated unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.iconIv = null;
    target.awardMoneyTv = null;
    target.applyDrawCashTv = null;
    target.extensionNumTv = null;
    target.awardDetailTv = null;
    target.rv = null;

    // Removing the listeners drops each one's captured reference to the activity.
    applyDrawCashTvView.setOnClickListener(null);
    applyDrawCashTvView = null;
    awardDetailTvView.setOnClickListener(null);
    awardDetailTvView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
  }
}
