/*
 * Binds MyStationSellActivity's views by id and routes taps on two views to its onViewClicked,
 * following ButterKnife's Unbinder pattern. The constructor fills the activity's fields and keeps
 * the two clickable views so unbind can detach their listeners. unbind clears every field the
 * constructor set, and it may be called only once.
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

public class MyStationSellActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings were already cleared.
   */
  private MyStationSellActivity target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View sureSellView;

  private View topLeftView;

  @UiThread
  public MyStationSellActivity_ViewBinding(final MyStationSellActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch shows up at bind time rather than later.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.yearIncomeTv = Utils.findRequiredViewAsType(source, R.id.year_income_tv, "field 'yearIncomeTv'", TextView.class);
    target.timeInvestmentTv = Utils.findRequiredViewAsType(source, R.id.time_investment_tv, "field 'timeInvestmentTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceSellTv = Utils.findRequiredViewAsType(source, R.id.price_sell_tv, "field 'priceSellTv'", EditText.class);
    target.availableSellNumTv = Utils.findRequiredViewAsType(source, R.id.available_sell_num_tv, "field 'availableSellNumTv'", TextView.class);
    target.sellNumTv = Utils.findRequiredViewAsType(source, R.id.sell_num_tv, "field 'sellNumTv'", EditText.class);
    // The confirm view is found once, then cast into the activity's field and also given a click
    // handler.
    view = Utils.findRequiredView(source, R.id.sure_sell_tv, "field 'sureSellTv' and method 'onViewClicked'");
    target.sureSellTv = Utils.castView(view, R.id.sure_sell_tv, "field 'sureSellTv'", TextView.class);
    sureSellView = view;
    // A debouncing listener drops rapid repeat taps. The tapped view is passed through to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view has no field on the activity; only a local reference and its click handler are
    // kept.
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
    MyStationSellActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any repeat call hits the check above.
    this.target = null;

    target.topTitle = null;
    target.tvTitle = null;
    target.yearIncomeTv = null;
    target.timeInvestmentTv = null;
    target.priceTv = null;
    target.priceSellTv = null;
    target.availableSellNumTv = null;
    target.sellNumTv = null;
    target.sureSellTv = null;

    // Removing the listeners stops these views from holding the activity through their handlers.
    sureSellView.setOnClickListener(null);
    sureSellView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
  }
}
