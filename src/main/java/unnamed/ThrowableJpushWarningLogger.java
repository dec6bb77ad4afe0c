/*
 * Appends the throwable's message to the caller's builder, then hands the builder's full text and
 * the tag to JPush Logger.ww.
 */
package unnamed;

import cn.jpush.android.helper.Logger;

public final class ThrowableJpushWarningLogger {
    public static void logWarningDetail(Throwable throwable, StringBuilder stringBuilder, String tag) {
        stringBuilder.append(throwable.getMessage());
        Logger.ww(tag, stringBuilder.toString());
    }
}
