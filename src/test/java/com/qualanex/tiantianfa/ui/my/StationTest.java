/*
 * Drives the station screens under Robolectric against the test server. setUp logs in the demo
 * user and buys two shares paid from the balance, and each test then finds that order in the
 * station list through RecordTestSupport's page and row helpers. Order screens are opened with the
 * intent that the list or the purchase screen actually started, taken from the shadow activity, so
 * the tests check both the hand-off between screens and each screen's content. Asynchronous loads
 * are awaited on a visible text or list size before asserting, and the main looper is idled after
 * clicks whose handlers post work.
 */
package com.qualanex.tiantianfa.ui.my;

import static com.qualanex.tiantianfa.ui.my.RecordTestSupport.buy;
import static com.qualanex.tiantianfa.ui.my.RecordTestSupport.page;
import static com.qualanex.tiantianfa.ui.my.RecordTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.Screens;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.OrderBean;
import com.qualanex.tiantianfa.beans.StationInfo;
import com.qualanex.tiantianfa.ui.product.OrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** 我的电站, an order's detail (from the station list and after a purchase), selling shares of it. */
@RunWith(RobolectricTestRunner.class)
public class StationTest {

    /**
     * The order bought fresh in setUp for every test, with 2 shares, which is why the station row
     * shows "2" and the sell screen offers "可挂卖份数：2份".
     */
    private OrderBean held;

    @Before
    public void setUp() {
        // Server first, then the demo login, then the purchase, so that createOrder in buy runs as
        // the logged-in demo user.
        TestApi.server();
        TestApi.loginDemo();
        held = buy(2, true);
    }

    /**
     * Reads a TextView's current text by id; a view of another type fails with a
     * ClassCastException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens my station and taps that order's row: the order screen's intent. */
    private static Intent openFromStation(String orderId) {
        // setupActivity runs the activity through create, start and resume, so its list fragments
        // are attached before page looks for the first StationOrderResultFragment.
        MyStationActivity station = Robolectric.setupActivity(MyStationActivity.class);
        row(page(station, StationOrderResultFragment.class, 0), orderId).performClick();
        // getNextStartedActivityForResult removes the intent from the shadow's queue, so the
        // station's started screen can be read only once.
        return shadowOf(station).getNextStartedActivityForResult().intent;
    }

