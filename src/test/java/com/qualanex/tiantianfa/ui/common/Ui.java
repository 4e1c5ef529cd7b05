/*
 * Helpers that act like a user on these screens. type sets a TextView's text without running the
 * looper. tap clicks a view and then drains the main looper so that work posted by the click runs.
 * untilToast polls through Screens.until until the latest toast matches the given text, and text
 * reads a TextView's text as a String.
 */
package com.qualanex.tiantianfa.ui.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.qualanex.tiantianfa.Screens;

import org.robolectric.shadows.ShadowToast;

/** What a user does on these screens: type, tap, wait for the answer. */
final class Ui {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void untilToast(String text) throws InterruptedException {
        // Only the latest toast is compared, so an earlier toast with the same text would also
        // satisfy a later wait.
        Screens.until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
