/*
 * Looks up every view OrderActivity works with inside the given root view, stores each in the
 * activity's fields, and sends clicks from ten of those views to the activity's single
 * onViewClicked handler. The constructor does all lookups and listener wiring at once. unbind
 * later nulls the same activity fields and detaches each listener. Clickable views are also kept
 * in this object's own fields, because two of them (top_left and the one looked up by a numeric
 * id) have no activity field, and unbind needs a reference to every view it must clear. unbind may
 * run only once per instance.
 */
package com.qualanex.tiantianfa.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.widgets.ProgressBarView;
import com.qualanex.tiantianfa.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private OrderActivity target;

  /**
   * Each View field below holds a view that was given a click listener; unbind reads them to
   * remove it, so they stay non-null until then.
   */
  private View numReduceIvView;

  private View numPlusTvView;

  private View cbCouponIvView;

  private View cbBtnView;

  private View readTvView;

  private View userProtocolTvView;

  private View payNowTvView;

  private View couponLlView;

  private View topLeftView;

  private View userRiskTvView;

  /**
   * Must run on the UI thread. Each required lookup throws IllegalStateException quoting the
   * description string if the id is absent from source, and castView fails the same way if the
   * view has another class, so a layout missing any of these ids fails here at bind time rather
   * than at first use.
   */
  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so that one lookup can be cast into the activity field,
    // stored here for unbind, and given a listener.
    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.yearIncomeTv = Utils.findRequiredViewAsType(source, R.id.year_income_tv, "field 'yearIncomeTv'", TextView.class);
    target.timeInvestmentTv = Utils.findRequiredViewAsType(source, R.id.time_investment_tv, "field 'timeInvestmentTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBarView.class);
    target.sellNumTv = Utils.findRequiredViewAsType(source, R.id.sell_num_tv, "field 'sellNumTv'", TextView.class);
    target.availableNumTv = Utils.findRequiredViewAsType(source, R.id.available_num_tv, "field 'availableNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.num_reduce_iv, "field 'numReduceIv' and method 'onViewClicked'");
    target.numReduceIv = Utils.castView(view, R.id.num_reduce_iv, "field 'numReduceIv'", ImageView.class);
    numReduceIvView = view;
    // DebouncingOnClickListener drops further clicks on debounced views until the current click
    // has been dispatched, so a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler calls the same method with the clicked view, so onViewClicked must tell
        // the views apart by id.
        target.onViewClicked(v);
      }
    });
    // Bound as an EditText, so the cast fails if the layout uses a plain TextView at this id.
    target.numBuyTv = Utils.findRequiredViewAsType(source, R.id.num_buy_tv, "field 'numBuyTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.num_plus_tv, "field 'numPlusTv' and method 'onViewClicked'");
    target.numPlusTv = Utils.castView(view, R.id.num_plus_tv, "field 'numPlusTv'", ImageView.class);
    numPlusTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sumTv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'sumTv'", TextView.class);
    target.balanceMoneyTv = Utils.findRequiredViewAsType(source, R.id.balance_money_tv, "field 'balanceMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_coupon_iv, "field 'cbCouponIv' and method 'onViewClicked'");
    target.cbCouponIv = Utils.castView(view, R.id.cb_coupon_iv, "field 'cbCouponIv'", ImageView.class);
    cbCouponIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_btn, "field 'cbBtn' and method 'onViewClicked'");
    target.cbBtn = Utils.castView(view, R.id.cb_btn, "field 'cbBtn'", ImageView.class);
    cbBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_tv, "field 'readTv' and method 'onViewClicked'");
    target.readTv = Utils.castView(view, R.id.read_tv, "field 'readTv'", TextView.class);
    readTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_protocol_tv, "field 'userProtocolTv' and method 'onViewClicked'");
    target.userProtocolTv = Utils.castView(view, R.id.user_protocol_tv, "field 'userProtocolTv'", TextView.class);
    userProtocolTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomNumTv = Utils.findRequiredViewAsType(source, R.id.bottom_num_tv, "field 'bottomNumTv'", TextView.class);
    target.finalMoneyTv = Utils.findRequiredViewAsType(source, R.id.final_money_tv, "field 'finalMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_now_tv, "field 'payNowTv' and method 'onViewClicked'");
    target.payNowTv = Utils.castView(view, R.id.pay_now_tv, "field 'payNowTv'", TextView.class);
    payNowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stateCouponTv = Utils.findRequiredViewAsType(source, R.id.state_coupon_tv, "field 'stateCouponTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_ll, "field 'couponLl' and method 'onViewClicked'");
    target.couponLl = Utils.castView(view, R.id.coupon_ll, "field 'couponLl'", LinearLayout.class);
    couponLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.balanceRl = Utils.findRequiredViewAsType(source, R.id.balance_rl, "field 'balanceRl'", RelativeLayout.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.couponRl = Utils.findRequiredViewAsType(source, R.id.coupon_rl, "field 'couponRl'", RelativeLayout.class);
    target.station_time_tv = Utils.findRequiredViewAsType(source, R.id.station_time_tv, "field 'station_time_tv'", TextView.class);
    target.coupon_desc_tv = Utils.findRequiredViewAsType(source, R.id.coupon_desc_tv, "field 'coupon_desc_tv'", TextView.class);
    // Only the click is bound here; topLeftView is the sole reference kept to this view.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up by a literal id rather than an R constant; the view only gets a click listener and
    // is kept in userRiskTvView for unbind.
    view = Utils.findRequiredView(source, 2131231313, "method 'onViewClicked'");
    userRiskTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.topTitle = null;
    target.productIconIv = null;
    target.tvTitle = null;
    target.yearIncomeTv = null;
    target.timeInvestmentTv = null;
    target.priceTv = null;
    target.progressBar = null;
    target.sellNumTv = null;
    target.availableNumTv = null;
    target.numReduceIv = null;
    target.numBuyTv = null;
    target.numPlusTv = null;
    target.sumTv = null;
    target.balanceMoneyTv = null;
    target.cbCouponIv = null;
    target.cbBtn = null;
    target.readTv = null;
    target.userProtocolTv = null;
    target.bottomNumTv = null;
    target.finalMoneyTv = null;
    target.payNowTv = null;
    target.stateCouponTv = null;
    target.couponLl = null;
    target.balanceRl = null;
    target.couponTv = null;
    target.couponRl = null;
    target.station_time_tv = null;
    target.coupon_desc_tv = null;

    // Each anonymous handler captured target, so removing the listeners stops these views from
    // keeping the activity reachable.
    numReduceIvView.setOnClickListener(null);
    numReduceIvView = null;
    numPlusTvView.setOnClickListener(null);
    numPlusTvView = null;
    cbCouponIvView.setOnClickListener(null);
    cbCouponIvView = null;
    cbBtnView.setOnClickListener(null);
    cbBtnView = null;
    readTvView.setOnClickListener(null);
    readTvView = null;
    userProtocolTvView.setOnClickListener(null);
    userProtocolTvView = null;
    payNowTvView.setOnClickListener(null);
    payNowTvView = null;
    couponLlView.setOnClickListener(null);
    couponLlView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    userRiskTvView.setOnClickListener(null);
    userRiskTvView = null;
  }
}
