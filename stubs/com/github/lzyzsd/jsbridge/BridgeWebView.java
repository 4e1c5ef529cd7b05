/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry here.
 * A WebView with a message bridge to its page: each loaded page gets window.WebViewJavascriptBridge
 * (registerHandler, callHandler, send); callHandler from Java runs the page's registered handler and
 * hands its answer to the CallBackFunction; messages the page sends go to the default handler.
 * Messages sent before the page has loaded wait for it.
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,cb){window.WebViewJavascriptBridge.send(d,cb);},"
            + "send:function(d,cb){var id='js_'+(++seq);if(cb)callbacks[id]=cb;_jsbridge.send(String(d),id);},"
            + "_respond:function(id,d){var cb=callbacks[id];delete callbacks[id];if(cb)cb(d);},"
            + "_handle:function(n,d,id){var h=handlers[n];"
            + "if(h){h(d,function(r){_jsbridge.respond(id,String(r));});}else{_jsbridge.respond(id,'');}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final List<String> pending = new ArrayList<>();
    private DefaultHandler defaultHandler = new DefaultHandler();
    private boolean loaded;
    private int seq;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Channel(), "_jsbridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(DefaultHandler handler) {
        this.defaultHandler = handler;
    }

    /**
     * Runs the page's handler {@code handlerName} with {@code data}; its answer goes to {@code callBack}.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "java_" + (++seq);
        if (callBack != null) {
            callbacks.put(id, callBack);
        }
        String script = "WebViewJavascriptBridge._handle(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data) + "," + JSONObject.quote(id) + ");";
        if (loaded) {
            evaluateJavascript(script, null);
        } else {
            pending.add(script);
        }
    }

    void onPageStarted() {
        loaded = false;
    }

    void onPageLoaded() {
        evaluateJavascript(BRIDGE_JS, null);
        loaded = true;
        for (String script : pending) {
            evaluateJavascript(script, null);
        }
        pending.clear();
    }

    /** Called by the page's script, on the WebView's JavaScript thread. */
    private class Channel {

        @JavascriptInterface
        public void send(final String data, final String id) {
            post(new Runnable() {
                @Override
                public void run() {
                    defaultHandler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String answer) {
                            evaluateJavascript("WebViewJavascriptBridge._respond(" + JSONObject.quote(id) + ","
                                    + JSONObject.quote(answer) + ");", null);
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void respond(final String id, final String data) {
            post(new Runnable() {
                @Override
                public void run() {
                    CallBackFunction callBack = callbacks.remove(id);
                    if (callBack != null) {
                        callBack.onCallBack(data);
                    }
                }
            });
        }
    }
}
