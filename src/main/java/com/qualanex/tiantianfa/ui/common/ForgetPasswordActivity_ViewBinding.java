/*
 * Holds the ButterKnife binding for ForgetPasswordActivity. The constructor fills all twelve view
 * fields from the source view, each of which must exist with the declared type, and installs a
 * debounced click listener on the five clickable ones that forwards each click to onViewClicked.
 * Those five views are also kept in private fields so unbind can detach their listeners after
 * nulling the activity's fields. unbind may run only once, and the target check throws
 * IllegalStateException on any later call.
 */
package com.qualanex.tiantianfa.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.toolslibrary.widget.ClearEditText;
import com.qualanex.tiantianfa.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the binding has already been
   * released.
   */
  private ForgetPasswordActivity target;

  private View viewTopLeft;

  private View viewShowPwd;

  private View viewAgainShowPwd;

  private View viewSure;

  private View viewGetCode;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are found once with findRequiredView and then
    // cast with castView, so a single lookup serves the field, the stored view and the listener.
    view = Utils.findRequiredView(source, R.id.top_left, "field 'topLeft' and method 'onViewClicked'");
    target.topLeft = Utils.castView(view, R.id.top_left, "field 'topLeft'", ImageView.class);
    viewTopLeft = view;
    // Every listener calls the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields without clicks use findRequiredViewAsType, which finds and casts in one step and
    // throws with the field's name if the view is missing or of another type.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", FrameLayout.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", ClearEditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", ClearEditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.show_pwd_iv, "field 'showPwdIv' and method 'onViewClicked'");
    target.showPwdIv = Utils.castView(view, R.id.show_pwd_iv, "field 'showPwdIv'", ImageView.class);
    // Stored so unbind can later remove this listener.
    viewShowPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.showPwdLl = Utils.findRequiredViewAsType(source, R.id.show_pwd_ll, "field 'showPwdLl'", LinearLayout.class);
    target.passwordAgainEt = Utils.findRequiredViewAsType(source, R.id.password_again_et, "field 'passwordAgainEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.again_show_pwd_iv, "field 'againShowPwdIv' and method 'onViewClicked'");
    target.againShowPwdIv = Utils.castView(view, R.id.again_show_pwd_iv, "field 'againShowPwdIv'", ImageView.class);
    viewAgainShowPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.againShowPwdLl = Utils.findRequiredViewAsType(source, R.id.again_show_pwd_ll, "field 'againShowPwdLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    viewGetCode = view;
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
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it is destroyed.
    target.topLeft = null;
    target.topView = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.passwordEt = null;
    target.showPwdIv = null;
    target.showPwdLl = null;
    target.passwordAgainEt = null;
    target.againShowPwdIv = null;
    target.againShowPwdLl = null;
    target.sureTv = null;
    target.getCodeTv = null;

    // Detaching each stored listener removes the view's reference back to the activity, and
    // nulling the stored view releases it from this binding.
    viewTopLeft.setOnClickListener(null);
    viewTopLeft = null;
    viewShowPwd.setOnClickListener(null);
    viewShowPwd = null;
    viewAgainShowPwd.setOnClickListener(null);
    viewAgainShowPwd = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
  }
}
