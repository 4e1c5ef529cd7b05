package com.qualanex.tiantianfa.ui.my;

import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualanex.tiantianfa.Screens;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.OrderBean;
import com.qualanex.tiantianfa.widgets.BaseListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Buying and selling through the app's ApiClient, finding a list's row. */
final class RecordTestSupport {

    private RecordTestSupport() {
    }

    /** Buys shares of goods 1 as OrderActivity does; paid at once when the balance is used. */
    static OrderBean buy(int num, boolean byBalance) {
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", "1");
        params.put("num", String.valueOf(num));
        params.put("coupon_id", "");
        if (byBalance) params.put("money", String.valueOf(num * 100));
        return ApiClient.getInstance().createOrder(params).blockingFirst().getData();
    }

    /** Puts shares of a held order on sale, as MyStationSellActivity does. */
    static void sell(String orderId, int num) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("price", "101.00");
        params.put("num", String.valueOf(num));
        ApiClient.getInstance().createSaleOrder(params).blockingFirst();
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F page(FragmentActivity activity, Class<F> type, int index) {
        int i = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && i++ == index) return (F) f;
        }
        throw new AssertionError("no page " + type.getSimpleName() + " #" + index);
    }

    /** Position of the order in a list page's rows, -1 when it is not there. */
    static int position(BaseListFragment<OrderBean> list, String orderId) {
        List<OrderBean> data = list.getAdapter().getData();
        for (int i = 0; i < data.size(); i++) if (orderId.equals(data.get(i).getId())) return i;
        return -1;
    }

    /** The row view of that order, scrolled into view and bound. */
    static View row(BaseListFragment<OrderBean> list, String orderId) {
        Screens.await(() -> position(list, orderId) >= 0);
        RecyclerView rv = list.getRecyclerView();
        int pos = position(list, orderId);
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("row not bound", holder);
        return holder.itemView;
    }
}
