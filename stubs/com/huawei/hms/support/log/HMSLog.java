// Stand-in for the Huawei HMS SDK (push service, not rebuilt): its log helper, written to android.util.Log.
package com.huawei.hms.support.log;

import android.util.Log;

public class HMSLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
