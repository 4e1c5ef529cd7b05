/*
 * Holds the ButterKnife binding for CommonNoticeDetailActivity. The constructor looks up the
 * title, time and content views, each of which must exist and be a TextView, and attaches a
 * debounced listener to the back view that calls onViewClicked. unbind nulls those three fields,
 * detaches the listener from the stored back view and clears the target, throwing
 * IllegalStateException on a second call.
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

public class CommonNoticeDetailActivity_ViewBinding implements Unbinder {
  private CommonNoticeDetailActivity target;

  private View viewTopLeft;

  @UiThread
  public CommonNoticeDetailActivity_ViewBinding(final CommonNoticeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // This view is kept only in viewTopLeft so unbind can remove its listener; the activity has no
    // field bound to it.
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
    CommonNoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind fails at the check above.
    this.target = null;

    target.topTitle = null;
    target.timeTv = null;
    target.contentTv = null;

    viewTopLeft.setOnClickListener(null);
    viewTopLeft = null;
  }
}
