/*
 * Checks the coupon screen's three pages (unused, used, expired) and the tabs that switch between
 * them, and that "use" on an unused coupon returns to the main screen's market tab. The page
 * helper asserts which page is current and waits until that page's list has an adapter, so each
 * tab switch is confirmed before rows are read.
 */
package com.qualanex.tiantianfa.ui.my;

import static com.qualanex.tiantianfa.Screens.until;
import static com.qualanex.tiantianfa.ui.my.WalletCardTest.click;
import static com.qualanex.tiantianfa.ui.my.WalletCardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qualanex.tiantianfa.MainActivity;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.TestApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The coupon screen: its three pages, the tabs, and "use" on an unused coupon. */
@RunWith(RobolectricTestRunner.class)
public class WalletCouponTest {

    @Before
    public void login() {
        TestApi.server();
        TestApi.loginDemo();
    }

    /** The rows of the page shown now, once its coupons have loaded. */
    private static RecyclerView page(MyCouponActivity activity, int index) throws Exception {
        // Fails at once if the tab shown is not the one expected.
        final ViewPager pager = activity.findViewById(R.id.vp_page);
        assertEquals(index, pager.getCurrentItem());
        // Takes the fragment for that index from the screen's own pager adapter and uses its view.
        final View page = ((MyCouponActivity.CouponPagerAdapter) pager.getAdapter()).getItem(index).getView();
        until(() -> page != null && ((RecyclerView) page.findViewById(R.id.rv)).getAdapter() != null);
        return page.findViewById(R.id.rv);
    }

    @Test
    public void eachPageShowsItsCoupons() throws Exception {
        MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        assertEquals("优惠券", text(activity.findViewById(android.R.id.content), R.id.top_title));

        RecyclerView unused = page(activity, 0);
        // Unused coupons show a quota starting with "满" and a validity starting with "有效期：".
        assertTrue(unused.getChildCount() > 0);
        assertTrue(text(unused.getChildAt(0), R.id.quotaTv).startsWith("满"));
        assertTrue(text(unused.getChildAt(0), R.id.validityTv).startsWith("有效期："));

        click(activity.findViewById(R.id.used_tv));
        RecyclerView used = page(activity, 1);
        assertEquals("新人专享券", text(used.getChildAt(0), R.id.nameTv));
        // The selected tab's text turns colorPrimary.
        assertEquals(activity.getResources().getColor(R.color.colorPrimary),
                ((TextView) activity.findViewById(R.id.used_tv)).getCurrentTextColor());

        click(activity.findViewById(R.id.expired_tv));
        RecyclerView expired = page(activity, 2);
        // Expired rows use the ids name_tv and quota_tv, unlike nameTv and quotaTv on the other
        // pages.
        assertEquals("春季回馈券", text(expired.getChildAt(0), R.id.name_tv));
        assertEquals("满200.00-15.00", text(expired.getChildAt(0), R.id.quota_tv));

        click(activity.findViewById(R.id.unUse_tv));
        page(activity, 0);
    }

    @Test
    public void useGoesToTheMarketTab() throws Exception {
        // The main screen is built first, so its fragments exist for the checks after "use".
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        click(page(activity, 0).getChildAt(0).findViewById(R.id.useTv));

        assertTrue(activity.isFinishing());
        // "Use" finishes the coupon screen and leaves the order fragment shown and the home
        // fragment hidden.
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.fragment_order).isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_home).isHidden());
    }
}
