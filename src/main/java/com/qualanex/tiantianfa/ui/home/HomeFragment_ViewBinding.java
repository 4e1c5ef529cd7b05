/*
 * Binds HomeFragment's annotated fields to views in the inflated layout and routes seven clickable
 * views to onViewClicked. The constructor looks up each required view by id and casts it to its
 * field's type. It also keeps every clickable view in a private field so unbind can remove that
 * view's listener. unbind clears all fragment fields and listeners and works only once, because it
 * nulls target and throws if called again.
 */
package com.qualanex.tiantianfa.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;
import com.qualanex.toolslibrary.library.nestfulllistview.NestFullListView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which marks the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * These references exist only so unbind can detach the listeners set in the constructor.
   */
  private View viewSharePowerStation;
  private View viewSecurity;
  private View viewAboutUs;
  private View viewContactService;
  private View viewProductMore;
  private View viewArticleMore;
  private View viewTopIvRight;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's lookup throws if the id is missing from the layout or the view has a different
    // type; the quoted text names the field in that error.
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // Clickable views are found first as a plain View, then cast, so the same object gets both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.top_iv_right, "field 'topIvRight' and method 'onViewClicked'");
    target.topIvRight = Utils.castView(view, R.id.top_iv_right, "field 'topIvRight'", ImageView.class);
    viewTopIvRight = view;
    // The debouncing listener drops rapid repeated clicks, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.unread_iv = Utils.findRequiredViewAsType(source, R.id.unread_iv, "field 'unread_iv'", ImageView.class);
    target.homeBannerLl = Utils.findRequiredViewAsType(source, R.id.home_banner_ll, "field 'homeBannerLl'", Banner.class);
    // bottomLine is declared as a plain View, so no cast is needed.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.productNestFullListView = Utils.findRequiredViewAsType(source, R.id.nestFullListView1, "field 'productNestFullListView'", NestFullListView.class);
    target.articleNestFullListView = Utils.findRequiredViewAsType(source, R.id.nestFullListView2, "field 'articleNestFullListView'", NestFullListView.class);
    view = Utils.findRequiredView(source, R.id.share_power_station_ll, "field 'sharePowerStationLl' and method 'onViewClicked'");
    target.sharePowerStationLl = Utils.castView(view, R.id.share_power_station_ll, "field 'sharePowerStationLl'", LinearLayout.class);
    viewSharePowerStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_ll, "field 'securityLl' and method 'onViewClicked'");
    target.securityLl = Utils.castView(view, R.id.security_ll, "field 'securityLl'", LinearLayout.class);
    viewSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_ll, "field 'aboutUsLl' and method 'onViewClicked'");
    target.aboutUsLl = Utils.castView(view, R.id.about_us_ll, "field 'aboutUsLl'", LinearLayout.class);
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_service_ll, "field 'contactServiceLl' and method 'onViewClicked'");
    target.contactServiceLl = Utils.castView(view, R.id.contact_service_ll, "field 'contactServiceLl'", LinearLayout.class);
    viewContactService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_more_tv, "field 'productMoreTv' and method 'onViewClicked'");
    target.productMoreTv = Utils.castView(view, R.id.product_more_tv, "field 'productMoreTv'", TextView.class);
    viewProductMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_more_tv, "field 'articleMoreTv' and method 'onViewClicked'");
    target.articleMoreTv = Utils.castView(view, R.id.article_more_tv, "field 'articleMoreTv'", TextView.class);
    viewArticleMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so this binding no longer refers to the
    // fragment.
    this.target = null;

    target.topLeft = null;
    target.topTitle = null;
    target.topIvRight = null;
    target.unread_iv = null;
    target.homeBannerLl = null;
    target.bottomLine = null;
    target.productNestFullListView = null;
    target.articleNestFullListView = null;
    target.sharePowerStationLl = null;
    target.securityLl = null;
    target.aboutUsLl = null;
    target.contactServiceLl = null;
    target.productMoreTv = null;
    target.articleMoreTv = null;
    target.ll_container = null;
    target.swipe = null;

    // Each listener is removed and its view reference dropped, so the views no longer point at the
    // fragment through the anonymous click handlers.
    viewTopIvRight.setOnClickListener(null);
    viewTopIvRight = null;
    viewSharePowerStation.setOnClickListener(null);
    viewSharePowerStation = null;
    viewSecurity.setOnClickListener(null);
    viewSecurity = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewContactService.setOnClickListener(null);
    viewContactService = null;
    viewProductMore.setOnClickListener(null);
    viewProductMore = null;
    viewArticleMore.setOnClickListener(null);
    viewArticleMore = null;
  }
}
