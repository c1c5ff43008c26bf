package com.example.core.utils.rsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.evrovik.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A request key is what the backend's private key decrypts back to the same JSON, however long.
 */
@RunWith(RobolectricTestRunner.class)
public class RSAUtilTest {

    @Test
    public void shortRequestDecryptsToTheSameJson() {
        // This request is short enough to fit in one RSA block, so it checks the single-block
        // path.
        String json = "{\"sendregsms\":{\"mobile\":\"13800000001\"}}";
        assertEquals(json, BackendServer.decrypt(RSAUtil.encryptData(json)));
    }

    @Test
    public void requestLongerThanOneBlockDecryptsToTheSameJson() {
        // Forty pieces of 12 UTF-8 bytes plus a one- or two-digit index make 550 bytes, more than
        // one PKCS#1 block carries even with a 4096-bit key.
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            content.append("医聊内容").append(i);
        }
        String json = "{\"echatcreate\":{\"uid\":\"10001\",\"title\":\"标题\",\"content\":\"" + content + "\"}}";
        String key = RSAUtil.encryptData(json);
        assertEquals(json, BackendServer.decrypt(key));
        // a fresh random padding each time: the same request never gives the same key
        assertNotEquals(key, RSAUtil.encryptData(json));
    }
}
