/*
 * Appends the throwable's full stack trace text to the caller's builder, then logs the combined
 * string with TbsLog.i under tag, and the builder keeps the trace.
 */
package unnamed;

import android.util.Log;

import com.tencent.smtt.utils.TbsLog;

public final class TbsStackTraceLog {
    /** Log.getStackTraceString + TbsLog.i */
    public static void logStackTrace(Throwable tr, StringBuilder sb, String tag) {
        sb.append(Log.getStackTraceString(tr));
        TbsLog.i(tag, sb.toString());
    }
}
