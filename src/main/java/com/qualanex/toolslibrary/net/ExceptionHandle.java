/*
 * Maps any request failure to a ResponeThrowable that carries a numeric code, a user-facing
 * message and the original exception as its cause. A ServerException passes its own code and
 * message through. Other types get one of the fixed codes below. The checks run in order and the
 * first match wins.
 */
package com.qualanex.toolslibrary.net;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求中的各种异常转成带错误码和提示信息的 ResponeThrowable
 */
public class ExceptionHandle {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1005;

    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            return new ResponeThrowable(e, serverException.code, serverException.message);
        }
        if (e instanceof HttpException) {
            // Example: an HTTP 404 response becomes code 1003, with 404 inside the message.
            return new ResponeThrowable(e, HTTP_ERROR, "网络错误(" + ((HttpException) e).code() + ")");
        }
        if (e instanceof JsonParseException) {
            return new ResponeThrowable(e, PARSE_ERROR, "数据解析错误");
        }
        // SocketTimeoutException is itself an IOException, so this check must stay ahead of the
        // IOException branch, or timeouts would be reported as connection failures.
        if (e instanceof SocketTimeoutException) {
            return new ResponeThrowable(e, TIMEOUT_ERROR, "连接超时，请稍后再试");
        }
        // ConnectException and UnknownHostException are IOExceptions too, so the IOException test
        // alone already covers them.
        if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof IOException) {
            return new ResponeThrowable(e, NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        return new ResponeThrowable(e, UNKNOWN, "未知错误");
    }

    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code, String message) {
            super(message, throwable);
            this.code = code;
            this.message = message;
        }
    }

    /**
     * 服务端返回的失败结果(code 不为 1)
     */
    public static class ServerException extends RuntimeException {
        public int code;
        public String message;

        public ServerException(int code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }
    }
}
