/*
 * Calls the static NetWorkError.handleError with each kind of Throwable. It checks err_msg in the
 * returned ErrorResponse against the app's string resources, and err_no against the HTTP status or
 * the exception's message.
 */
package com.example.core.network;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.example.core.R;

import io.reactivex.exceptions.UndeliverableException;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Each kind of failure maps to the message the user reads, and its code or detail.
 */
@RunWith(RobolectricTestRunner.class)
public class NetWorkErrorTest {
    /**
     * Needed only to resolve the expected strings from resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void httpErrorIsAConnectionErrorWithItsCode() {
        // Response.error builds a retrofit response with status 502 and an empty body;
        // HttpException wraps it.
        ErrorResponse error = NetWorkError.handleError(new HttpException(Response.error(502, ResponseBody.create(null, ""))));
        assertEquals(context.getString(R.string.api_error_connect), error.results.err_msg);
        // For an HTTP error err_no is the status code as text.
        assertEquals("502", error.results.err_no);
    }

    @Test
    public void timeoutIsAConnectionError() {
        ErrorResponse error = NetWorkError.handleError(new SocketTimeoutException("timeout"));
        assertEquals(context.getString(R.string.api_error_connect), error.results.err_msg);
        // For a timeout err_no is the exception's message, here "timeout".
        assertEquals("timeout", error.results.err_no);
    }

    @Test
    public void badStateAndUndeliverableHaveTheirOwnMessages() {
        assertEquals(context.getString(R.string.api_error_state),
                NetWorkError.handleError(new IllegalStateException("x")).results.err_msg);
        assertEquals(context.getString(R.string.api_error_connect2),
                NetWorkError.handleError(new UndeliverableException(new RuntimeException("x"))).results.err_msg);
    }

    @Test
    public void otherFailuresCarryTheirOwnMessage() {
        // An exception of no mapped kind keeps its own message, "boom", as err_msg.
        assertEquals("boom", NetWorkError.handleError(new ArithmeticException("boom")).results.err_msg);
    }
}
