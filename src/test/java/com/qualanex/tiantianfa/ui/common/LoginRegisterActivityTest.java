/*
 * Tests the combined login and register screen against TestApi's server, starting logged out
 * because the token is emptied in setUp. One TestScheduler field, clock, is installed as the
 * computation scheduler so that codeCountdownRunsOnTheButton can step the 60 s resend countdown by
 * hand. mainOpened takes the next started activity off the shadow's queue, and logIn fills both
 * login fields and taps, which also idles the main looper. Registration tests switch panels with
 * register_now_tv before touching register fields.
 */
package com.qualanex.tiantianfa.ui.common;

import static com.qualanex.tiantianfa.ui.common.Ui.idle;
import static com.qualanex.tiantianfa.ui.common.Ui.tap;
import static com.qualanex.tiantianfa.ui.common.Ui.text;
import static com.qualanex.tiantianfa.ui.common.Ui.type;
import static com.qualanex.tiantianfa.ui.common.Ui.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.qualanex.tiantianfa.Screens;
import com.qualanex.tiantianfa.MainActivity;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Register with the SMS code, log in, the app's checks, the code countdown, the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterActivityTest {

    /**
     * Kept as a field, unlike the throwaway scheduler in the forgot-password test, so
     * advanceTimeBy can move the countdown.
     */
    private final TestScheduler clock = new TestScheduler();
    private LoginRegisterActivity screen;

    @Before
    public void setUp() {
        TestApi.server();
        // An empty token means logged out; loginAnswerArrivesOnTheMainThread detects the login
        // being stored by the token becoming non-empty.
        Utils.setToken("");
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock); // the 60 s countdown runs on this clock
        screen = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /**
     * Returns the class name of the next started activity, or null if there is none; the intent is
     * consumed, so a second call reports the one after it.
     */
    private String mainOpened() {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private void logIn(String phone, String password) {
        type(screen, R.id.phone_et, phone);
        type(screen, R.id.password_et, password);
        tap(screen, R.id.login_tv);
    }

    @Test
    public void registerWithTheServersCodeThenLogIn() throws Exception {
        String phone = "13712340001";
        tap(screen, R.id.register_now_tv);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.register_ll).getVisibility());
        type(screen, R.id.register_phone_et, phone);
        tap(screen, R.id.get_code_tv);
        untilToast("验证码发送成功");
        type(screen, R.id.code_et, TestApi.server().smsCode(phone));
        type(screen, R.id.register_password_et, "abc12345");
        // cb_btn is the agreement tick box; without it the register tap is refused with the
        // agreement toast, as fieldsAreCheckedBeforeAsking checks.
        tap(screen, R.id.cb_btn);
        tap(screen, R.id.register_tv);
        untilToast("注册成功");
        // A successful registration flips the screen back from the register panel to the login
        // panel.
        assertEquals(View.GONE, screen.findViewById(R.id.register_ll).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.login_ll).getVisibility());

        logIn(phone, "abc12345");
        Screens.until(() -> screen.isFinishing());
        assertEquals(MainActivity.class.getName(), mainOpened());
        assertEquals(phone, Utils.getUserPhone());
    }

    @Test
    public void loginAnswerArrivesOnTheMainThread() throws Exception {
        type(screen, R.id.phone_et, "13800000000");
        type(screen, R.id.password_et, "123456");
        // performClick is called directly, not through tap, so the main looper is not idled and
        // the answer stays queued.
        screen.findViewById(R.id.login_tv).performClick();
        // the answer is handed to the (paused) main looper: nothing is stored while the looper stands still
        for (int i = 0; i < 1000 && Utils.getToken().isEmpty(); i++) {
            // Each round waits 10 ms for the network answer, checks that nothing is stored yet,
            // and only then runs the looper; there are at most 1000 rounds, about 10 s.
            Thread.sleep(10);
            assertTrue(Utils.getToken().isEmpty());
            idle();
        }
        assertFalse(Utils.getToken().isEmpty());
        assertEquals("13800000000", Utils.getUserPhone());
        assertFalse(Utils.getUserid().isEmpty());
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), mainOpened());
    }

    @Test
    public void refusedLoginShowsTheServersMessage() throws Exception {
        logIn("13800000000", "wrong-password");
        untilToast("账号或密码错误");
        assertFalse(screen.isFinishing());
        assertNull(mainOpened());
        assertTrue(Utils.getToken().isEmpty());
    }

    @Test
    public void fieldsAreCheckedBeforeAsking() throws Exception {
        // The checks run in order: empty phone, then a 7-digit phone that fails the format check,
        // then an empty password.
        logIn("", "123456");
        untilToast("请输入手机号");
        logIn("1380000", "123456");
        untilToast("手机号格式不正确");
        logIn("13800000000", "");
        untilToast("请输入密码");

        tap(screen, R.id.register_now_tv);
        type(screen, R.id.register_phone_et, "13712340002");
        type(screen, R.id.code_et, "123456");
        type(screen, R.id.register_password_et, "abc12345");
        // Everything is filled in except the agreement tick, so only the agreement toast can
        // appear.
        tap(screen, R.id.register_tv);
        untilToast("请先同意《天天发共享电站用户协议》");
        assertNull(mainOpened());
    }

    @Test
    public void codeCountdownRunsOnTheButton() throws Exception {
        tap(screen, R.id.register_now_tv);
        type(screen, R.id.register_phone_et, "13712340003");
        tap(screen, R.id.get_code_tv);
        // The first label is awaited because the send answer arrives asynchronously; the countdown
        // starts from 60.
        Screens.until(() -> text(screen, R.id.get_code_tv).equals("60s重新获取"));
        assertTrue(screen.findViewById(R.id.get_code_tv).isSelected());
        assertFalse(screen.findViewById(R.id.get_code_tv).isClickable());
        // One second of clock time takes the label from 60s to 59s.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertEquals("59s重新获取", text(screen, R.id.get_code_tv));
        // The remaining 59 s make 60 in total; the label returns to plain text and the button is
        // selectable and clickable again.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        idle();
        assertEquals("重新获取", text(screen, R.id.get_code_tv));
        assertFalse(screen.findViewById(R.id.get_code_tv).isSelected());
        assertTrue(screen.findViewById(R.id.get_code_tv).isClickable());
    }

    @Test
    public void userAgreementOpensInTheWebView() {
        tap(screen, R.id.register_now_tv);
        tap(screen, R.id.user_protocol_tv);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Robolectric does not launch the started activity, so the captured intent is fed into a
        // WebViewActivity built by hand.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals("用户使用协议", text(page, R.id.top_title));
        assertEquals("http://agreement.example/api/news/info/id/40",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
