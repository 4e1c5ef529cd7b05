/*
 * Logs in and waits until the home badge is visible, then opens the notice list from the top-right
 * icon. It opens every row whose unread icon is visible, checks that the detail screen shows that
 * row's content, and waits for the icon to disappear. Once all have been read, the home badge must
 * be gone. Robolectric records started activities without opening them, so each intent is taken
 * from a shadow and built by hand.
 */
package com.qualanex.tiantianfa.ui.common;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qualanex.tiantianfa.MainActivity;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.Screens;
import com.qualanex.tiantianfa.TestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The notice list: opening a notice shows it and marks it read, which clears the home badge. */
@RunWith(RobolectricTestRunner.class)
public class CommonNoticeActivityTest {

    @Test
    public void readingTheNoticesClearsTheHomeBadge() {
        TestApi.loginDemo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View badge = main.findViewById(R.id.unread_iv);
        // Waiting for the badge to appear first shows there were unread notices, so the final
        // check that it is GONE tests a real change.
        Screens.await(() -> badge.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.top_iv_right).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        CommonNoticeActivity list = Robolectric.buildActivity(CommonNoticeActivity.class, open).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Waits for a bound row with a content view, not just for adapter data.
        Screens.await(() -> rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.content_tv) != null);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Scrolling and settling lays out row i, so findViewHolderForAdapterPosition returns a
            // holder instead of null.
            rv.scrollToPosition(i);
            Screens.settle();
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            // Rows without a visible state icon count as already read and are skipped.
            if (row.findViewById(R.id.state_iv) == null || row.findViewById(R.id.state_iv).getVisibility() != View.VISIBLE) continue;
            String content = ((TextView) row.findViewById(R.id.content_tv)).getText().toString();
            row.performClick();
            Intent detail = shadowOf(list).getNextStartedActivity();
            CommonNoticeDetailActivity shown = Robolectric.buildActivity(CommonNoticeDetailActivity.class, detail).setup().get();
            assertEquals(content, ((TextView) shown.findViewById(R.id.content_tv)).getText().toString());
            // Waits on the same row view: marking the notice read must hide its unread icon.
            Screens.await(() -> row.findViewById(R.id.state_iv).getVisibility() == View.GONE);
        }
        // The main activity runs on the same looper, so its badge update is seen by this poll.
        Screens.await(() -> badge.getVisibility() == View.GONE);
    }
}
