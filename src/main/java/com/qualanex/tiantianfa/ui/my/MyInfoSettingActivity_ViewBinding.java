/*
 * Binds the views of MyInfoSettingActivity's layout into the activity's fields and sends clicks
 * from six of them to the activity's single onViewClicked handler, which tells them apart by view
 * id. The constructor does every lookup and sets every listener up front, and it keeps a private
 * reference to each clickable view. unbind later nulls the activity's fields and removes those
 * listeners. The two calls must happen in that order, and unbind may run only once per binding.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class MyInfoSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null here marks the binding as already cleared.
   */
  private MyInfoSettingActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so that unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View iconIvView;

  private View nicknameLlView;

  private View cardManagerLlView;

  private View realNameAuthLlView;

  private View loginOutTvView;

  private View topLeftView;

  @UiThread
  public MyInfoSettingActivity_ViewBinding(final MyInfoSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // The view is looked up once and then cast, because the same instance is both the iconIv field
    // and a click source.
    view = Utils.findRequiredView(source, R.id.icon_iv, "field 'iconIv' and method 'onViewClicked'");
    target.iconIv = Utils.castView(view, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    iconIvView = view;
    // Every listener forwards to the same onViewClicked, so any clickable view added here needs a
    // matching id case in the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iconChangeLl = Utils.findRequiredViewAsType(source, R.id.icon_change_ll, "field 'iconChangeLl'", LinearLayout.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickname_ll, "field 'nicknameLl' and method 'onViewClicked'");
    target.nicknameLl = Utils.castView(view, R.id.nickname_ll, "field 'nicknameLl'", LinearLayout.class);
    nicknameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.phoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.card_manager_ll, "field 'cardManagerLl' and method 'onViewClicked'");
    target.cardManagerLl = Utils.castView(view, R.id.card_manager_ll, "field 'cardManagerLl'", LinearLayout.class);
    cardManagerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_name_auth_ll, "field 'realNameAuthLl' and method 'onViewClicked'");
    target.realNameAuthLl = Utils.castView(view, R.id.real_name_auth_ll, "field 'realNameAuthLl'", LinearLayout.class);
    realNameAuthLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.versionLl = Utils.findRequiredViewAsType(source, R.id.version_ll, "field 'versionLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_out_tv, "field 'loginOutTv' and method 'onViewClicked'");
    target.loginOutTv = Utils.castView(view, R.id.login_out_tv, "field 'loginOutTv'", TextView.class);
    loginOutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.version_tv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'version_tv'", TextView.class);
    // top_left is bound for clicks only and has no field in the activity, so topLeftView is its
    // only reference.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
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
    MyInfoSettingActivity target = this.target;
    // A second unbind call fails here instead of calling setOnClickListener on view references
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer points at the activity from this step on.
    this.target = null;

    // These lines drop the activity's references to the views it was handed in the constructor.
    target.topTitle = null;
    target.iconIv = null;
    target.iconChangeLl = null;
    target.nicknameTv = null;
    target.nicknameLl = null;
    target.phoneTv = null;
    target.phoneLl = null;
    target.cardManagerLl = null;
    target.realNameAuthLl = null;
    target.versionLl = null;
    target.loginOutTv = null;
    target.version_tv = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity through the captured target.
    iconIvView.setOnClickListener(null);
    iconIvView = null;
    nicknameLlView.setOnClickListener(null);
    nicknameLlView = null;
    cardManagerLlView.setOnClickListener(null);
    cardManagerLlView = null;
    realNameAuthLlView.setOnClickListener(null);
    realNameAuthLlView = null;
    loginOutTvView.setOnClickListener(null);
    loginOutTvView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
  }
}
