// Stand-in for the JPush SDK (push service, not rebuilt): lower-case hex MD5 of a UTF-8 string.
package cn.jpush.android.common;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Utils {
    public static String getMd5(String text) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            return "";
        }
    }
}
