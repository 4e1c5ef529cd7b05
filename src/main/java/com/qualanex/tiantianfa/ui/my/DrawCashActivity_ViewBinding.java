/*
 * Connects DrawCashActivity's fields and click handlers to views found by id in the source view
 * and removes them on unbind. Four views (all-balance, select card, confirm and back) send clicks
 * to onViewClicked through debouncing listeners, and the binder keeps each of them so unbind can
 * detach it. Every lookup is required, so a missing id fails during binding instead of leaving a
 * null field.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class DrawCashActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, where it also serves as the
   * already-unbound flag.
   */
  private DrawCashActivity target;

  /**
   * The four View fields exist only so unbind can clear the matching click listeners.
   */
  private View allDrawView;

  private View selectBackCardView;

  private View sureView;

  private View topLeftView;

  @UiThread
  public DrawCashActivity_ViewBinding(final DrawCashActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // Views that are both fields and click targets are found once and then cast. The same view is
    // kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.all_draw_tv, "field 'allDrawTv' and method 'onViewClicked'");
    target.allDrawTv = Utils.castView(view, R.id.all_draw_tv, "field 'allDrawTv'", TextView.class);
    allDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields that take no clicks are fetched with a type check in a single call.
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'moneyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_back_card_tv, "field 'selectBackCardTv' and method 'onViewClicked'");
    target.selectBackCardTv = Utils.castView(view, R.id.select_back_card_tv, "field 'selectBackCardTv'", TextView.class);
    selectBackCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.card_num_tv, "field 'cardNumTv'", TextView.class);
    target.cardTypeTv = Utils.findRequiredViewAsType(source, R.id.card_type_tv, "field 'cardTypeTv'", TextView.class);
    target.cardNumLl = Utils.findRequiredViewAsType(source, R.id.card_num_ll, "field 'cardNumLl'", LinearLayout.class);
    // Back has no field on the activity, only a handler.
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
    DrawCashActivity target = this.target;
    // A second unbind throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after onDestroy.
    target.topTitle = null;
    target.allDrawTv = null;
    target.moneyEt = null;
    target.selectBackCardTv = null;
    target.sureTv = null;
    target.balanceTv = null;
    target.cardNumTv = null;
    target.cardTypeTv = null;
    target.cardNumLl = null;

    // Detaching each listener breaks the view-to-activity link that the anonymous listeners
    // created.
    allDrawView.setOnClickListener(null);
    allDrawView = null;
    selectBackCardView.setOnClickListener(null);
    selectBackCardView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
  }
}
