/*
 * Connects MyFragment's annotated view fields and its click handler to the views of the layout.
 * The constructor looks up each required view in the source view, casts it to the field's type and
 * assigns it to the target. For every clickable id it installs a debouncing listener that forwards
 * to target.onViewClicked. The clickable views are kept in fields so that unbind can later remove
 * their listeners. unbind may run only once; it clears the target's view fields, the listeners and
 * its own references.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MyFragment target;

  /**
   * These fields hold every view given a click listener, only so that unbind can detach the
   * listener and drop the view.
   */
  private View iconIvView;

  private View balanceView;

  private View stationView;

  private View recordView;

  private View sellRecordView;

  private View buyRecordView;

  private View shareView;

  private View extensionView;

  private View feedbackView;

  private View aboutView;

  private View settingView;

  private View helpView;

  /**
   * Runs on the UI thread. Every lookup uses the required variants, so a layout lacking any of
   * these ids throws at bind time instead of leaving a null field. The quoted descriptions are
   * used only in that failure message.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // icon_iv is both a bound field and a click target, so it is looked up once as a plain View,
    // cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.icon_iv, "field 'iconIv' and method 'onViewClicked'");
    target.iconIv = Utils.castView(view, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    iconIvView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed, never clicked, are found and cast in one step.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.allBalanceTv = Utils.findRequiredViewAsType(source, R.id.all_balance_tv, "field 'allBalanceTv'", TextView.class);
    target.stationNumTv = Utils.findRequiredViewAsType(source, R.id.station_num_tv, "field 'stationNumTv'", TextView.class);
    target.componentNumTv = Utils.findRequiredViewAsType(source, R.id.component_num_tv, "field 'componentNumTv'", TextView.class);
    target.sellComponentNumTv = Utils.findRequiredViewAsType(source, R.id.sell_component_num_tv, "field 'sellComponentNumTv'", TextView.class);
    target.yesterdayIncomeTv = Utils.findRequiredViewAsType(source, R.id.yesterday_income_tv, "field 'yesterdayIncomeTv'", TextView.class);
    target.allIncomeTv = Utils.findRequiredViewAsType(source, R.id.all_income_tv, "field 'allIncomeTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.ward_num_tv = Utils.findRequiredViewAsType(source, R.id.ward_num_tv, "field 'ward_num_tv'", TextView.class);
    target.appNameTv = Utils.findRequiredViewAsType(source, R.id.app_name_tv, "field 'appNameTv'", TextView.class);
    target.copyrightTv = Utils.findRequiredViewAsType(source, R.id.copyright_tv, "field 'copyrightTv'", TextView.class);
    target.ipcTv = Utils.findRequiredViewAsType(source, R.id.ipc_tv, "field 'ipcTv'", TextView.class);
    // The remaining rows are click targets only; none of them has a field in MyFragment.
    view = Utils.findRequiredView(source, R.id.al_station_ll, "method 'onViewClicked'");
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.station_ll, "method 'onViewClicked'");
    stationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_ll, "method 'onViewClicked'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_record_ll, "method 'onViewClicked'");
    sellRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_record_ll, "method 'onViewClicked'");
    buyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_friend_ll, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extension_ll, "method 'onViewClicked'");
    extensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_ll, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_ll, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ll, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_ll, "method 'onViewClicked'");
    helpView = view;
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
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before anything else, so the check above fails on any later call.
    this.target = null;

    // MyFragment calls unbind from onDestroyView, so its view fields are dropped while the
    // fragment object itself may live on.
    target.iconIv = null;
    target.nameTv = null;
    target.allBalanceTv = null;
    target.stationNumTv = null;
    target.componentNumTv = null;
    target.sellComponentNumTv = null;
    target.yesterdayIncomeTv = null;
    target.allIncomeTv = null;
    target.balanceTv = null;
    target.ward_num_tv = null;
    target.appNameTv = null;
    target.copyrightTv = null;
    target.ipcTv = null;

    // Each listener is an anonymous class holding the fragment; removing them means the views no
    // longer keep it reachable.
    iconIvView.setOnClickListener(null);
    iconIvView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    stationView.setOnClickListener(null);
    stationView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    sellRecordView.setOnClickListener(null);
    sellRecordView = null;
    buyRecordView.setOnClickListener(null);
    buyRecordView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    extensionView.setOnClickListener(null);
    extensionView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
