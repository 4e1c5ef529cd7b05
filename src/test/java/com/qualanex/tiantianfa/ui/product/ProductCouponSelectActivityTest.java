/*
 * Robolectric tests for `ProductCouponSelectActivity`, the screen that lists the coupons usable
 * for an order and returns the one picked. The demo user sees two coupons. A second account sees
 * the empty-state holder. Tapping a row's use button finishes the screen with result code 100 and
 * the coupon as a parcelable "coupon" extra, the round trip that `OrderActivityTest.pickCoupon`
 * relies on.
 */
package com.qualanex.tiantianfa.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.beans.CouponBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking a coupon for an order: the usable ones, the one picked handed back. */
@RunWith(RobolectricTestRunner.class)
public class ProductCouponSelectActivityTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsableCoupons() throws Exception {
        TestApi.loginDemo();
        ProductCouponSelectActivity screen = Robolectric.buildActivity(ProductCouponSelectActivity.class).setup().get();
        assertEquals("优惠券", ((TextView) screen.findViewById(R.id.top_title)).getText().toString());
        RecyclerView rv = screen.findViewById(R.id.rv);
        // The adapter is attached only once the coupons arrive, so both conditions are polled
        // before anything is read.
        Ui.waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        // The item count comes from the adapter, so it also counts rows not laid out on screen.
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = rv.getChildAt(0);
        // The quota text joins the minimum total and the discount, each with two decimals, as "满"
        // + quota + "-" + amount.
        assertEquals("满100.00-10.00", text(first, R.id.item_coupon_quota_text));
        assertEquals("新人专享券", text(first, R.id.product_coupon_item_name_text));
        assertTrue(text(first, R.id.product_coupon_item_validity_text).startsWith("有效期："));
        assertEquals(View.GONE, screen.findViewById(R.id.no_coupon_holder_ll).getVisibility());
    }

    @Test
    public void withNoUsableCouponItSaysSo() throws Exception {
        // This account has no usable coupon, so the empty holder must become visible.
        TestApi.login("13900000000", "123456");
        ProductCouponSelectActivity screen = Robolectric.buildActivity(ProductCouponSelectActivity.class).setup().get();
        Ui.waitFor(() -> screen.findViewById(R.id.no_coupon_holder_ll).getVisibility() == View.VISIBLE);
    }

    @Test
    public void usingACouponHandsItBack() throws Exception {
        TestApi.loginDemo();
        ProductCouponSelectActivity screen = Robolectric.buildActivity(ProductCouponSelectActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        Ui.waitFor(() -> rv.getChildCount() > 0);
        Ui.click(rv.getChildAt(0).findViewById(R.id.product_coupon_item_use_btn));
        assertTrue(screen.isFinishing());
        // Result code 100 matches the request code `OrderActivity` uses when it asks for a coupon.
        assertEquals(100, shadowOf(screen).getResultCode());
        CouponBean coupon = shadowOf(screen).getResultIntent().getExtras().getParcelable("coupon");
        assertEquals("新人专享券", coupon.getName());
    }

    @Test
    public void backCloses() {
        // No login is needed: back finishes the screen whether or not the coupons have loaded.
        ProductCouponSelectActivity screen = Robolectric.buildActivity(ProductCouponSelectActivity.class).setup().get();
        Ui.click(screen.findViewById(R.id.top_left));
        assertTrue(screen.isFinishing());
    }
}
