// Stand-in for the JPush SDK (push service, not rebuilt): failure reports are only logged.
package cn.jpush.android.q;

import android.content.Context;

import cn.jpush.android.helper.Logger;

public class ReportUtil {
    public static void report(Context context, String step, String messageId) {
        Logger.w("ReportUtil", "report " + step + " " + messageId);
    }
}
