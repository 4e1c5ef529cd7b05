/*
 * Logs in, opens the third tab and waits for page one (10 rows). Scrolling to the end adds page
 * two, bringing the list to 12. A further scroll only shows the "no more data" footer. Finally,
 * the first row's card opens WebViewActivity with an extra ending in /news/info/id/1.
 */
package com.qualanex.tiantianfa.ui.article;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.qualanex.tiantianfa.MainActivity;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.Screens;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.ui.common.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The article tab, a paged list: page 1 pulled, page 2 (the last) on scrolling to the end, a row opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentTest {

    @Test
    public void pageOneThenPageTwoOnLoadMoreAndARowOpensItsPage() {
        TestApi.loginDemo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_button_third).performClick();
        ArticleFragment tab = (ArticleFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_notice);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        // 10 rows means page one has been bound to the adapter.
        Screens.await(() -> tab.getAdapter().getItemCount() == 10);
        // the tab loads page 1 when created and again when shown: both answers arrive before the user scrolls
        Screens.settle();
        // 100000 px is simply far past the list's height, so the scroll reaches the end and
        // triggers loading more.
        list.scrollBy(0, 100000);
        // 12 means page two added two rows; the scroll that follows must load nothing and only
        // bring up the end footer.
        Screens.await(() -> tab.getAdapter().getItemCount() == 12);
        list.scrollBy(0, 100000);
        Screens.settle();
        assertTrue(Screens.hasText(list, "没有更多数据了"));
        list.scrollToPosition(0);
        Screens.settle();
        list.getChildAt(0).findViewById(R.id.card_view).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // No extra key is assumed: the check passes if any extra's string value ends with the
        // first article's path.
        assertTrue(page.getExtras().keySet().stream().anyMatch(k -> String.valueOf(page.getExtras().get(k)).endsWith("/news/info/id/1")));
    }
}
