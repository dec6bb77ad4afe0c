/*
 * Appends the exception's message to the caller's builder, then logs the builder's full text as an
 * HMS error under the tag.
 */
package unnamed;

import com.huawei.hms.support.log.HMSLog;

public final class HmsErrorLogger {
    public static void logError(Exception exception, StringBuilder stringBuilder, String tag) {
        // A null message is appended as the text "null".
        stringBuilder.append(exception.getMessage());
        HMSLog.e(tag, stringBuilder.toString());
    }
}
