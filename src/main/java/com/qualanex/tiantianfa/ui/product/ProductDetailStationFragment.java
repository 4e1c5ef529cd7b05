/*
 * Shows a station's specification fields for the product open in ProductDetailActivity and lets
 * the user open navigation to the station address. The data arrives in two ways: the activity can
 * call fillStationInfo, and initView fills the fields itself if the activity already holds
 * productInfo. Tapping the address reads the coordinates from that same productInfo.
 */
package com.qualanex.tiantianfa.ui.product;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.beans.ProductInfo;
import com.qualanex.toolslibrary.base.BaseFragment;
import com.qualanex.toolslibrary.dialog.NavigationDialog;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.toolslibrary.widget.ScrollableHelper;

public class ProductDetailStationFragment extends BaseFragment implements ScrollableHelper.ScrollableContainer {
    @BindView(R.id.all_capacity_tv)
    TextView allCapacityTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.year_quantity_tv)
    TextView yearQuantityTv;
    @BindView(R.id.brand_tv)
    TextView brandTv;
    @BindView(R.id.inverter_brand_tv)
    TextView inverterBrandTv;
    @BindView(R.id.component_brand_tv)
    TextView componentBrandTv;
    @BindView(R.id.component_model_tv)
    TextView componentModelTv;
    @BindView(R.id.component_num_tv)
    TextView componentNumTv;
    @BindView(R.id.install_date_tv)
    TextView installDateTv;
    @BindView(R.id.compose_date_tv)
    TextView composeDateTv;
    @BindView(R.id.created_company_tv)
    TextView createdCompanyTv;
    @BindView(R.id.operate_company_tv)
    TextView operateCompanyTv;
    @BindView(R.id.station_address_tv)
    TextView stationAddressTv;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    private Unbinder unbinder;
    private ProductDetailActivity productActivity;


    /**
     * The first three values are trimmed, so their getters must not return null; the other values
     * are set as given.
     */
    public void fillStationInfo(ProductInfo info) {
        if (allCapacityTv == null) return; // 视图尚未建好: initView 再填
        allCapacityTv.setText(info.getGoods_capacity().trim());
        priceTv.setText(info.getGoods_electricity().trim());
        yearQuantityTv.setText(info.getGoods_yearsoutput().trim());
        brandTv.setText(info.getGoods_collector());
        inverterBrandTv.setText(info.getGoods_reverse());
        componentBrandTv.setText(info.getGoods_component());
        componentModelTv.setText(info.getGoods_model());
        componentNumTv.setText(info.getGoods_blocknum());
        installDateTv.setText(info.getGoods_installtime());
        composeDateTv.setText(info.getGoods_intertime());
        createdCompanyTv.setText(info.getGoods_company());
        operateCompanyTv.setText(info.getGoods_opera());
        stationAddressTv.setText(info.getGoods_address());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ProductDetailActivity){
            productActivity = (ProductDetailActivity) activity;
        }
    }

    /**
     * Pairs with the bind in initView. Unbinding nulls the views, so a later fillStationInfo
     * returns early.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View getScrollableView() {
        return scrollview;
    }

    @Override
    protected void initView() {
        unbinder= ButterKnife.bind(this,rootView);
        // productActivity must already be set by onAttach, so the host has to be a
        // ProductDetailActivity. A null productInfo leaves the fields for a later fillStationInfo
        // call.
        if (productActivity.productInfo != null) fillStationInfo(productActivity.productInfo);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail_station;
    }

    /**
     * Reached through the binder's debounced listener. If the latitude or longitude string is not
     * a number, a toast is shown instead of the dialog; only NumberFormatException is caught, so a
     * null string is not handled here.
     */
    @OnClick(R.id.station_address_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.station_address_tv:
                try {
                    NavigationDialog.newInstance(0,0, Double.valueOf(productActivity.productInfo.getGoods_lat()), Double.parseDouble(productActivity.productInfo.getGoods_lng())).show(getFragmentManager());
                }catch (NumberFormatException  e){
                    ToastUtils.show("电站地址信息有误");
                }
                break;
        }
    }
}
