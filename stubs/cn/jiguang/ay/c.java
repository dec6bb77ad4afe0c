// Stand-in for the JCore SDK (push service, not rebuilt): obfuscated log helper (name as the callers
// write it), written to android.util.Log.
package cn.jiguang.ay;

import android.util.Log;

public class c {
    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }
}
