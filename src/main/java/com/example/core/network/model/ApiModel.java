package com.example.core.network.model;

/**
 * 描述：NetWorkManager 的返回结构，数据在 data 下
 */
public class ApiModel<T> {
    private int ret;
    private String errmsg;
    private T data;

    public int getRet() {
        return ret;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }
}
