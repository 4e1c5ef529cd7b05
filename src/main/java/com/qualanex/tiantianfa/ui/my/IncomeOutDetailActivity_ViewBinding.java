/*
 * Connects the views of an IncomeOutDetailActivity layout to its fields and sends clicks on
 * sixteen of those views to the activity's single onViewClicked method. The constructor looks up
 * each view by id, casts it, and stores it on the target. For each clickable view it keeps a
 * private reference and attaches a listener. unbind later uses those references to clear every
 * target field and detach every listener. The two steps must run in that order, and unbind works
 * only once.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class IncomeOutDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and nulled by unbind, and a null
     * value is how unbind detects a second call.
     */
    private IncomeOutDetailActivity target;

    /**
     * Each *View field keeps the exact view that got a listener, so unbind can detach it without
     * looking it up again. topLeftView is the only one with no matching field on the target.
     */
    private View topRightView;
    private View sellStationView;
    private View buyStationView;
    private View drawCashView;
    private View electricFeeView;
    private View todayView;
    private View weekView;
    private View monthView;
    private View threeMonthView;
    private View halfYearView;
    private View resetView;
    private View finishView;
    private View rateView;
    private View screenView;
    private View bgHolderView;
    private View topLeftView;

    /**
     * Utils.findRequiredView throws an IllegalStateException that names the quoted field or method
     * when an id is missing from source. Utils.castView throws when the view is of another class,
     * so the layout must match every id and type used here.
     */
    @UiThread
    public IncomeOutDetailActivity_ViewBinding(final IncomeOutDetailActivity target, View source) {
        this.target = target;

        // A single scratch variable is reused for each clickable view. It is assigned just before
        // that view is cast, stored and wired.
        View view;
        // topTitle is only looked up and typed, with no listener, so it needs no private reference
        // for unbind.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        // The clickable pattern is: find the view, cast it into the target field, keep it in a
        // private field, then attach a listener. The private field is what lets unbind reach the
        // view after the target field is nulled.
        view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onViewClicked'");
        target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", TextView.class);
        topRightView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks across all of its instances, so
        // a second tap on any bound view right after the first is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class calls the same onViewClicked. The activity must
                // therefore branch on p0's id to tell the views apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sell_station_tv, "field 'sellStationTv' and method 'onViewClicked'");
        target.sellStationTv = Utils.castView(view, R.id.sell_station_tv, "field 'sellStationTv'", TextView.class);
        sellStationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_station_tv, "field 'buyStationTv' and method 'onViewClicked'");
        target.buyStationTv = Utils.castView(view, R.id.buy_station_tv, "field 'buyStationTv'", TextView.class);
        buyStationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.draw_cash_tv, "field 'drawCashTv' and method 'onViewClicked'");
        target.drawCashTv = Utils.castView(view, R.id.draw_cash_tv, "field 'drawCashTv'", TextView.class);
        drawCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.electric_fee_tv, "field 'electricFeeTv' and method 'onViewClicked'");
        target.electricFeeTv = Utils.castView(view, R.id.electric_fee_tv, "field 'electricFeeTv'", TextView.class);
        electricFeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.today_tv, "field 'todayTv' and method 'onViewClicked'");
        target.todayTv = Utils.castView(view, R.id.today_tv, "field 'todayTv'", TextView.class);
        todayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.week_tv, "field 'weekTv' and method 'onViewClicked'");
        target.weekTv = Utils.castView(view, R.id.week_tv, "field 'weekTv'", TextView.class);
        weekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.month_tv, "field 'monthTv' and method 'onViewClicked'");
        target.monthTv = Utils.castView(view, R.id.month_tv, "field 'monthTv'", TextView.class);
        monthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_month_tv, "field 'threeMonthTv' and method 'onViewClicked'");
        target.threeMonthTv = Utils.castView(view, R.id.three_month_tv, "field 'threeMonthTv'", TextView.class);
        threeMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.half_year_tv, "field 'halfYearTv' and method 'onViewClicked'");
        target.halfYearTv = Utils.castView(view, R.id.half_year_tv, "field 'halfYearTv'", TextView.class);
        halfYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_tv, "field 'resetTv' and method 'onViewClicked'");
        target.resetTv = Utils.castView(view, R.id.reset_tv, "field 'resetTv'", TextView.class);
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_tv, "field 'finishTv' and method 'onViewClicked'");
        target.finishTv = Utils.castView(view, R.id.finish_tv, "field 'finishTv'", TextView.class);
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The quoted text appears only in the exception message, so it matches the target field as
        // it is spelled, rate_tv.
        view = Utils.findRequiredView(source, R.id.rate_tv, "field 'rate_tv' and method 'onViewClicked'");
        target.rate_tv = Utils.castView(view, R.id.rate_tv, "field 'rate_tv'", TextView.class);
        rateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is cast to LinearLayout, so screen_ll must be a LinearLayout or a subclass, or
        // the cast throws.
        view = Utils.findRequiredView(source, R.id.screen_ll, "field 'screenLl' and method 'onViewClicked'");
        target.screenLl = Utils.castView(view, R.id.screen_ll, "field 'screenLl'", LinearLayout.class);
        screenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is cast to FrameLayout, so bg_holder_fl must be a FrameLayout or a subclass.
        view = Utils.findRequiredView(source, R.id.bg_holder_fl, "field 'bgHolderFl' and method 'onViewClicked'");
        target.bgHolderFl = Utils.castView(view, R.id.bg_holder_fl, "field 'bgHolderFl'", FrameLayout.class);
        bgHolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // top_left gets only a click listener and no field on the target, which is why the
        // description names only the method.
        view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
        topLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reverses the constructor. It drops the activity's view references and the listeners that
     * hold the activity through their anonymous classes.
     */
    @Override
    @CallSuper
    public void unbind() {
        IncomeOutDetailActivity target = this.target;
        // A second call finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the rest of the work, so even a partial failure below leaves
        // a later call throwing.
        this.target = null;

        // All sixteen fields the constructor set are nulled here, including topTitle, which has no
        // listener.
        target.topTitle = null;
        target.topRight = null;
        target.sellStationTv = null;
        target.buyStationTv = null;
        target.drawCashTv = null;
        target.electricFeeTv = null;
        target.todayTv = null;
        target.weekTv = null;
        target.monthTv = null;
        target.threeMonthTv = null;
        target.halfYearTv = null;
        target.resetTv = null;
        target.finishTv = null;
        target.rate_tv = null;
        target.screenLl = null;
        target.bgHolderFl = null;

        // Detaching the listener removes the view's reference to the anonymous class, which holds
        // the activity. Only then is the view reference itself dropped.
        topRightView.setOnClickListener(null);
        topRightView = null;
        sellStationView.setOnClickListener(null);
        sellStationView = null;
        buyStationView.setOnClickListener(null);
        buyStationView = null;
        drawCashView.setOnClickListener(null);
        drawCashView = null;
        electricFeeView.setOnClickListener(null);
        electricFeeView = null;
        todayView.setOnClickListener(null);
        todayView = null;
        weekView.setOnClickListener(null);
        weekView = null;
        monthView.setOnClickListener(null);
        monthView = null;
        threeMonthView.setOnClickListener(null);
        threeMonthView = null;
        halfYearView.setOnClickListener(null);
        halfYearView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        rateView.setOnClickListener(null);
        rateView = null;
        screenView.setOnClickListener(null);
        screenView = null;
        bgHolderView.setOnClickListener(null);
        bgHolderView = null;
        // topLeftView is handled only here because it never had a target field to clear.
        topLeftView.setOnClickListener(null);
        topLeftView = null;
    }
}
