/*
 * Appends the throwable's message to the caller's builder, then passes the builder's full text and
 * the tag to JPush Logger.w.
 */
package unnamed;

import cn.jpush.android.helper.Logger;

public final class ThrowableJpushWarnLogger {
    public static void logWarn(Throwable throwable, StringBuilder stringBuilder, String tag) {
        stringBuilder.append(throwable.getMessage());
        Logger.w(tag, stringBuilder.toString());
    }
}
