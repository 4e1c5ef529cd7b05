/*
 * Wraps the given code and message in an ErrorMsgBean whose special flag is false.
 */
package com.qualanex.toolslibrary.net;

/**
 * 把请求错误转成列表页展示的错误信息: 服务端的失败带服务端的提示, 其余的带网络错误提示
 */
public class ErrorMsgConverter {

    public ErrorMsgBean converterError(int code, String message, boolean isServerException) {
        return new ErrorMsgBean(code, message, false);
    }
}
