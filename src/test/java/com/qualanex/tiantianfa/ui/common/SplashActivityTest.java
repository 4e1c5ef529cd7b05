package com.qualanex.tiantianfa.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.qualanex.tiantianfa.MainActivity;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

/** The start: the permissions asked for, the countdown, and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the splash, answers its permission request, lets the countdown run out: the screen it opens. */
    private static Intent landing(boolean allow) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        if (allow) {
            shadowOf(splash.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? 0 : -1);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.skip_layout).getVisibility());
        assertEquals("2", ((TextView) splash.findViewById(R.id.countdown_tv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        Intent next;
        do {
            next = shadowOf(splash).getNextStartedActivity();
        } while (next.getComponent() == null); // the system's permission dialog
        return next;
    }

    @Test
    public void withoutTokenTheLoginScreenOpens() {
        Utils.setToken("");
        assertEquals(LoginRegisterActivity.class.getName(), landing(true).getComponent().getClassName());
    }

    @Test
    public void withTokenTheMainScreenOpens() {
        Utils.setToken("a-token");
        assertEquals(MainActivity.class.getName(), landing(true).getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsAreExplained() {
        Utils.setToken("");
        landing(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("权限申请", shadowOf(dialog).getTitle().toString());
    }
}
