/*
 * Generated ButterKnife binder for ProductDetailStationFragment. The constructor fills fourteen
 * view fields and routes clicks on the address view to onViewClicked. unbind nulls the fields and
 * removes that listener.
 */
package com.qualanex.tiantianfa.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class ProductDetailStationFragment_ViewBinding implements Unbinder {
    private ProductDetailStationFragment target;

    /**
     * Kept so that unbind can detach the listener from the same view after the fragment's field
     * has been cleared.
     */
    private View addressView;

    @UiThread
    public ProductDetailStationFragment_ViewBinding(ProductDetailStationFragment target, View source) {
        this.target = target;

        target.allCapacityTv = Utils.findRequiredViewAsType(source, R.id.all_capacity_tv, "field 'allCapacityTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.yearQuantityTv = Utils.findRequiredViewAsType(source, R.id.year_quantity_tv, "field 'yearQuantityTv'", TextView.class);
        target.brandTv = Utils.findRequiredViewAsType(source, R.id.brand_tv, "field 'brandTv'", TextView.class);
        target.inverterBrandTv = Utils.findRequiredViewAsType(source, R.id.inverter_brand_tv, "field 'inverterBrandTv'", TextView.class);
        target.componentBrandTv = Utils.findRequiredViewAsType(source, R.id.component_brand_tv, "field 'componentBrandTv'", TextView.class);
        target.componentModelTv = Utils.findRequiredViewAsType(source, R.id.component_model_tv, "field 'componentModelTv'", TextView.class);
        target.componentNumTv = Utils.findRequiredViewAsType(source, R.id.component_num_tv, "field 'componentNumTv'", TextView.class);
        target.installDateTv = Utils.findRequiredViewAsType(source, R.id.install_date_tv, "field 'installDateTv'", TextView.class);
        target.composeDateTv = Utils.findRequiredViewAsType(source, R.id.compose_date_tv, "field 'composeDateTv'", TextView.class);
        target.createdCompanyTv = Utils.findRequiredViewAsType(source, R.id.created_company_tv, "field 'createdCompanyTv'", TextView.class);
        target.operateCompanyTv = Utils.findRequiredViewAsType(source, R.id.operate_company_tv, "field 'operateCompanyTv'", TextView.class);
        View view;
        // Found as a plain View first so that one lookup serves both the field cast and the click
        // listener; the message names both uses in case the id is missing.
        view = Utils.findRequiredView(source, R.id.station_address_tv, "field 'stationAddressTv' and method 'onViewClicked'");
        target.stationAddressTv = Utils.castView(view, R.id.station_address_tv, "field 'stationAddressTv'", TextView.class);
        addressView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one before it
        // forwards to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    }

    /**
     * Throws if called twice. Listener removal comes last and goes through addressView, because
     * target.stationAddressTv is already null by then.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProductDetailStationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allCapacityTv = null;
        target.priceTv = null;
        target.yearQuantityTv = null;
        target.brandTv = null;
        target.inverterBrandTv = null;
        target.componentBrandTv = null;
        target.componentModelTv = null;
        target.componentNumTv = null;
        target.installDateTv = null;
        target.composeDateTv = null;
        target.createdCompanyTv = null;
        target.operateCompanyTv = null;
        target.stationAddressTv = null;
        target.scrollview = null;

        addressView.setOnClickListener(null);
        addressView = null;
    }
}
