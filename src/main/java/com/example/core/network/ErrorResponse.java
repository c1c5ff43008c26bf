/*
 * Holds a server error as results.err_msg and results.err_no; results starts as an empty Data, so
 * toString can read both fields without a null check.
 */
package com.example.core.network;

/**
 * 描述：网络错误信息；err_msg 为空时不提示
 */
public class ErrorResponse {

    public Data results = new Data();

    public static class Data {
        public String err_msg;
        public String err_no;
    }

    @Override
    public String toString() {
        return "ErrorResponse{err_msg=" + results.err_msg + ", err_no=" + results.err_no + "}";
    }
}
