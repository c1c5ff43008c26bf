/*
 * Feeds replies straight into a BaseSubscriber whose callbacks only record what reaches them. The
 * prompt view stores the message, the progress counts dismissals, and onSuccess and onErrorMessage
 * store their argument. Each test calls onNext with Base64 or raw text, or onError, then checks
 * which of the fields was set. JUnit builds a new instance for each test, so the fields start at
 * null and zero.
 */
package com.example.core.rxManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.example.core.R;
import com.example.core.base.ViewNullException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * How a reply reaches a presenter: Base64 JSON with ret 1 goes to onSuccess decoded, any other ret
 * to onErrorMessage with errmsg, a reply with &lt;pre&gt; or one that is no JSON is an error the view is
 * prompted with.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseSubscriberTest {

    private String success;
    private String errorMessage;
    private String prompt;
    /**
     * Counts dismissProgress calls; the error replies expect exactly one.
     */
    private int dismissed;

    private final BaseMessage.IPrompt view = new BaseMessage.IPrompt() {
        @Override
        public void showPrompt(String message) {
            prompt = message;
        }
    };

    private final BaseMessage.IProgress progress = new BaseMessage.IProgress() {
        @Override
        public void showProgress() {
        }

        @Override
        public void showDialogProgress() {
        }

        @Override
        public void dismissProgress() {
            dismissed++;
        }
    };

    private final BaseSubscriber<String> subscriber = new BaseSubscriber<String>(view, progress) {
        @Override
        protected void onSuccess(String data) {
            success = data;
        }

        @Override
        protected void onErrorMessage(String msg) {
            errorMessage = msg;
        }
    };

    private static String base64(String json) {
        // Base64.DEFAULT ends the output with a newline, so the subscriber's decoding has to cope
        // with that as well.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    @Test
    public void retOneGivesTheDecodedJson() {
        String json = "{\"ret\":1,\"data\":{\"m_Name\":\"张三\"}}";
        subscriber.onNext(base64(json));
        // onSuccess receives the whole decoded JSON, not only its data object.
        assertEquals(json, success);
        assertNull(errorMessage);
    }

    @Test
    public void otherRetGivesErrmsgAndEndsTheProgress() {
        subscriber.onNext(base64("{\"ret\":0,\"errmsg\":\"密码错误\"}"));
        assertEquals("密码错误", errorMessage);
        assertNull(success);
        assertEquals(1, dismissed);
    }

    @Test
    public void replyThatIsNotJsonIsAnErrorTheViewIsPromptedWith() {
        subscriber.onNext(base64("Fatal error"));
        assertNull(success);
        // Only checks that some prompt was shown; its text is not fixed.
        assertNotNull(prompt);
        assertEquals(1, dismissed);
    }

    @Test
    public void replyWithPreIsAnErrorTheViewIsPromptedWith() {
        // Sent as plain text, not Base64; the prompt must be the connection-error string.
        subscriber.onNext("<pre>Fatal error</pre>");
        assertNull(success);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.api_error_connect), prompt);
    }

    @Test
    public void goneViewIsNotPrompted() {
        // ViewNullException leads to no prompt, but the progress is still dismissed.
        subscriber.onError(new ViewNullException("View is NUll"));
        assertNull(prompt);
        assertTrue(dismissed > 0);
    }
}
