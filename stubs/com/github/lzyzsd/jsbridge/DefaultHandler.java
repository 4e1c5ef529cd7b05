/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry here:
 * the handler for messages the page sends without naming a handler; it acknowledges them.
 */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler {

    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
