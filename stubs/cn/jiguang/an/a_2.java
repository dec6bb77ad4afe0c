// Stand-in for the JCore SDK (push service, not rebuilt): obfuscated debug log (name as the callers
// write it), written to android.util.Log.
package cn.jiguang.an;

import android.util.Log;

public class a_2 {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
