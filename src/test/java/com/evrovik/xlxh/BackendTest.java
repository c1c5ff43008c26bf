package com.evrovik.xlxh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.evrovik.xlxh.apiService.NormalModel;
import com.evrovik.xlxh.bean.request.LoginClass;
import com.evrovik.xlxh.bean.request.RegisterClass;
import com.evrovik.xlxh.bean.request.SendSmsVerCodeClass;
import com.evrovik.xlxh.bean.response.UserInfoBean;
import com.example.core.rxManager.BaseMessage;
import com.example.core.rxManager.BaseSubscriber;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's requests reach the backend stand-in through its own NormalModel and BaseSubscriber:
 * register with the SMS code the stand-in made, then log in.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    @Rule
    public final Backend backend = new Backend();

    /** What one request ended with: the reply on success, or the message the user would read. */
    private static class Result {
        String data;
        String error;
    }

    private static Result send(String api, Object request) throws Exception {
        final Result result = new Result();
        BaseMessage.IPrompt prompt = new BaseMessage.IPrompt() {
            @Override
            public void showPrompt(String message) {
                result.error = "prompt: " + message;
            }
        };
        new NormalModel().getNormalData(new BaseSubscriber<String>(prompt) {
            @Override
            protected void onSuccess(String data) {
                result.data = data;
            }

            @Override
            protected void onErrorMessage(String msg) {
                result.error = msg;
            }
        }, api, request);
        Backend.waitFor(() -> result.data != null || result.error != null);
        return result;
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() throws Exception {
        SendSmsVerCodeClass sms = new SendSmsVerCodeClass();
        sms.setMobile("13812345678");
        assertNotNull(send("sendregsms", sms).data);

        RegisterClass register = new RegisterClass();
        register.setMobile("13812345678");
        register.setPwd("secret1");
        register.setVcode("0000".equals(backend.server().smsCode("13812345678")) ? "1111" : "0000");
        assertEquals("验证码错误", send("userregister", register).error);
        register.setVcode(backend.server().smsCode("13812345678"));
        assertNotNull(send("userregister", register).data);

        LoginClass login = new LoginClass();
        login.setMobile("13812345678");
        login.setPwd("secret1");
        UserInfoBean user = JSON.parseObject(send("userlogin", login).data, UserInfoBean.class);
        assertEquals("13812345678", user.getData().getM_Phone());
        assertTrue(user.getData().getM_UID().length() > 0);

        login.setPwd("wrong-password");
        assertEquals("密码错误", send("userlogin", login).error);
    }
}
