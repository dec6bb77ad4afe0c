// Stand-in for the JPush SDK (push service, not rebuilt): in-app message state read by the installer.
package cn.jpush.android.inapp;

import android.content.Context;

import cn.jpush.android.helper.Logger;

public class InAppManager {
    public static boolean checkUnknownSourcePermission = false;

    public static void onInstallStarted(Context context, String messageId, String extras) {
        Logger.d("InAppManager", "onInstallStarted " + messageId);
    }
}
