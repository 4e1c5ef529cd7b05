/*
 * Wires CardSelectActivity's views and click handlers by resource id and undoes the wiring on
 * unbind. The constructor assigns the three view fields and routes clicks on the placeholder
 * layout and the back button to onViewClicked. It keeps those two views so unbind can detach their
 * listeners after nulling the activity's fields.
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

public class CardSelectActivity_ViewBinding implements Unbinder {
  private CardSelectActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View noCardHolderView;

  private View topLeftView;

  @UiThread
  public CardSelectActivity_ViewBinding(final CardSelectActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Looked up once and then used both as the typed field and as a click target.
    view = Utils.findRequiredView(source, R.id.no_card_holder_ll, "field 'no_card_holder_ll' and method 'onViewClicked'");
    target.no_card_holder_ll = Utils.castView(view, R.id.no_card_holder_ll, "field 'no_card_holder_ll'", LinearLayout.class);
    noCardHolderView = view;
    // The ButterKnife debouncing listener forwards the click to onViewClicked and filters rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field, so it is bound only for its click.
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
    CardSelectActivity target = this.target;
    // target is nulled first, so any later call reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.rv = null;
    target.no_card_holder_ll = null;

    // Removing the listeners drops the views' references to the activity.
    noCardHolderView.setOnClickListener(null);
    noCardHolderView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
  }
}
