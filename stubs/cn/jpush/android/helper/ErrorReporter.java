// Stand-in for the JPush SDK (push service, not rebuilt): error reports to the push cloud are only logged.
package cn.jpush.android.helper;

import android.content.Context;

public class ErrorReporter {
    public static void report(String messageId, int code, Context context) {
        Logger.w("ErrorReporter", "report " + messageId + " " + code);
    }
}
