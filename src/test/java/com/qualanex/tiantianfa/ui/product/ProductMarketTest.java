/*
 * Robolectric tests for the market tab of `MainActivity`. `openMarketTab` logs in, switches to the
 * second navigation button and waits for `ProductFragment`'s two child fragments: trade first,
 * resale second. It then waits for both adapters to hold data, storing the fragments in fields
 * every test shares. `goodsIds` and `prices` read those adapters' data, so the tests assert on
 * what is loaded rather than on laid-out rows. The tests cover year tabs, a race between two year
 * loads under a `TestScheduler`, row navigation and the resale sort columns.
 */
package com.qualanex.tiantianfa.ui.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualanex.tiantianfa.MainActivity;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.Screens;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.beans.OrderBean;
import com.qualanex.tiantianfa.beans.ProductBean;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The market tab of the main screen: the trade market by year and the resale market, sorted. */
@RunWith(RobolectricTestRunner.class)
public class ProductMarketTest {

    /**
     * Set anew before each test by `openMarketTab`.
     */
    private MainActivity main;
    private ProductTradeFragment trade;
    private ProductSellFragment sell;

    @Before
    public void openMarketTab() throws Exception {
        TestApi.loginDemo();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main.findViewById(R.id.nav_button_second));
        ProductFragment market = (ProductFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_order);
        // The child fragments are added asynchronously. Index 0 is the trade page and index 1 the
        // resale page.
        Ui.waitFor(() -> market.getChildFragmentManager().getFragments().size() == 2);
        trade = (ProductTradeFragment) market.getChildFragmentManager().getFragments().get(0);
        sell = (ProductSellFragment) market.getChildFragmentManager().getFragments().get(1);
        Ui.waitFor(() -> !trade.getAdapter().getData().isEmpty() && !sell.getAdapter().getData().isEmpty());
    }

    @Test
    public void marketTabHoldsTheTradeAndResalePages() {
        TabLayout tabs = main.findViewById(R.id.fragment_order).findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("交易市场", tabs.getTabAt(0).getText());
        assertEquals("挂卖市场", tabs.getTabAt(1).getText());
    }

    @Test
    public void tradeMarketListsTheFirstYearsGoodsAndAYearTabSwitchesTheList() throws Exception {
        LinearLayout yearTabs = trade.getView().findViewById(R.id.tab_container_ll);
        // Three year tabs. The first tab's label is checked against the first year.
        assertEquals(3, yearTabs.getChildCount());
        assertEquals("2019年", ((TextView) yearTabs.getChildAt(0)).getText());
        // the goods of all years may show until the years arrive and the first year's goods replace them
        Ui.waitFor(() -> goodsIds().equals(Arrays.asList("1", "2")));
        // the sold-out goods (no stock left) carries the tag
        RecyclerView list = trade.getView().findViewById(R.id.recyclerView);
        Ui.waitFor(() -> list.getChildCount() >= 2);
        assertEquals("阳光一号屋顶电站", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tag_iv).getVisibility());
        // The second row (goods 2) has no stock left and shows the tag. The first row does not.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tag_iv).getVisibility());

        Ui.click(yearTabs.getChildAt(2));
        // The third year tab holds only goods 4.
        Ui.waitFor(() -> goodsIds().equals(Arrays.asList("4")));
    }

    @Test
    public void aYearTappedWhileAnotherYearsGoodsLoadShowsItsOwn() throws Exception {
        Ui.waitFor(() -> goodsIds().equals(Arrays.asList("1", "2")));
        // Drains pending work so earlier loads cannot land during the race below.
        Screens.settle();
        LinearLayout yearTabs = trade.getView().findViewById(R.id.tab_container_ll);
        TestScheduler network = new TestScheduler(); // requests wait here until both years are asked for
        // Every io-scheduled request is parked on the `TestScheduler` until `triggerActions`. The
        // second-year and third-year requests are then both pending, and the list must end with
        // the third year's goods, "4".
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        try {
            Ui.click(yearTabs.getChildAt(1));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Ui.click(yearTabs.getChildAt(2));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            network.triggerActions();
        } finally {
            // Reset in `finally` so the io scheduler is restored even when a click or idle throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        Screens.settle();
        assertEquals(Arrays.asList("4"), goodsIds());
    }

    @Test
    public void tradeRowOpensTheGoodsDetail() throws Exception {
        RecyclerView list = trade.getView().findViewById(R.id.recyclerView);
        Ui.waitFor(() -> list.getChildCount() > 0);
        Ui.click(list.getChildAt(0).findViewById(R.id.bg_root));
        Intent next = Ui.started(main);
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void resaleMarketSortsByPriceAndByQuantitySoldBothWays() throws Exception {
        View page = sell.getView();
        // The default order is ascending by price.
        assertEquals(Arrays.asList("95.00", "160.00", "210.00"), prices());
        Ui.click(page.findViewById(R.id.price_sort_iv));
        Ui.waitFor(() -> prices().equals(Arrays.asList("210.00", "160.00", "95.00")));
        // Switching to the quantity column moves the 210.00 lot to the end.
        Ui.click(page.findViewById(R.id.num_sort_tv));
        Ui.waitFor(() -> prices().get(2).equals("210.00"));
        // the price arrow turns nothing while quantity is the sorted column
        Ui.click(page.findViewById(R.id.price_sort_iv));
        // Waits for the three rows to reload, then checks that the price arrow left the quantity
        // order alone.
        Ui.waitFor(() -> sell.getAdapter().getData().size() == 3);
        assertEquals("210.00", prices().get(2));
        // The quantity arrow flips the direction, bringing the 210.00 lot to the front.
        Ui.click(page.findViewById(R.id.num_sort_iv));
        Ui.waitFor(() -> prices().get(0).equals("210.00"));
    }

    @Test
    public void resaleRowOpensTheLotDetail() throws Exception {
        RecyclerView list = sell.getView().findViewById(R.id.recyclerView);
        Ui.waitFor(() -> list.getChildCount() > 0);
        TextView status = list.getChildAt(0).findViewById(R.id.status_tv);
        assertEquals("出售中", status.getText());
        Ui.click(list.getChildAt(0).findViewById(R.id.bg_root));
        Intent next = Ui.started(main);
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", -1));
        // A resale row opens the detail with type 1 and the lot's `order_id` as the id.
        assertEquals(((OrderBean) sell.getAdapter().getData().get(0)).getOrder_id(), next.getStringExtra("id"));
    }

    private List<String> goodsIds() {
        List<String> ids = new ArrayList<>();
        // Casts each adapter item to `ProductBean`. Any other item type would throw
        // `ClassCastException`.
        for (Object g : trade.getAdapter().getData()) ids.add(((ProductBean) g).getGoods_id());
        return ids;
    }

    private List<String> prices() {
        List<String> p = new ArrayList<>();
        // Reads each lot's sale price as the string the server sent, so order checks compare text
        // such as "95.00".
        for (Object o : sell.getAdapter().getData()) p.add(((OrderBean) o).getSale_price());
        return p;
    }
}
