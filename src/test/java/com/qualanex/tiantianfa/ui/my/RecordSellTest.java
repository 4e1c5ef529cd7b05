/*
 * Places one sale, then checks the sell-record screen, its detail screen and cancelling the sale.
 * Setup buys a paid order of two, offers one unit for sale, and takes the first entry of the type
 * "0" list as the lot. The test keeps the records screen's controller, so after the detail screen
 * finishes it can see the lot leave the still-open list and then destroy the screen to check its
 * EventBus registration.
 */
package com.qualanex.tiantianfa.ui.my;

import static com.qualanex.tiantianfa.ui.my.RecordTestSupport.buy;
import static com.qualanex.tiantianfa.ui.my.RecordTestSupport.page;
import static com.qualanex.tiantianfa.ui.my.RecordTestSupport.position;
import static com.qualanex.tiantianfa.ui.my.RecordTestSupport.row;
import static com.qualanex.tiantianfa.ui.my.RecordTestSupport.sell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.Screens;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.OrderBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 出售记录: a sale under review, its detail, cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class RecordSellTest {

    private OrderBean lot;

    @Before
    public void setUp() {
        TestApi.server();
        TestApi.loginDemo();
        // A paid order must exist before any of it can be offered; one of its two units is
        // offered.
        OrderBean held = buy(2, true);
        sell(held.getId(), 1);
        Map<String, String> params = new HashMap<>();
        params.put("type", "0");
        // The type "0" list is read through the API client, and its first entry is taken as the
        // sale just placed; the detail screen later shows it with quantity 1.
        List<OrderBean> review = ApiClient.getInstance().getPayOrderList(params).blockingFirst().getData().getList();
        lot = review.get(0);
    }

    @Test
    public void aSaleUnderReviewOpensItsDetailAndCancellingItRemovesIt() {
        // The controller is kept so the screen can be destroyed at the end.
        ActivityController<MySellRecordActivity> screen = Robolectric.buildActivity(MySellRecordActivity.class).setup();
        MySellRecordActivity records = screen.get();
        SellListFragment underReview = page(records, SellListFragment.class, 0);
        row(underReview, lot.getId()).performClick();
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(MySellDetailActivity.class.getName(), open.getComponent().getClassName());
        // Opening a row from page 0 passes type "0", the same list the lot was read from.
        assertEquals("0", open.getStringExtra("type"));

        MySellDetailActivity detail = Robolectric.buildActivity(MySellDetailActivity.class, open).setup().get();
        TextView num = detail.findViewById(R.id.sell_num_tv);
        // The quantity field stays empty until the detail request returns, so waiting for text
        // marks the screen as loaded.
        Screens.await(() -> num.getText().length() > 0);
        assertEquals("挂卖数量：1份", num.getText().toString());
        assertEquals("审核中...", ((TextView) detail.findViewById(R.id.state_tv)).getText().toString());

        detail.findViewById(R.id.cancel_sell_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialog confirm = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmDialog) confirm = (ConfirmDialog) f;
        }
        // Confirming cancels the sale; the detail screen then finishes and a toast confirms it.
        confirm.getView().findViewById(R.id.tv_sure).performClick();
        Screens.await(detail::isFinishing);
        assertEquals("挂卖已取消", ShadowToast.getTextOfLatestToast());
        // Page 0, on the records screen that was never rebuilt, must drop the lot by itself.
        Screens.await(() -> position(underReview, lot.getId()) < 0);

        screen.destroy();
        // After destroy, the records screen must no longer be registered with the default
        // EventBus.
        assertFalse(EventBus.getDefault().isRegistered(records));
    }
}
