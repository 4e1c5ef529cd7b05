/*
 * Lists the user's sell orders for one state, taken from the "type" argument with "0" as the
 * default. initViews builds an adapter whose rows change the status text, its color and the status
 * image according to that state. Each row opens MySellDetailActivity with the state and the row's
 * order id. requestPage sends the same state as "type" to getPayOrderList.
 */
package com.qualanex.tiantianfa.ui.my;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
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

public class SellListFragment extends BaseListFragment<OrderBean> {

    private BaseRecyclerAdapter<OrderBean> adapter;

    /**
     * The default "0" is used only when the fragment has no arguments.
     */
    private String orderType = "0";


    @Override
    protected void initViews() {
        if (getArguments() != null) {
            orderType = getArguments().getString("type");
        }
        adapter = new BaseRecyclerAdapter<OrderBean>(items) {
            @Override
            protected void convert(BaseViewHolder viewHolder, final OrderBean item, int position) {
                TextView taoseTv = viewHolder.getView(R.id.taose_tv);
                TextView indexTv = viewHolder.getView(R.id.index_tv);
                ImageView statusIv = viewHolder.getView(R.id.status_iv);
                TextView stationTv = viewHolder.getView(R.id.tv_title);
                TextView descriptionTv = viewHolder.getView(R.id.year_income_tv);
                TextView yearsTv = viewHolder.getView(R.id.time_investment_tv);
                TextView mpriceTv = viewHolder.getView(R.id.price_tv);
                TextView numTv = viewHolder.getView(R.id.sell_num_tv);
                // States "0" and "1" show a status text and hide the image, and "1" also tints the
                // text with the primary color; "2" hides the text and index and shows the image.
                // The state is fixed for the fragment, so recycled rows stay consistent.
                if (orderType.equals("0")) {
                    taoseTv.setText("审核中...");

                    statusIv.setVisibility(View.GONE);
                } else if (orderType.equals("1")) {
                    taoseTv.setText("挂卖中...");

                    statusIv.setVisibility(View.GONE);
                    taoseTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else if (orderType.equals("2")) {
                    statusIv.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the space these views take, so the row
                    // layout does not shift.
                    taoseTv.setVisibility(TextView.INVISIBLE);
                    indexTv.setVisibility(TextView.INVISIBLE);
                }

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen gets the same state string as "type" plus this row's
                        // order id, taken from the final item bound at this time.
                        Intent intent = new Intent(context, MySellDetailActivity.class);
                        intent.putExtra("type", orderType);
                        intent.putExtra("order_id", item.getOrder_id());
                        startActivity(intent);
                    }
                });
                stationTv.setText(item.getGoods_name());
                descriptionTv.setText(item.getGoods_jj());
                yearsTv.setText(item.getS_time());
                mpriceTv.setText(item.getSale_price());
                // A unit character is appended to the total sale count; for example, a count of 5
                // shows as 5 followed by that character.
                numTv.setText(item.getSale_total_num() + "份");

            }

            @Override
            protected int getItemLayoutId(int position) {
                return R.layout.inclue_order_sell;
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
        // The state is put under "type" and sent to getPayOrderList rather than getOrderList.
        params.put("type", orderType);
        return ApiClient.getInstance().getPayOrderList(params);
    }
}
