/*
 * Shows a paged list of the user's purchase orders, filtered by a status code taken from the
 * "type" argument. initViews reads that code once and then builds the adapter. Each row's look
 * depends on the code: "1" shows a pay action that opens a PayDialog and reloads the list after
 * payment, while "2" and "3" hide the action and show a status image. requestPage sends the same
 * field as the "status" parameter to getOrderList, so rows are fetched and drawn by one filter.
 * initViews must run before getAdapter is used, because the adapter is created there.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observable;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.OrderBean;
import com.qualanex.tiantianfa.ui.common.PayDialog;
import com.qualanex.tiantianfa.widgets.BaseListFragment;
import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.base.BaseViewHolder;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.toolslibrary.utils.ToastUtils;

import java.util.Map;

public class BuyOrderFragment extends BaseListFragment<OrderBean> {

    private BaseRecyclerAdapter<OrderBean> adapter;

    /**
     * Status filter. The default "1" applies only when the fragment has no arguments; otherwise
     * initViews overwrites it with the "type" argument.
     */
    String orderType = "1";

    @Override
    protected void initViews() {

        if (getArguments() != null) {
            orderType = getArguments().getString("type");
        }
        // Rows are bound from the inherited items list, and each row is drawn with the
        // inclue_station_buy_order layout.
        adapter = new BaseRecyclerAdapter<OrderBean>(items) {
            @Override
            protected void convert(BaseViewHolder viewHolder, final OrderBean item, int position) {


                TextView actionTv = viewHolder.getView(R.id.action_tv);
                ImageView statusIv = viewHolder.getView(R.id.status_iv);
                // orderType is fixed for the whole fragment, so every row takes the same branch
                // and recycled rows never need these visibility changes undone. Any other code
                // leaves both the action text and the status image as the layout inflates them.
                if (orderType.equals("1")) {
                    statusIv.setVisibility(View.GONE);

                    actionTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Pays for this row's order with its money and id; item is final, so
                            // the click uses the row that was bound when the listener was set.
                            PayDialog payDialog = PayDialog.newInstance(0, item.getMoney(), item.getId());
                            payDialog.setOutCancel(true);
                            payDialog.show(getFragmentManager());
                            // The listener is attached after show(). After a successful payment a
                            // toast is shown and refreshData fetches the list again.
                            payDialog.setPaySuccessListener(new PayDialog.PaySuccessListener() {
                                @Override
                                public void onPaySuccess() {
                                    ToastUtils.show("支付成功");
                                    refreshData();
                                }
                            });
                        }
                    });
                } else if (orderType.equals("2")) {
                    actionTv.setVisibility(View.GONE);
                    statusIv.setImageDrawable(getResources().getDrawable(R.drawable.station_already));
                } else if (orderType.equals("3")) {
                    actionTv.setVisibility(View.GONE);
                    statusIv.setImageDrawable(getResources().getDrawable(R.drawable.station_cancle));
                }
                TextView stationTv = viewHolder.getView(R.id.tv_title);
                TextView descriptionTv = viewHolder.getView(R.id.year_income_tv);
                TextView yearsTv = viewHolder.getView(R.id.time_investment_tv);
                TextView mpriceTv = viewHolder.getView(R.id.price_tv);
                TextView numTv = viewHolder.getView(R.id.sell_num_tv);
                TextView buyDataTv = viewHolder.getView(R.id.buy_data_tv);
                TextView buyMakertTv = viewHolder.getView(R.id.buy_market_tv);

                TextView orderSnTv = viewHolder.getView(R.id.order_sn_tv);
                TextView sumPriceTv = viewHolder.getView(R.id.total_price_tv);
                // Goods fields come from the order's nested goods info, while the count, time and
                // market texts get fixed label prefixes added before the order values.
                stationTv.setText(item.getGoods_info().getGoods_name());
                descriptionTv.setText(item.getGoods_info().getGoods_jj());
                yearsTv.setText(item.getGoods_info().getGoods_years());
                mpriceTv.setText(item.getGoods_info().getGoods_price());
                numTv.setText("购买数量：" + item.getNum());
                buyDataTv.setText("购买时间：" + item.getCreatetime());
                buyMakertTv.setText("购买市场：" + item.getOrder_type());
                orderSnTv.setText(item.getOrder_sn());
                sumPriceTv.setText(item.getGoods_total_price());

            }

            @Override
            protected int getItemLayoutId(int position) {
                return R.layout.inclue_station_buy_order;
            }
        };
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public Observable<BaseResultBean<ResultListBean<OrderBean>>> requestPage(@NonNull Map<String, String> params) {

        // Adds the status filter to the paging params the base class passes in; for example, with
        // type "2" the request carries status=2.
        params.put("status", orderType);
        return ApiClient.getInstance().getOrderList(params);
    }
}
