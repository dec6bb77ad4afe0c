/*
 * Sends the prefix plus the throwable's string form to Logger.w under the given tag.
 */
package unnamed;

import cn.jpush.android.helper.Logger;

public final class JpushWarnLogger {
    /** Logger.w 输出 prefix + th */
    public static void logWarning(String prefix, Throwable th, String tag) {
        Logger.w(tag, prefix + th);
    }
}
