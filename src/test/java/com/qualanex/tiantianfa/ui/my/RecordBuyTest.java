/*
 * Checks the buy-record screen's three pages against two orders placed in setup, one paid and one
 * not. Rows are located through RecordTestSupport by order id, and pages are switched by clicking
 * tab views and idling the main looper. The second test follows the pending order's pay action
 * into PayDialog and waits for the toast about the missing payment app.
 */
package com.qualanex.tiantianfa.ui.my;

import static com.qualanex.tiantianfa.ui.my.RecordTestSupport.buy;
import static com.qualanex.tiantianfa.ui.my.RecordTestSupport.page;
import static com.qualanex.tiantianfa.ui.my.RecordTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.Screens;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.beans.OrderBean;
import com.qualanex.tiantianfa.ui.common.PayDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 购买记录: orders by state, and paying a pending one. */
@RunWith(RobolectricTestRunner.class)
public class RecordBuyTest {

    private OrderBean paid, unpaid;

    @Before
    public void setUp() {
        // The server is reached and both orders created before any screen is built, so the first
        // load already lists them.
        TestApi.server();
        TestApi.loginDemo();
        paid = buy(1, true);
        unpaid = buy(2, false);
    }

    @Test
    public void recordsShowAnUnpaidOrderToPayAndAPaidOneDone() {
        MyBuyRecordActivity activity = Robolectric.setupActivity(MyBuyRecordActivity.class);
        // Page 0 holds the unpaid order: action shown, status icon hidden, and the quantity 2 it
        // was bought with.
        View toPay = row(page(activity, BuyOrderFragment.class, 0), unpaid.getId());
        assertEquals(View.VISIBLE, toPay.findViewById(R.id.action_tv).getVisibility());
        assertEquals(View.GONE, toPay.findViewById(R.id.status_iv).getVisibility());
        assertEquals("购买数量：2", ((TextView) toPay.findViewById(R.id.sell_num_tv)).getText().toString());

        activity.findViewById(R.id.expiredTv).performClick();
        // Idling runs the page change the click queued; the expiredTv tab moves the pager to page
        // 1.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.vpPage);
        assertEquals(1, pager.getCurrentItem());
        View done = row(page(activity, BuyOrderFragment.class, 1), paid.getId());
        assertEquals(View.GONE, done.findViewById(R.id.action_tv).getVisibility());
        assertEquals(View.VISIBLE, done.findViewById(R.id.status_iv).getVisibility());
        // Page 1 lists the paid order with its status icon and no action, and does not list the
        // unpaid one at all.
        assertEquals(-1, RecordTestSupport.position(page(activity, BuyOrderFragment.class, 1), unpaid.getId()));

        activity.findViewById(R.id.finishTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void payingAPendingOrderEndsInThePayServicesNotInstalledMessage() {
        MyBuyRecordActivity activity = Robolectric.setupActivity(MyBuyRecordActivity.class);
        row(page(activity, BuyOrderFragment.class, 0), unpaid.getId()).findViewById(R.id.action_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PayDialog dialog = null;
        // The dialog is found by scanning the fragments; if several were PayDialog, the last would
        // be kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayDialog) dialog = (PayDialog) f;
        }
        assertEquals("200.00元", ((TextView) dialog.getView().findViewById(R.id.money_tv)).getText().toString());
        dialog.getView().findViewById(R.id.sure_tv).performClick();
        // The toast is polled for, since it follows the sure click asynchronously.
        Screens.await(() -> "您未安装微信~".equals(ShadowToast.getTextOfLatestToast()));
    }
}
