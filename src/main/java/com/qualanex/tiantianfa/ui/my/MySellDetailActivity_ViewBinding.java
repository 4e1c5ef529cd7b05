/*
 * Wires MySellDetailActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id and stores it in the activity, and unbind later
 * clears those fields and the click listeners. The cancel button and the back button both route
 * clicks into onViewClicked, which tells them apart by view id.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class MySellDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null only between construction and unbind, and unbind uses it to detect a second
   * call.
   */
  private MySellDetailActivity target;

  private View viewCancelSell;

  private View viewTopLeft;

  @UiThread
  public MySellDetailActivity_ViewBinding(final MySellDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is absent from the
    // layout or the view has the wrong type. The layout and the fields must therefore stay in
    // step.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.yearIncomeTv = Utils.findRequiredViewAsType(source, R.id.year_income_tv, "field 'yearIncomeTv'", TextView.class);
    target.timeInvestmentTv = Utils.findRequiredViewAsType(source, R.id.time_investment_tv, "field 'timeInvestmentTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.sellNumTv = Utils.findRequiredViewAsType(source, R.id.sell_num_tv, "field 'sellNumTv'", TextView.class);
    target.sellMoneyTv = Utils.findRequiredViewAsType(source, R.id.sell_money_tv, "field 'sellMoneyTv'", TextView.class);
    target.sellTimeTv = Utils.findRequiredViewAsType(source, R.id.sell_time_tv, "field 'sellTimeTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.orderStateTv = Utils.findRequiredViewAsType(source, R.id.order_state_tv, "field 'orderStateTv'", ImageView.class);
    // The cancel view is both a field and a click source. It is looked up once, then cast, and
    // kept in viewCancelSell so its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.cancel_sell_tv, "field 'cancelSellTv' and method 'onViewClicked'");
    target.cancelSellTv = Utils.castView(view, R.id.cancel_sell_tv, "field 'cancelSellTv'", TextView.class);
    viewCancelSell = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    viewTopLeft = view;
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
    MySellDetailActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.tvTitle = null;
    target.yearIncomeTv = null;
    target.timeInvestmentTv = null;
    target.priceTv = null;
    target.sellNumTv = null;
    target.sellMoneyTv = null;
    target.sellTimeTv = null;
    target.stateTv = null;
    target.orderStateTv = null;
    target.cancelSellTv = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    viewCancelSell.setOnClickListener(null);
    viewCancelSell = null;
    viewTopLeft.setOnClickListener(null);
    viewTopLeft = null;
  }
}
