/*
 * Binds MyManagerCardActivity's title, list, empty-state layout and add button into its fields,
 * and sends clicks on top_right and top_left to its onViewClicked. The constructor does the
 * lookups. unbind, called from the activity's onDestroy, nulls those fields and removes both
 * listeners, and it throws if called a second time.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class MyManagerCardActivity_ViewBinding implements Unbinder {
  private MyManagerCardActivity target;

  /**
   * Kept so that unbind can remove this listener after the activity's topRight field has been
   * nulled.
   */
  private View topRightView;

  /**
   * top_left has no field in the activity, so this is its only reference.
   */
  private View topLeftView;

  @UiThread
  public MyManagerCardActivity_ViewBinding(final MyManagerCardActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.noCardHolderLl = Utils.findRequiredViewAsType(source, R.id.no_card_holder_ll, "field 'noCardHolderLl'", LinearLayout.class);
    // One lookup gives both the topRight field and the click source.
    view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onViewClicked'");
    target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", TextView.class);
    topRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    MyManagerCardActivity target = this.target;
    // Stops a second unbind before it reaches view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.rv = null;
    target.noCardHolderLl = null;
    target.topRight = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    topRightView.setOnClickListener(null);
    topRightView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
  }
}
