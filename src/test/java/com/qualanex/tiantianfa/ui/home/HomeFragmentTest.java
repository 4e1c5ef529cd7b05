/*
 * Tests the home tab of MainActivity for the demo user against the server's home index. The setup
 * waits until both the goods list and the article list have children, then clears the intents
 * started so far. opens clicks a view, settles, checks the class of the screen started, and
 * returns its extras as a "key=value;" string so that tests can match substrings. Pull to refresh
 * is triggered through SwipeRefreshLayout's private mListener field, read by reflection.
 */
package com.qualanex.tiantianfa.ui.home;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualanex.tiantianfa.MainActivity;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.Screens;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.ui.common.WebViewActivity;
import com.qualanex.tiantianfa.ui.my.ContactDialog;
import com.qualanex.tiantianfa.ui.product.ProductDetailActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: its links, cards, contact dialog and pull to refresh, against the server's home index. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity main;
    private ViewGroup goods, articles;

    @Before
    public void openHome() {
        TestApi.loginDemo();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        goods = main.findViewById(R.id.nestFullListView1);
        articles = main.findViewById(R.id.nestFullListView2);
        Screens.await(() -> goods.getChildCount() > 0 && articles.getChildCount() > 0);
        // Intents started during loading are cleared, so opens reads only what its click starts.
        shadowOf(main).clearNextStartedActivities();
    }

    /** Clicks the view and answers the extras of the screen it opened, checking its class. */
    private String opens(View v, Class<?> screen) {
        v.performClick();
        Screens.settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        StringBuilder extras = new StringBuilder();
        // Each extra is written as key=value followed by ';'; matching "id=1;" therefore cannot
        // also match id=10.
        for (String key : intent.getExtras().keySet()) extras.append(key).append('=').append(intent.getExtras().get(key)).append(';');
        return extras.toString();
    }

    @Test
    public void linksOpenTheirPagesWithTheServersIds() {
        assertTrue(opens(main.findViewById(R.id.share_power_station_ll), WebViewActivity.class).contains("/api/news/swiper/id/43"));
        assertTrue(opens(main.findViewById(R.id.security_ll), WebViewActivity.class).contains("/api/news/swiper/id/44"));
        assertTrue(opens(main.findViewById(R.id.about_us_ll), WebViewActivity.class).contains("/api/news/swiper/id/30"));
        // The banner's first child is a ViewPager, and its first page is clicked like the links
        // above.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner_ll)).getChildAt(0);
        assertTrue(opens(pager.getChildAt(0), WebViewActivity.class).contains("news/swiper/id/43"));
    }

    @Test
    public void cardsOpenTheGoodsAndTheArticle() {
        String goodsExtras = opens(goods.getChildAt(0), ProductDetailActivity.class);
        assertTrue(goodsExtras, goodsExtras.contains("type=0") && goodsExtras.contains("id=1;"));
        assertTrue(opens(articles.getChildAt(0), WebViewActivity.class).contains("/api/news/swiper/id/1"));
    }

    @Test
    public void contactServiceShowsTheServersTel() {
        main.findViewById(R.id.contact_service_ll).performClick();
        Screens.settle();
        DialogFragment dialog = null;
        // The fragments are scanned for a ContactDialog; its number is read from the dialog's
        // window, not from a fragment view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ContactDialog) dialog = (DialogFragment) f;
        assertEquals("400-000-0000", ((TextView) dialog.getDialog().findViewById(R.id.contact_tv)).getText().toString());
    }

    @Test
    public void pullToRefreshReloadsTheHomeIndex() throws Exception {
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe);
        // The listener is read by reflection and onRefresh is called directly, standing in for the
        // swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Emptying the goods list first lets the wait below prove that the refresh refilled it.
        goods.removeAllViews();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertTrue(swipe.isRefreshing());
        Screens.await(() -> !swipe.isRefreshing() && goods.getChildCount() > 0);
    }
}
