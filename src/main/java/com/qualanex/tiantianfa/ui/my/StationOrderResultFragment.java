/*
 * Lists orders fetched from getOrderList with type "1" and shows goods details and count in each
 * row. Tapping a row opens MyStationOrderActivity with the order id and status 0, started for a
 * result with request code 100. onActivityResult looks only at the result code to decide whether
 * to refresh.
 */
package com.qualanex.tiantianfa.ui.my;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import io.reactivex.Observable;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.OrderBean;
import com.qualanex.tiantianfa.widgets.BaseListFragment;
import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.base.BaseViewHolder;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;

import java.util.Map;

public class StationOrderResultFragment extends BaseListFragment<OrderBean> {

    private BaseRecyclerAdapter<OrderBean> adapter;

    @Override
    protected void initViews() {


        adapter = new BaseRecyclerAdapter<OrderBean>(items) {
            @Override
            protected void convert(BaseViewHolder viewHolder, final OrderBean item, int position) {

                TextView stationTv = viewHolder.getView(R.id.tv_title);
                TextView descriptionTv = viewHolder.getView(R.id.year_income_tv);
                TextView yearsTv = viewHolder.getView(R.id.time_investment_tv);
                TextView mpriceTv = viewHolder.getView(R.id.price_tv);
                TextView numTv = viewHolder.getView(R.id.sell_num_tv);
                stationTv.setText(item.getGoods_info().getGoods_name());
                descriptionTv.setText(item.getGoods_info().getGoods_jj());
                yearsTv.setText(item.getGoods_info().getGoods_years());
                mpriceTv.setText(item.getGoods_info().getGoods_price());
                numTv.setText(item.getNum());
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MyStationOrderActivity.class);
                        // This list sends status 0, whereas StationOrderFragment sends 1 for the
                        // same screen.
                        intent.putExtra("id", item.getId());
                        intent.putExtra("status",0);
                        // The started screen must return result code 100 for this list to reload;
                        // any other result, including a cancel, leaves the list unchanged.
                        startActivityForResult(intent,100);
                    }
                });
            }

            @Override
            protected int getItemLayoutId(int position) {
                return R.layout.inclue_station_nopay_order;
            }
        };
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first, so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the list when the order screen returns result code 100
        if(resultCode == 100){
            refreshData();
        }
    }

    @Override
    public Observable<BaseResultBean<ResultListBean<OrderBean>>> requestPage(@NonNull Map<String, String> params) {
        // Fixed filter: the paging params always carry type "1" for this list.
        params.put("type", "1");
        return ApiClient.getInstance().getOrderList(params);
    }
}
