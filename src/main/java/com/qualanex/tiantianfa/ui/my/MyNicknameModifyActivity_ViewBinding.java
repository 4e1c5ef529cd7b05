/*
 * Binds the title, save button and nickname input of MyNicknameModifyActivity, and forwards clicks
 * on top_right and top_left to its onViewClicked. unbind nulls the three fields and removes both
 * listeners, and it throws if the binding has already been cleared.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class MyNicknameModifyActivity_ViewBinding implements Unbinder {
  private MyNicknameModifyActivity target;

  /**
   * Kept apart from the topRight field, so the listener can still be removed after that field is
   * nulled.
   */
  private View topRightView;

  /**
   * top_left is bound for clicks only and has no field in the activity.
   */
  private View topLeftView;

  @UiThread
  public MyNicknameModifyActivity_ViewBinding(final MyNicknameModifyActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onViewClicked'");
    target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", TextView.class);
    topRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The input has no click handler, so it is bound as a field only.
    target.etNickNameEt = Utils.findRequiredViewAsType(source, R.id.et_nick_name_et, "field 'etNickNameEt'", EditText.class);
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
    MyNicknameModifyActivity target = this.target;
    // A second call fails here instead of reaching view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.topRight = null;
    target.etNickNameEt = null;

    topRightView.setOnClickListener(null);
    topRightView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
  }
}
