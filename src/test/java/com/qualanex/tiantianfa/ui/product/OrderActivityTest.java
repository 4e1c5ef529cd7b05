/*
 * Robolectric tests for `OrderActivity`, the order-submission screen, logged in against the test
 * server. `open` builds the intent with a type (0 for goods, 1 for a resale lot) and an id, then
 * `loaded` waits until the title shows. `pickCoupon` plays the coupon round trip by hand: it opens
 * the selection screen, taps the named coupon and feeds that screen's result back to the order.
 * `balance` and `stock` query `ApiClient` with `blockingFirst`, so the paying tests can compare
 * server state before and after. The tests cover quantity limits, the balance switch, the coupon
 * quota, the agreement and the full pay-to-detail chain.
 */
package com.qualanex.tiantianfa.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.OrderBean;
import com.qualanex.tiantianfa.ui.common.WebViewActivity;
import com.qualanex.tiantianfa.ui.my.MyStationOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/** Submitting an order: quantity, coupon, balance, agreement, and the order the server then holds. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    /**
     * Type 0 means `id` is a goods id. Type 1 means it is a resale lot's order id, as the resale
     * test passes.
     */
    static OrderActivity open(int type, String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        return loaded(Robolectric.buildActivity(OrderActivity.class, intent).setup().get());
    }

    static OrderActivity loaded(OrderActivity order) throws InterruptedException {
        // `tv_title` is filled only after the order's data arrives, so a non-empty title marks the
        // screen as loaded.
        Ui.waitFor(() -> text(order, R.id.tv_title).length() > 0);
        return order;
    }

    static String text(OrderActivity order, int id) {
        return ((TextView) order.findViewById(id)).getText().toString();
    }

    /** Picks the coupon of that name on the coupon screen the order opened, and hands it back. */
    static void pickCoupon(OrderActivity order, String name) throws Exception {
        Ui.click(order.findViewById(R.id.coupon_ll));
        // The order must start the coupon screen for result with request code 100, the code the
        // coupon screen also returns.
        ShadowActivity.IntentForResult asked = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(ProductCouponSelectActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(100, asked.requestCode);
        ProductCouponSelectActivity coupons = Ui.open(asked.intent);
        RecyclerView rv = coupons.findViewById(R.id.rv);
        Ui.waitFor(() -> rv.getChildCount() > 0);
        // Only rows already attached to the `RecyclerView` are searched. If no name matches,
        // nothing is clicked and the `isFinishing` assertion fails.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.product_coupon_item_name_text)).getText())) {
                Ui.click(row.findViewById(R.id.product_coupon_item_use_btn));
            }
        }
        assertTrue(coupons.isFinishing());
        // Forwards the coupon screen's result code and intent to the order, standing in for the
        // system's result delivery, so the order applies the coupon.
        shadowOf(order).receiveResult(asked.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    }

    private static BigDecimal balance() {
        // The money string is parsed into a `BigDecimal` so the later subtraction of "90.00"
        // compares exactly, scale included.
        return new BigDecimal(ApiClient.getInstance().getUserInfo().blockingFirst().getData().getUser().getMoney());
    }

    private static int stock(String goodsId) {
        // The stock arrives as a string. `parseInt` throws if the server sends a non-numeric
        // value.
        return Integer.parseInt(ApiClient.getInstance().getGoodsInfo(goodsId).blockingFirst().getData().getGoods_kucun());
    }

    @Test
    public void opensTheGoodsFromItsSmallestQuantity() throws Exception {
        TestApi.loginDemo();
        OrderActivity order = open(0, "3");
        assertEquals("提交订单", text(order, R.id.top_title));
        assertEquals("购买份数", text(order, R.id.station_time_tv));
        assertEquals("滨海三号渔光互补电站", text(order, R.id.tv_title));
        // Goods 3 opens at its smallest quantity, 2. A sum of "300.00元" for 2 shares implies a
        // unit price of 150.00.
        assertEquals("2", text(order, R.id.num_buy_tv));
        assertEquals("2份", text(order, R.id.bottom_num_tv));
        assertEquals("300.00元", text(order, R.id.sum_tv));
        assertEquals("300.00元", text(order, R.id.final_money_tv));
    }

    @Test
    public void aResaleLotIsBoughtWhole() throws Exception {
        TestApi.loginDemo();
        Map<String, String> query = new HashMap<>();
        query.put("order", "sale_price");
        query.put("sort", "desc");
        OrderBean lot = ApiClient.getInstance().getOrderIndex(query).blockingFirst().getData().getList().get(0);
        OrderActivity order = open(1, lot.getOrder_id());
        assertEquals("收益期限", text(order, R.id.station_time_tv));
        // A resale lot is bought whole: both quantity buttons are hidden and the quantity is the
        // lot's `sale_remaining`.
        assertEquals(View.GONE, order.findViewById(R.id.num_plus_tv).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.num_reduce_iv).getVisibility());
        assertEquals(lot.getSale_remaining() + "", text(order, R.id.num_buy_tv));
    }

    @Test
    public void theQuantityStaysWithinTheStockAndAnEmptyFieldFallsBackToTheSmallest() throws Exception {
        TestApi.loginDemo();
        OrderActivity order = open(0, "3");
        String stock = text(order, R.id.available_num_tv);
        EditText num = order.findViewById(R.id.num_buy_tv);
        // Too large a quantity shows a toast naming the maximum stock and resets the field to the
        // stock value.
        num.setText("99999");
        assertEquals("最大库存" + stock, Ui.toast());
        assertEquals(stock, num.getText().toString());
        // Eleven digits overflow an `int`, yet the field is still clamped to the stock rather than
        // failing.
        num.setText("99999999999");
        assertEquals(stock, num.getText().toString());
        // "0" is below the minimum, so the totals fall back to 2 shares and 300.00. The field text
        // itself is not checked here.
        num.setText("0");
        assertEquals("2份", text(order, R.id.bottom_num_tv));
        assertEquals("300.00元", text(order, R.id.sum_tv));
        // Emptying the field puts the smallest quantity, "2", back into it.
        num.setText("");
        assertEquals("2", num.getText().toString());
        // Plus gives 3 shares, 3 × 150.00 = 450.00. The two reduce taps that follow go from 3 to 2
        // and stop there, the minimum.
        Ui.click(order.findViewById(R.id.num_plus_tv));
        assertEquals("3", num.getText().toString());
        assertEquals("450.00元", text(order, R.id.sum_tv));
        Ui.click(order.findViewById(R.id.num_reduce_iv));
        Ui.click(order.findViewById(R.id.num_reduce_iv));
        assertEquals("2", num.getText().toString());
    }

    @Test
    public void theBalanceSwitchPaysFromTheBalance() throws Exception {
        TestApi.loginDemo();
        OrderActivity order = open(0, "3");
        View useBalance = order.findViewById(R.id.cb_coupon_iv);
        // The balance covers all 300.00 here, so `balance_money_tv` shows 300.00 taken and nothing
        // is left to pay.
        Ui.click(useBalance);
        assertTrue(useBalance.isSelected());
        assertEquals("300.00元", text(order, R.id.balance_money_tv));
        assertEquals("0.00元", text(order, R.id.final_money_tv));
        Ui.click(useBalance);
        assertFalse(useBalance.isSelected());
        assertEquals("300.00元", text(order, R.id.final_money_tv));
    }

    @Test
    public void aPickedCouponCountsOnceTheTotalReachesItsQuota() throws Exception {
        TestApi.loginDemo();
        OrderActivity order = open(0, "3");
        // The coupon applies only from a 500 total, with 30 off. At 2 shares (300.00) it is marked
        // unused and the price stays 300.00. At 4 shares (600.00) it is marked used and the price
        // is 600.00 − 30.00 = 570.00.
        pickCoupon(order, "满500减30");
        assertEquals("30.00", text(order, R.id.coupon_tv));
        assertEquals("满500减30(未使用)", text(order, R.id.state_coupon_tv));
        assertEquals("300.00元", text(order, R.id.final_money_tv));
        ((EditText) order.findViewById(R.id.num_buy_tv)).setText("4");
        assertEquals("满500减30(已使用)", text(order, R.id.state_coupon_tv));
        assertEquals(View.VISIBLE, order.findViewById(R.id.coupon_rl).getVisibility());
        assertEquals("570.00元", text(order, R.id.final_money_tv));
    }

    @Test
    public void theAgreementSwitchesOnAndOff() throws Exception {
        TestApi.loginDemo();
        OrderActivity order = open(0, "3");
        View agree = order.findViewById(R.id.cb_btn);
        // `cb_btn` selects the agreement. Tapping `read_tv` toggles the same state, so the second
        // tap turns it off.
        Ui.click(agree);
        assertTrue(agree.isSelected());
        Ui.click(order.findViewById(R.id.read_tv));
        assertFalse(agree.isSelected());
    }

    @Test
    public void theAgreementAndRiskLinksOpenTheirPages() throws Exception {
        TestApi.loginDemo();
        OrderActivity order = open(0, "3");
        Ui.click(order.findViewById(R.id.user_protocol_tv));
        Intent agreement = Ui.started(order);
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("相关协议", agreement.getStringExtra("title"));
        Ui.click(order.findViewById(R.id.user_risk_tv));
        Intent risk = Ui.started(order);
        assertEquals("风险提示", risk.getStringExtra("title"));
        // The risk page's address must end with "/id/42".
        assertTrue(risk.getStringExtra("url").endsWith("/id/42"));
    }

    @Test
    public void payingNeedsTheAgreement() throws Exception {
        TestApi.loginDemo();
        OrderActivity order = open(0, "3");
        // Stock is read before and after, so a refused payment must leave the server's stock
        // unchanged.
        int before = stock("3");
        Ui.click(order.findViewById(R.id.pay_now_tv));
        assertEquals("请先阅读《相关协议》及《风险提示》", Ui.toast());
        assertNull(Ui.started(order));
        assertEquals(before, stock("3"));
    }

    @Test
    public void anOrderTheCouponAndBalanceCoverIsPaidAtOnceAndHeldByTheServer() throws Exception {
        // Goods 1 costs 100.00 and the new-user coupon takes 10.00 off from a 100.00 total,
        // leaving 90.00. Switching the balance on covers that, so the final price is 0.00 and
        // payment happens at once.
        TestApi.login(Ui.BUYER_PHONE, TestApi.DEMO_PASSWORD);
        BigDecimal balanceBefore = balance();
        int stockBefore = stock("1");
        // Starts from the detail screen so the request-code chain detail → order → order detail is
        // exercised end to end.
        ProductDetailActivity detail = ProductDetailActivityTest.open(0, "1");
        Ui.click(detail.findViewById(R.id.buy_now_tv));
        Intent toOrder = Ui.started(detail);
        OrderActivity order = loaded(Ui.open(toOrder));
        pickCoupon(order, "新人专享券");
        Ui.click(order.findViewById(R.id.cb_coupon_iv));
        assertEquals("0.00元", text(order, R.id.final_money_tv));
        Ui.click(order.findViewById(R.id.cb_btn));
        Ui.click(order.findViewById(R.id.pay_now_tv));
        Ui.waitFor(() -> "下单成功".equals(Ui.toast()));

        // A paid order takes one unit of stock and exactly 90.00 from the balance.
        assertEquals(stockBefore - 1, stock("1"));
        assertEquals(balanceBefore.subtract(new BigDecimal("90.00")), balance());
        // After success the order starts the order detail for result, with `from` set to "order"
        // and the new order's id.
        ShadowActivity.IntentForResult toDetail = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(MyStationOrderActivity.class.getName(), toDetail.intent.getComponent().getClassName());
        assertEquals("order", toDetail.intent.getStringExtra("from"));
        OrderBean held = ApiClient.getInstance().getOrderDetail(toDetail.intent.getStringExtra("id")).blockingFirst().getData();
        assertEquals("1", held.getStatus());
        assertEquals("1", held.getNum());

        // the order detail opens; leaving it closes the order and marks the product bought
        MyStationOrderActivity orderDetail = Ui.open(toDetail.intent);
        Ui.waitFor(() -> ((TextView) orderDetail.findViewById(R.id.tv_title)).length() > 0);
        Ui.click(orderDetail.findViewById(R.id.top_left));
        // The order detail's result code is handed back with no intent. The order must then
        // finish, and its own result code, forwarded to the detail screen, turns the buy button
        // into "购买成功".
        shadowOf(order).receiveResult(toDetail.intent, shadowOf(orderDetail).getResultCode(), null);
        assertTrue(order.isFinishing());
        shadowOf(detail).receiveResult(toOrder, shadowOf(order).getResultCode(), null);
        assertEquals("购买成功", ((TextView) detail.findViewById(R.id.buy_now_tv)).getText().toString());
    }

    @Test
    public void backCloses() throws Exception {
        TestApi.loginDemo();
        OrderActivity order = open(0, "3");
        // The top-left button finishes the order screen.
        Ui.click(order.findViewById(R.id.top_left));
        assertTrue(order.isFinishing());
    }
}
