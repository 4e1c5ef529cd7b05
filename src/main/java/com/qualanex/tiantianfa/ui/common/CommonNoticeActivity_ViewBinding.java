/*
 * Holds the ButterKnife binding for CommonNoticeActivity. The constructor finds the title text
 * view and installs a debounced click listener on the back view that forwards to onViewClicked,
 * keeping that view so unbind can detach the listener. unbind nulls the activity's field and the
 * listener, and throws if it is called a second time.
 */
package com.qualanex.tiantianfa.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class CommonNoticeActivity_ViewBinding implements Unbinder {
  private CommonNoticeActivity target;

  private View viewTopLeft;

  @UiThread
  public CommonNoticeActivity_ViewBinding(final CommonNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    viewTopLeft = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before calling doClick.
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
    CommonNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;

    // Removing the listener drops the view's reference back to the activity.
    viewTopLeft.setOnClickListener(null);
    viewTopLeft = null;
  }
}
