/*
 * Connects ProductDetailActivity's annotated fields to the views found by id under a given root
 * view. It forwards clicks on the share icon, the buy button and the back control to
 * onViewClicked. Each lookup is required: a missing id or a wrong view type makes the library
 * helper throw. unbind reverses the work, nulling every field on the activity and removing the
 * three click listeners, and it may run only once.
 */
package com.qualanex.tiantianfa.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.widgets.ProgressBarView;
import com.qualanex.toolslibrary.widget.ScrollableLayout;
import com.qualanex.tiantianfa.R;
import com.youth.banner.Banner;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared on unbind; null marks the binding as already released.
   */
  private ProductDetailActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can detach their
   * listeners even after those fields are nulled.
   */
  private View topIvRightView;

  private View buyNowTvView;

  private View topLeftView;

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and stored both in the activity field and here. Its
    // DebouncingOnClickListener drops a click that follows another too quickly and passes the
    // tapped view to onViewClicked, where view.getId() picks the branch.
    view = Utils.findRequiredView(source, R.id.top_iv_right, "field 'topIvRight' and method 'onViewClicked'");
    target.topIvRight = Utils.castView(view, R.id.top_iv_right, "field 'topIvRight'", ImageView.class);
    topIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeBannerLl = Utils.findRequiredViewAsType(source, R.id.banner_ll, "field 'homeBannerLl'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.yearIncomeTv = Utils.findRequiredViewAsType(source, R.id.year_income_tv, "field 'yearIncomeTv'", TextView.class);
    target.timeInvestmentTv = Utils.findRequiredViewAsType(source, R.id.time_investment_tv, "field 'timeInvestmentTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBarView.class);
    target.sellNumTv = Utils.findRequiredViewAsType(source, R.id.sell_num_tv, "field 'sellNumTv'", TextView.class);
    target.availableNumTv = Utils.findRequiredViewAsType(source, R.id.available_num_tv, "field 'availableNumTv'", TextView.class);
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.buy_now_tv, "field 'buyNowTv' and method 'onViewClicked'");
    target.buyNowTv = Utils.castView(view, R.id.buy_now_tv, "field 'buyNowTv'", TextView.class);
    buyNowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.all_num_tv = Utils.findRequiredViewAsType(source, R.id.all_num_tv, "field 'all_num_tv'", TextView.class);
    target.station_time_tv = Utils.findRequiredViewAsType(source, R.id.station_time_tv, "field 'station_time_tv'", TextView.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
    // The back control has no activity field, only a listener, and it is kept here so unbind can
    // remove that listener.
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
    ProductDetailActivity target = this.target;
    // A second unbind throws here rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects any later call.
    this.target = null;

    target.topIvRight = null;
    target.homeBannerLl = null;
    target.tvTitle = null;
    target.yearIncomeTv = null;
    target.timeInvestmentTv = null;
    target.priceTv = null;
    target.progressBar = null;
    target.sellNumTv = null;
    target.availableNumTv = null;
    target.stateIv = null;
    target.tabs = null;
    target.vp = null;
    target.buyNowTv = null;
    target.topTitle = null;
    target.all_num_tv = null;
    target.station_time_tv = null;
    target.scrollableLayout = null;

    // The listeners capture target, so removing them drops those references from the views.
    topIvRightView.setOnClickListener(null);
    topIvRightView = null;
    buyNowTvView.setOnClickListener(null);
    buyNowTvView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
  }
}
