/*
 * Turns any Throwable from a request into an ErrorResponse with a display message and an error
 * code. It prints the stack trace, picks a message string resource by exception type, and takes
 * the code from the HTTP status for HttpException or from the localized message otherwise; the
 * response is filled in only when a non-empty message results.
 */
package com.example.core.network;

import android.content.Context;

import com.example.core.R;
import com.example.core.base.ViewNullException;
import com.example.core.utils.Utils;

import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * desction: 网络错误分类响应
 */
public class NetWorkError {
    public static ErrorResponse handleError(Throwable throwable) {
        throwable.printStackTrace();
        String err_msg = "";
        String err_no = "";
        ErrorResponse error = new ErrorResponse();

        // Without a context no string resource can be read, so the message stays empty and the
        // ErrorResponse comes back as constructed.
        Context context = Utils.getContext();
        if (context != null) {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                err_msg = context.getString(R.string.api_error_connect);
                // For an HTTP error the code is the numeric status as text, so 404 becomes the
                // string 404.
                err_no = String.valueOf(httpException.code());
            } else if (throwable instanceof UnknownHostException) {
                err_msg = context.getString(R.string.api_error_connect);
                err_no = throwable.getLocalizedMessage();
            } else if (throwable instanceof SocketTimeoutException) {
                err_msg = context.getString(R.string.api_error_connect);
                err_no = throwable.getLocalizedMessage();
            } else if (throwable instanceof ConnectException) {
                err_msg = context.getString(R.string.api_error_connect);
                err_no = throwable.getLocalizedMessage();
            } else if (throwable instanceof IOException) {
                err_msg = context.getString(R.string.api_error_connect);
                err_no = throwable.getLocalizedMessage();
            } else if (throwable instanceof UndeliverableException) {
                // checked before IllegalStateException, which it extends
                err_msg = context.getString(R.string.api_error_connect2);
                err_no = throwable.getLocalizedMessage();
            } else if (throwable instanceof IllegalStateException) {
                err_msg = context.getString(R.string.api_error_state);
                err_no = throwable.getLocalizedMessage();
            } else if (throwable instanceof ViewNullException) {
                //自定义异常，屏蔽不作出反应
                err_msg = "";
                err_no = throwable.getLocalizedMessage();
            } else if (throwable instanceof ResponseException){
                err_msg = context.getString(R.string.api_error_connect);
                err_no = throwable.getLocalizedMessage();
            }
            else {
                // For unlisted types the message is the exception's own, which may be null; the
                // check below then leaves the response unfilled.
                err_msg = throwable.getMessage();
                err_no = throwable.getLocalizedMessage();
            }

        } else {
            err_msg = "";
            err_no = throwable.getLocalizedMessage();
        }

        // An empty or null message, as with ViewNullException or a missing context, skips both
        // assignments, so the code is dropped too.
        if (err_msg != null && !err_msg.isEmpty()) {
            if (err_msg != null) {
                error.results.err_msg = err_msg;
            }
            if (err_no!= null) {
                error.results.err_no = err_no;
            }
        }

        return error;
    }
}
