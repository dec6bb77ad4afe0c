// Stand-in for the QQ open SDK (sign-in/share service, not rebuilt): obfuscated helper giving the
// UTF-8 bytes of a string (name as the callers write it).
package com.tencent.open.utils;

import java.nio.charset.StandardCharsets;

public class k {
    public static byte[] i(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
