/*
 * Connects LoginRegisterActivity's view fields to the views in its layout and routes clicks on ten
 * of those views to onViewClicked. The constructor looks up each required view by id and casts it
 * to the field's type. For clickable views it also keeps a private reference and installs a
 * DebouncingOnClickListener. unbind reverses all of this by nulling the activity's fields and
 * detaching the listeners, and it throws if the same binding is unbound a second time.
 */
package com.qualanex.tiantianfa.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;
import com.qualanex.toolslibrary.widget.ClearEditText;

public class LoginRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here is how a repeated unbind
   * is detected.
   */
  private LoginRegisterActivity target;

  /**
   * Each clickable view is kept here as well as in the activity's field, because unbind nulls
   * those fields before it detaches the listeners from these copies.
   */
  private View showHidePwdIvView;

  private View loginTvView;

  private View registerNowTvView;

  private View registerShowPwdIvView;

  private View registerTvView;

  private View loginNowTvView;

  private View cbBtnView;

  private View userProtocolTvView;

  private View forgetPwdTvView;

  private View getCodeTvView;

  @UiThread
  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type; the quoted description names the field in that error.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", ClearEditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", ClearEditText.class);
    // For views that also get a click handler, the view is looked up once, cast into the field,
    // and the same reference is reused for the listener.
    view = Utils.findRequiredView(source, R.id.show_hide_pwd_iv, "field 'showHidePwdIv' and method 'onViewClicked'");
    target.showHidePwdIv = Utils.castView(view, R.id.show_hide_pwd_iv, "field 'showHidePwdIv'", ImageView.class);
    showHidePwdIvView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the re-enable
    // posted after an earlier click has run, and that state is shared by all these listeners.
    // doClick passes the view on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.isShowPwdLl = Utils.findRequiredViewAsType(source, R.id.is_show_pwd_ll, "field 'isShowPwdLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_now_tv, "field 'registerNowTv' and method 'onViewClicked'");
    target.registerNowTv = Utils.castView(view, R.id.register_now_tv, "field 'registerNowTv'", TextView.class);
    registerNowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", LinearLayout.class);
    // registerPhoneEt is bound as a plain EditText, matching the type it is declared with in the
    // activity.
    target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", ClearEditText.class);
    target.registerPasswordEt = Utils.findRequiredViewAsType(source, R.id.register_password_et, "field 'registerPasswordEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.register_show_pwd_iv, "field 'registerShowPwdIv' and method 'onViewClicked'");
    target.registerShowPwdIv = Utils.castView(view, R.id.register_show_pwd_iv, "field 'registerShowPwdIv'", ImageView.class);
    registerShowPwdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.registerPwdShowLl = Utils.findRequiredViewAsType(source, R.id.register_pwd_show_ll, "field 'registerPwdShowLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onViewClicked'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_now_tv, "field 'loginNowTv' and method 'onViewClicked'");
    target.loginNowTv = Utils.castView(view, R.id.login_now_tv, "field 'loginNowTv'", TextView.class);
    loginNowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The selected state of cb_btn, toggled by onViewClicked, is what register() reads as
    // agreement.
    view = Utils.findRequiredView(source, R.id.cb_btn, "field 'cbBtn' and method 'onViewClicked'");
    target.cbBtn = Utils.castView(view, R.id.cb_btn, "field 'cbBtn'", ImageView.class);
    cbBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.readTv = Utils.findRequiredViewAsType(source, R.id.read_tv, "field 'readTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_protocol_tv, "field 'userProtocolTv' and method 'onViewClicked'");
    target.userProtocolTv = Utils.castView(view, R.id.user_protocol_tv, "field 'userProtocolTv'", TextView.class);
    userProtocolTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.registerLl = Utils.findRequiredViewAsType(source, R.id.register_ll, "field 'registerLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.forget_pwd_tv, "field 'forgetPwdTv' and method 'onViewClicked'");
    target.forgetPwdTv = Utils.castView(view, R.id.forget_pwd_tv, "field 'forgetPwdTv'", TextView.class);
    forgetPwdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The countdown callbacks later change get_code_tv's clickability, but this listener stays
    // attached until unbind.
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    getCodeTvView = view;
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
    LoginRegisterActivity target = this.target;
    // A second call finds target null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are touched, so the binding counts as spent even if a
    // later step fails.
    this.target = null;

    // After this point the activity's view fields are null, so code that runs after onDestroy must
    // not use them.
    target.phoneEt = null;
    target.passwordEt = null;
    target.showHidePwdIv = null;
    target.isShowPwdLl = null;
    target.loginTv = null;
    target.registerNowTv = null;
    target.loginLl = null;
    target.registerPhoneEt = null;
    target.codeEt = null;
    target.registerPasswordEt = null;
    target.registerShowPwdIv = null;
    target.registerPwdShowLl = null;
    target.registerTv = null;
    target.loginNowTv = null;
    target.cbBtn = null;
    target.readTv = null;
    target.userProtocolTv = null;
    target.registerLl = null;
    target.forgetPwdTv = null;
    target.getCodeTv = null;

    // Removing the listeners stops these views from holding anonymous listeners that capture the
    // activity.
    showHidePwdIvView.setOnClickListener(null);
    showHidePwdIvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    registerNowTvView.setOnClickListener(null);
    registerNowTvView = null;
    registerShowPwdIvView.setOnClickListener(null);
    registerShowPwdIvView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    loginNowTvView.setOnClickListener(null);
    loginNowTvView = null;
    cbBtnView.setOnClickListener(null);
    cbBtnView = null;
    userProtocolTvView.setOnClickListener(null);
    userProtocolTvView = null;
    forgetPwdTvView.setOnClickListener(null);
    forgetPwdTvView = null;
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
  }
}
