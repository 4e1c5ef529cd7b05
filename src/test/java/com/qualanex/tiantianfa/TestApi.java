package com.qualanex.tiantianfa;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.UserinfoBean;
import com.qualanex.tiantianfa.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import apiserver.ApiServer;

/**
 * Shared test support: one API server stand-in per test JVM with the app pointed at it, and a user logged in
 * through the app's own ApiClient, stored as the login screen stores it. The server keeps its state across tests.
 */
public final class TestApi {
    public static final String DEMO_PHONE = "13800000000";
    public static final String DEMO_PASSWORD = "123456";
    private static ApiServer server;

    private TestApi() {
    }

    /** Starts the server once and points ApiClient at it; call before the app's first request. */
    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
        }
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("app.host.url", server.baseUrl().replaceFirst("api/$", ""));
        return server;
    }

    public static void loginDemo() {
        login(DEMO_PHONE, DEMO_PASSWORD);
    }

    /** Logs in as LoginRegisterActivity does: token, uid and phone into the preference store. */
    public static void login(String phone, String password) {
        server();
        UserinfoBean user = ApiClient.getInstance().login(phone, password).blockingFirst().getData().getUserinfo();
        Utils.setToken(user.getToken());
        Utils.setUserid(user.getUser_id());
        Utils.setUserPhone(user.getMobile());
    }

    /** Registers a new user (not real-name verified, no balance) with an SMS code, then logs it in as the app does; returns the phone. */
    public static String registerAndLogin() {
        String phone = "137" + String.format("%08d", new Random().nextInt(100_000_000));
        server();
        ApiClient.getInstance().sendSms(phone, "register").blockingFirst();
        Map<String, String> form = new HashMap<>();
        form.put("mobile", phone);
        form.put("code", server().smsCode(phone));
        form.put("password", "123456");
        ApiClient.getInstance().register(form).blockingFirst();
        login(phone, "123456");
        return phone;
    }
}
