// Stand-in for the JPush SDK (push service, not rebuilt): status reports to the push cloud are only logged.
package cn.jpush.android.helper;

import android.content.Context;

public class ReportHelper {
    public static void report(String id, int code, Context context) {
        Logger.d("ReportHelper", "report " + id + " " + code);
    }
}
