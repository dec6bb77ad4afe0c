// Stand-in for the JPush SDK (push service, not rebuilt): package-manager look-ups used by the installer.
package cn.jpush.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

public class AndroidUtils {
    public static boolean hasPermission(Context context, String permission) {
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // The app's own FileProvider (a provider whose class name ends with FileProvider), or null.
    public static ProviderInfo getFileProviderInfo(Context context) {
        try {
            ProviderInfo[] providers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                for (ProviderInfo info : providers) {
                    if (info.name != null && info.name.endsWith("FileProvider")) {
                        return info;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
