package com.qualanex.tiantianfa.ui.product;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.qualanex.tiantianfa.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** What the market, order and pay tests share: waiting, taps, screens from intents, a new user. */
public final class Ui {

    /** The shop's buyer in the seed: real-name verified, 1000.00 on the balance, one 新人专享券. */
    public static final String BUYER_PHONE = "13600000000";

    private Ui() {
    }

    public static void waitFor(BooleanSupplier condition) {
        Screens.await(condition);
    }

    /**
     * A tap as the user makes it. ButterKnife takes no tap until a runnable it posted has run; a test
     * that ended before its looper ran it leaves taps off for the next test, so they are switched on first.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts the screen an intent names, as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen the activity started last (null when none), taken off the list. */
    public static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** A WeChat app on the device (the app's WeChat API checks no signature, so the package name is enough). */
    public static void weChatInstalled() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }
}
