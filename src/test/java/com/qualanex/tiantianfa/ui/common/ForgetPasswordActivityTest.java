/*
 * Tests the forgotten-password screen in Robolectric. First an account is registered through
 * ApiClient, using the SMS code read back from TestApi's server. Then the screen is driven with
 * Ui's type and tap helpers, and the result is checked by logging in with the new and old
 * passwords. The computation scheduler is replaced during each test and restored in tearDown, so
 * later test classes get the default handler back.
 */
package com.qualanex.tiantianfa.ui.common;

import static com.qualanex.tiantianfa.ui.common.Ui.tap;
import static com.qualanex.tiantianfa.ui.common.Ui.type;
import static com.qualanex.tiantianfa.ui.common.Ui.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.qualanex.tiantianfa.Screens;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.TestApi;
import com.qualanex.tiantianfa.a.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Reset a forgotten password with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private ForgetPasswordActivity screen;

    @Before
    public void setUp() {
        TestApi.server();
        // The handler builds a fresh TestScheduler on each call and nothing keeps a reference to
        // it, so its time never advances and the code button stays unclickable for the rest of the
        // test.
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler()); // the countdown stays put
        screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void resetThenTheNewPasswordLogsIn() throws Exception {
        String phone = "13712340101";
        // Registration needs a code: sendSms makes the server issue one for this phone, and
        // smsCode reads it back for the register call.
        ApiClient.getInstance().sendSms(phone, "").blockingFirst();
        Map<String, String> account = new HashMap<>();
        account.put("mobile", phone);
        account.put("password", "old12345");
        account.put("code", TestApi.server().smsCode(phone));
        ApiClient.getInstance().register(account).blockingFirst();

        type(screen, R.id.phone_et, phone);
        tap(screen, R.id.get_code_tv);
        untilToast("验证码发送成功");
        // Once a code is sent, the countdown takes over the button and it stops accepting taps.
        assertFalse(screen.findViewById(R.id.get_code_tv).isClickable());
        type(screen, R.id.code_et, TestApi.server().smsCode(phone));
        type(screen, R.id.password_et, "new12345");
        type(screen, R.id.password_again_et, "new12345");
        tap(screen, R.id.sure_tv);
        // The screen finishing is awaited first; the success toast is checked after it.
        Screens.until(() -> screen.isFinishing());
        untilToast("密码重置成功");

        // A login answer code of 1 with the new password and 0 with the old one shows that the
        // reset replaced the password on the server.
        assertEquals(1, ApiClient.getInstance().login(phone, "new12345").blockingFirst().getCode());
        assertEquals(0, ApiClient.getInstance().login(phone, "old12345").blockingFirst().getCode());
    }

    @Test
    public void fieldsAreCheckedBeforeAsking() throws Exception {
        type(screen, R.id.phone_et, "13800000000");
        type(screen, R.id.password_et, "new12345");
        type(screen, R.id.password_again_et, "new12345");
        tap(screen, R.id.sure_tv);
        // With the phone and both passwords filled in, the empty code field is the first check
        // that fails.
        untilToast("请输入验证码");
        type(screen, R.id.code_et, "123456");
        type(screen, R.id.password_again_et, "other123");
        tap(screen, R.id.sure_tv);
        // The code is now present, so the mismatched second password is what gets reported.
        untilToast("两次输入的密码不一致");
        assertFalse(screen.isFinishing());
    }
}