    @Test
    public void myStationShowsItsNumbersAndTheHeldOrders() {
        // The expected figures come from the same API call the screen makes, so the assertions
        // hold whatever numbers the server holds.
        StationInfo info = ApiClient.getInstance().getMyStation().blockingFirst().getData();
        MyStationActivity station = Robolectric.setupActivity(MyStationActivity.class);
        // The header is filled after an asynchronous load; an empty station_num_tv means it has
        // not arrived yet.
        Screens.await(() -> text(station, R.id.station_num_tv).length() > 0);
        assertEquals("电站数量:" + info.getSta_num(), text(station, R.id.station_num_tv));
        assertEquals("电站份数:" + info.getCom_num(), text(station, R.id.component_num_tv));
        assertEquals("出售中份数:" + info.getSale_num(), text(station, R.id.sell_component_num_tv));
        assertEquals(info.getMoney(), text(station, R.id.all_balance_tv));

        View holding = row(page(station, StationOrderResultFragment.class, 0), held.getId());
        assertEquals("2", ((TextView) holding.findViewById(R.id.sell_num_tv)).getText().toString());
        holding.performClick();
        ShadowActivity.IntentForResult open = shadowOf(station).getNextStartedActivityForResult();
        assertEquals(MyStationOrderActivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals(held.getId(), open.intent.getStringExtra("id"));

        // Tapping the second tab and idling the looper lets the pager settle on item 1.
        station.findViewById(R.id.tv_already_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) station.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void theOrderAfterAPurchaseByBalanceIsTheOneTheStationListOpens() {
        // Opens the product order screen the way the product page does: goods id "1" and type 0 as
        // extras.
        Intent buying = new Intent(Intent.ACTION_VIEW).putExtra("id", "1").putExtra("type", 0);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, buying).setup().get();
        Screens.await(() -> text(order, R.id.tv_title).length() > 0);
        for (int id : new int[]{R.id.cb_coupon_iv, R.id.cb_btn, R.id.pay_now_tv}) {
            order.findViewById(id).performClick(); // balance on, terms agreed, pay
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Paying finishes asynchronously; peek leaves the intent queued so the get on the next
        // line still receives it.
        Screens.await(() -> shadowOf(order).peekNextStartedActivityForResult() != null);
        Intent afterPurchase = shadowOf(order).getNextStartedActivityForResult().intent;
        String orderId = afterPurchase.getStringExtra("id");

        // One detail screen from the purchase's intent and one from the station list's intent, for
        // the same order id.
        MyStationOrderActivity fromOrder = Robolectric.buildActivity(MyStationOrderActivity.class, afterPurchase).setup().get();
        MyStationOrderActivity fromList = Robolectric.buildActivity(MyStationOrderActivity.class, openFromStation(orderId)).setup().get();
        Screens.await(() -> text(fromList, R.id.order_num_tv).length() > 0 && text(fromOrder, R.id.order_num_tv).length() > 0);
        // Equal order numbers show that both routes load the same order.
        assertEquals(text(fromList, R.id.order_num_tv), text(fromOrder, R.id.order_num_tv));
        assertEquals("支付方式：余额支付", text(fromOrder, R.id.pay_method_tv));
        // The sell button is shown only on the screen opened from the station list, not on the one
        // reached right after paying.
        assertEquals(View.VISIBLE, fromList.findViewById(R.id.sell_tv).getVisibility());
        assertEquals(View.GONE, fromOrder.findViewById(R.id.sell_tv).getVisibility());

        fromOrder.onBackPressed();
        assertTrue(fromOrder.isFinishing());
        // Back on the post-purchase screen finishes it with result code 100.
        assertEquals(100, shadowOf(fromOrder).getResultCode());
    }

    @Test
    public void sellingSharesPutsASaleUnderReviewAndMoreThanHeldIsRefused() {
        // The sell screen is reached through the detail screen's own sell button, so the extras it
        // receives are the ones that button sets.
        MyStationOrderActivity order = Robolectric.buildActivity(MyStationOrderActivity.class, openFromStation(held.getId())).setup().get();
        Screens.await(() -> text(order, R.id.order_num_tv).length() > 0);
        order.findViewById(R.id.sell_tv).performClick();
        Intent toSell = shadowOf(order).getNextStartedActivityForResult().intent;
        MyStationSellActivity sell = Robolectric.buildActivity(MyStationSellActivity.class, toSell).setup().get();
        assertEquals("可挂卖份数：2份", text(sell, R.id.available_sell_num_tv));

        ((EditText) sell.findViewById(R.id.price_sell_tv)).setText("99.5");
        ((EditText) sell.findViewById(R.id.sell_num_tv)).setText("3");
        sell.findViewById(R.id.sure_sell_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("数量最大不超过2", ShadowToast.getTextOfLatestToast());
        assertFalse(sell.isFinishing());

        ((EditText) sell.findViewById(R.id.sell_num_tv)).setText("1");
        // One share passes the check; the submit is asynchronous, so the test waits for the screen
        // to finish.
        sell.findViewById(R.id.sure_sell_tv).performClick();
        Screens.await(sell::isFinishing);
        assertEquals("挂卖提交成功，请耐心等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(100, shadowOf(sell).getResultCode());

        MySellRecordActivity records = Robolectric.setupActivity(MySellRecordActivity.class);
        // The first SellListFragment page holds the sales under review, where the new sale is
        // expected as the first row.
        SellListFragment underReview = page(records, SellListFragment.class, 0);
        Screens.await(() -> underReview.getAdapter().getData().size() > 0);
        OrderBean lot = (OrderBean) underReview.getAdapter().getData().get(0);
        assertEquals(1, lot.getSale_total_num());
        // The price typed as "99.5" comes back from the server with two decimals, "99.50".
        assertEquals("99.50", lot.getSale_price());
    }

    @Test
    public void thePriceKeepsMoneyFormatByDroppingTheCharacterJustTyped() {
        // Opens the sell screen directly with the held count as the string extra "num", skipping
        // the detail screen.
        Intent toSell = new Intent(Intent.ACTION_VIEW).putExtra("num", "2").putExtra("order_id", held.getId());
        MyStationSellActivity sell = Robolectric.buildActivity(MyStationSellActivity.class, toSell).setup().get();
        EditText price = sell.findViewById(R.id.price_sell_tv);
        price.setText("12.34");
        // Cursor after "12."; inserting "9" there would give "12.934", three decimals, so the
        // input is dropped and the text and the cursor at 3 stay as they were.
        price.setSelection(3);
        price.getText().insert(3, "9");
        assertEquals("12.34", price.getText().toString());
        assertEquals(3, price.getSelectionEnd());
        // With the cursor at the end, appending "5" would give "12.345", which is dropped the same
        // way.
        price.setSelection(5);
        price.getText().append("5");
        assertEquals("12.34", price.getText().toString());
    }
}
