/*
 * Decrypts a string in one static call: it Base64-decodes the text, AES-decrypts it with the class
 * key constant and reads the result as UTF-8. No state is kept, and a new Cipher is built on every
 * call.
 */
package com.garberel.dianshang.utils.rea;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 解密服务端下发的加密串（鉴权码、加密的支付参数）：Base64 的 AES/ECB/PKCS5Padding 密文
 */
public class OrderInfoUtil2_0 {
    // 与服务端约定的 16 字节密钥（占位）
    private static final String KEY = "YOUR_AES_KEY_016";

    // 空串原样返回，解不开返回 null
    public static String decrypt(String content) {
        if (content == null || content.isEmpty()) {
            return content;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 bytes are the AES key, so their length must be 16, 24 or 32; any
            // other length makes init throw, and decrypt then returns null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            // Malformed Base64, bad padding or a wrong key all throw here and are caught below.
            return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
