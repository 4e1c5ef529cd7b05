/*
 * Immutable set of error code, message and special flag, all fixed at construction and exposed
 * only through getters.
 */
package com.qualanex.toolslibrary.net;

/**
 * 列表请求失败时展示的错误信息; special 的错误不做处理
 */
public class ErrorMsgBean {
    private int errorCode;
    private String errorMsg;
    private boolean special;

    public ErrorMsgBean(int errorCode, String errorMsg, boolean special) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.special = special;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isSpecial() {
        return special;
    }
}
