/*
 * Encrypts a request string with a fixed RSA public key. The UTF-8 bytes are split into blocks
 * that fit the key with PKCS#1 padding, each block is encrypted on its own, and the concatenated
 * ciphertext is returned as one Base64 string. Any failure surfaces as IllegalStateException.
 */
package com.example.core.utils.rsa;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 描述：请求加密。明文按公钥能容纳的长度分段（1024 位密钥、PKCS#1 填充：每段 117 字节），
 * 每段单独加密后拼接，整体 Base64。私钥只在服务端。
 */
public class RSAUtil {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDqzMIbvBlLG/fHr9rKGFXAdLlUQC+oxm2u9OOOZExdlMLsMqkeQIMxLMJeh2qE+eL4rrCWA+FU+0xwqdhffF+yNEq8+G8GUTiEYEKTM6qwEeXc7BgoCvy3ZkbVVJ351x5Rup1W76zoFg0huLtnr6jz7NDHLSbNU2U6UfE2+URh5QIDAQAB";
    /** key size in bytes (1024 bits) less the 11 bytes of PKCS#1 padding */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    public static String encryptData(String data) {
        try {
            // The key is decoded from its X.509 form on every call; no key or cipher is kept
            // between calls.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64Util.decode(PUBLIC_KEY)));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] plain = data.getBytes(Charset.forName("UTF-8"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // A 300-byte message is encrypted as blocks of 117, 117 and 66 bytes; with a 1024-bit
            // key each block yields 128 bytes, 384 in all.
            for (int offset = 0; offset < plain.length; offset += MAX_ENCRYPT_BLOCK) {
                out.write(cipher.doFinal(plain, offset, Math.min(MAX_ENCRYPT_BLOCK, plain.length - offset)));
            }
            return Base64Util.encode(out.toByteArray());
        } catch (Exception e) {
            // Wraps checked crypto exceptions, and a null input's NullPointerException, into one
            // unchecked exception that keeps the cause.
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
