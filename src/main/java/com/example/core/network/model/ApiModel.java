package com.example.core.network.model;

/**
 * 描述：NetWorkManager 的返回结构，数据在 data 下（ret、errmsg 不在这里读取，由 BaseSubscriber/BaseObserver 从 JSON 中读取）
 */
public class ApiModel<T> {
    private T data;

    /**
     * Returns null until the data field has been filled.
     */
    public T getData() {
        return data;
    }
}
