/*
 * Bridges page JavaScript to native code: checkMore(url) opens that URL in WebViewActivity under
 * the 安全保障 title, started from the held activity.
 */
package com.qualanex.tiantianfa.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.qualanex.tiantianfa.ui.common.WebViewActivity;

public class SecurityJsBridge {

    private Activity activity;

    public SecurityJsBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void checkMore(String url) {
        WebViewActivity.start(activity, "安全保障", url);
    }
}
