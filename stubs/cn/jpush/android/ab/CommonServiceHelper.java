// Stand-in for the JCore SDK (push service, not rebuilt): there is no JCommonService in this build.
package cn.jpush.android.ab;

import android.content.Context;

public class CommonServiceHelper {
    public static String getCommonServiceClass(Context context) {
        return null;
    }
}
