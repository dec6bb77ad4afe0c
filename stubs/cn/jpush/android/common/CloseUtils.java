// Stand-in for the JPush SDK (push service, not rebuilt): quiet close.
package cn.jpush.android.common;

import java.io.Closeable;

public class CloseUtils {
    public static void close(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable ignored) {
        }
    }
}
