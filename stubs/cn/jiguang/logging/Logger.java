// Stand-in for the JCore SDK (push service, not rebuilt): its log helper, written to android.util.Log.
package cn.jiguang.logging;

import android.util.Log;

public class Logger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
