/*
 * Joins prefix and msg and writes them as one Android debug-level log entry under tag.
 */
package unnamed;

import android.util.Log;

public final class DebugLogPrinter {
    /**
     * Log.d 输出 prefix + msg
     */
    public static void logDebug(String prefix, String msg, String tag) {
        Log.d(tag, prefix + msg);
    }
}
