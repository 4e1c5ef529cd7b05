package com.qualanex.toolslibrary.net.basbean;

/**
 * 接口返回的统一结构: code 为 1 表示成功, msg 为服务端信息, data 为数据
 */
public class BaseResultBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
