/*
 * Tests SplashActivity, which requests storage permissions and, once they are granted, runs a
 * countdown that opens the login screen when the token is empty or the main screen otherwise.
 * answered builds the splash and replies to its recorded permission request, and landing runs the
 * main looper through the countdown and returns the one screen it opened. nextScreen skips started
 * intents without a component, which the splash's permission flow leaves on the queue. A denied
 * request shows an explanation dialog, and nothing opens until the user comes back from the app
 * settings with the permissions granted.
 */
package com.qualanex.tiantianfa.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import pub.devrel.easypermissions.AppSettingsDialog;

import java.time.Duration;
import java.util.Arrays;

/** The start: the permissions asked for, the countdown, and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the splash and answers its permission request. */
    private static SplashActivity answered(boolean allow) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric records the permission request instead of showing it, so the test reads what
        // was asked and answers it itself.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        if (allow) {
            // When allowing, the permissions are granted on the application as well, so later
            // permission checks agree with the results passed below.
            shadowOf(splash.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // The results array has one entry per requested permission, all granted or all denied.
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return splash;
    }

    /** Lets the countdown run out: the screen it opens. */
    private static Intent landing(SplashActivity splash) {
        // At 1.5 s the skip control is visible and shows 2; two more seconds, 3.5 s in all, are
        // enough for the splash to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.skip_layout).getVisibility());
        assertEquals("2", ((TextView) splash.findViewById(R.id.countdown_tv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        Intent next = nextScreen(splash);
        // Taking a second intent checks that the countdown started exactly one screen.
        assertNull("a second screen opened", nextScreen(splash));
        return next;
    }

    /** The next screen the splash started, past the system's permission dialogs; null if none. */
    private static Intent nextScreen(SplashActivity splash) {
        Intent next;
        do {
            next = shadowOf(splash).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    @Test
    public void withoutTokenTheLoginScreenOpens() {
        Utils.setToken("");
        assertEquals(LoginRegisterActivity.class.getName(), landing(answered(true)).getComponent().getClassName());
    }

    @Test
    public void withTokenTheMainScreenOpens() {
        Utils.setToken("a-token");
        assertEquals(MainActivity.class.getName(), landing(answered(true)).getComponent().getClassName());
    }

    @Test
    public void backDuringTheCountdownOpensNothing() {
        Utils.setToken("");
        // The storage permissions are granted before the build, so the countdown can run without
        // answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        ActivityController<SplashActivity> start = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        start.get().onBackPressed();
        // Back is pressed 1.5 s in, then the activity is torn down; 3 more seconds, past the
        // countdown's end, still open nothing.
        start.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(nextScreen(start.get()));
    }

    @Test
    public void deniedPermissionsAreExplainedAndNothingOpensUntilAllowedInTheSettings() {
        Utils.setToken("");
        SplashActivity splash = answered(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("权限申请", shadowOf(dialog).getTitle().toString());
        // Ten seconds of looper time show that the countdown does not run while permissions are
        // denied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(splash.isFinishing());
        assertNull(nextScreen(splash));

        // 设置: the app's settings screen, where the user allows them, then back
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings;
        do {
            settings = shadowOf(splash).getNextStartedActivityForResult();
        } while (settings.requestCode != AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE); // past the system's permission dialog
        // The permissions the splash asked for are granted before the result comes back;
        // RESULT_CANCELED still leads on to the login screen.
        shadowOf(splash.getApplication()).grantPermissions(splash.permissions);
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(LoginRegisterActivity.class.getName(), landing(splash).getComponent().getClassName());
    }
}
