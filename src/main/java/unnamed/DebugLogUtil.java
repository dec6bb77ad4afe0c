/*
 * Appends the exception's message to a prefix the caller has built and sends the combined text to
 * DebugLogger.e under tag; the caller's builder keeps the appended message afterwards.
 */
package unnamed;

import com.meizu.cloud.pushinternal.DebugLogger;

public final class DebugLogUtil {
    /** 追加异常信息后用 DebugLogger.e 输出 */
    public static void logExceptionMessage(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        DebugLogger.e(tag, sb.toString());
    }
}
