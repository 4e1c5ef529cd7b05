/*
 * Finds the award detail screen's views inside a given root view, stores them in the activity's
 * fields, and sends taps on the two time labels and the top-left view to the activity's single
 * onViewClicked method. The constructor does all of the binding at once. It keeps each tapped view
 * so that unbind can later detach its listener. Unbind may run only once, and it clears both the
 * activity's fields and this object's own view references.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class MyAwardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null here means the bindings were already cleared.
   */
  private MyAwardDetailActivity target;

  private View viewStartTime;

  private View viewEndTime;

  private View viewTopLeft;

  @UiThread
  public MyAwardDetailActivity_ViewBinding(final MyAwardDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startTimeTv, "field 'startTimeTv' and method 'onViewClicked'");
    target.startTimeTv = Utils.castView(view, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    viewStartTime = view;
    // The debouncing listener collapses rapid repeated taps, and the activity branches on the
    // tapped view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeTv, "field 'endTimeTv' and method 'onViewClicked'");
    target.endTimeTv = Utils.castView(view, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is attached here; no activity field gets this view.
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
    MyAwardDetailActivity target = this.target;
    // A second unbind fails right away instead of touching view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.startTimeTv = null;
    target.endTimeTv = null;

    // Listeners are removed so the views no longer point back to the activity through these
    // callbacks.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewTopLeft.setOnClickListener(null);
    viewTopLeft = null;
  }
}
