/*
 * Attaches the order-detail screen's fifteen views to its fields and sends clicks from the sell
 * and back buttons to onViewClicked. Each lookup searches under the given root by id and casts the
 * view to the field's type. unbind reverses all of this and may run only once.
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

public class MyStationOrderActivity_ViewBinding implements Unbinder {
  private MyStationOrderActivity target;

  /**
   * Kept only to remove the click listener in unbind. The same holds for the field below.
   */
  private View view2131231166;

  private View view2131231264;

  @UiThread
  public MyStationOrderActivity_ViewBinding(final MyStationOrderActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.yearIncomeTv = Utils.findRequiredViewAsType(source, R.id.year_income_tv, "field 'yearIncomeTv'", TextView.class);
    target.timeInvestmentTv = Utils.findRequiredViewAsType(source, R.id.time_investment_tv, "field 'timeInvestmentTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.componentNumTv = Utils.findRequiredViewAsType(source, R.id.component_num_tv, "field 'componentNumTv'", TextView.class);
    target.stationLifeTv = Utils.findRequiredViewAsType(source, R.id.station_life_tv, "field 'stationLifeTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'payMoneyTv'", TextView.class);
    target.payMethodTv = Utils.findRequiredViewAsType(source, R.id.pay_method_tv, "field 'payMethodTv'", TextView.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
    target.expireTimeTv = Utils.findRequiredViewAsType(source, R.id.expire_time_tv, "field 'expireTimeTv'", TextView.class);
    target.orderStateTv = Utils.findRequiredViewAsType(source, R.id.order_state_tv, "field 'orderStateTv'", ImageView.class);
    // The sell view is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.sell_tv, "field 'sellTv' and method 'onViewClicked'");
    target.sellTv = Utils.castView(view, R.id.sell_tv, "field 'sellTv'", TextView.class);
    view2131231166 = view;
    // The debouncing listener drops a quick repeat tap, so a double tap does not run onViewClicked
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coupon_tv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'coupon_tv'", TextView.class);
    // The back button is only a click source and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    view2131231264 = view;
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
    MyStationOrderActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.tvTitle = null;
    target.yearIncomeTv = null;
    target.timeInvestmentTv = null;
    target.priceTv = null;
    target.componentNumTv = null;
    target.stationLifeTv = null;
    target.orderNumTv = null;
    target.payMoneyTv = null;
    target.payMethodTv = null;
    target.payTimeTv = null;
    target.expireTimeTv = null;
    target.orderStateTv = null;
    target.sellTv = null;
    target.coupon_tv = null;

    // Detaching the listeners stops the views from reaching the activity after it is destroyed.
    view2131231166.setOnClickListener(null);
    view2131231166 = null;
    view2131231264.setOnClickListener(null);
    view2131231264 = null;
  }
}
