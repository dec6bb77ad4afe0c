/*
 * Launches the system package installer for a downloaded APK, picking the method by API level.
 * Below 24 it passes a plain file URI after making the file world-readable with chmod. From 24 it
 * builds a content URI by calling getUriForFile, through reflection, on the app's declared file
 * provider. From 26 it first checks the unknown-source install grant. installByWeb instead opens
 * the APK URL in a browser, reports a success or failure code for the message id and, on success,
 * notifies InAppManager.
 */
package cn.jpush.android.install;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.ReportHelper;
import cn.jpush.android.inapp.InAppManager;
import cn.jpush.android.utils.AndroidUtils;

import java.io.File;
import java.lang.reflect.Method;

import unnamed.StringBuilderStart;
import unnamed.ThrowableJpushWarnLogger;

public class InAppInstallApkUtils {

    /**
     * Returns 0 below API 24. When InAppManager.checkUnknownSourcePermission is false, only the
     * manifest permission decides: 1280 if it is held, 1281 if not. When the flag is true on API
     * 26+, the runtime grant decides: 1286 if canRequestPackageInstalls returns true, 1285
     * otherwise. On API 24–25 with the flag true the result stays 0.
     */
    public static int getInstallPermissionState(Context context) {
        int state = 0;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            if(!InAppManager.checkUnknownSourcePermission){
                if(!AndroidUtils.hasPermission(context,"android.permission.REQUEST_INSTALL_PACKAGES")){
                    state = 1281;
                }else {
                    state = 1280;
                }
            }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                    // Starts false, so a null context or a thrown query both end as 1285.
                    boolean can = false;
                    if(context!=null){
                        try {
                            can = context.getPackageManager().canRequestPackageInstalls();
                            if(!can){
                                Logger.w("InAppInstallApkUtils","user not grant the permission of installing app from unknown source");
                            }else{
                                Logger.d("InAppInstallApkUtils","user grant the permission of installing app from unknown source");
                            }
                        } catch (Throwable e) {
                            Logger.w("InAppInstallApkUtils", "get can request package install failed, sdk version: " + Build.VERSION.SDK_INT + ", error: " + e.getMessage());
                        }
                    }
                state = can?1286:1285;
            }

        }
        return state;
    }

    private static boolean startInstall(Context context, String apkPath) {
        boolean state = false;
        try {
            Uri uri = getApkUri(new File(apkPath));

            if(uri!=null&&context!=null){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse("file://" + apkPath),"application/vnd.android.package-archive");
                // Starting an activity from a non-Activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                state =true;
            }
        } catch (final Throwable e) {
            ThrowableJpushWarnLogger.logWarn(e, StringBuilderStart.newBuilderFrom("[startInstall] error, "), "InAppInstallApkUtils");
        }
        return state;
    }

    /**
     * Returns false when the context is null, the path is empty, no provider info is found, or any
     * reflective or launch step throws. Going through reflection means the provider class only has
     * to expose a static getUriForFile(Context, String, File).
     */
    private static boolean startInstallN(Context context, String apkPath) {
        boolean state = false;
        try {
            if (context != null && !TextUtils.isEmpty(apkPath)) {

                ProviderInfo fileProvider = AndroidUtils.getFileProviderInfo(context);
                if (fileProvider != null) {
                    String className = fileProvider.name;
                    Class<?> cls = Class.forName(className);
                    Method method = cls.getMethod("getUriForFile", Context.class, String.class, File.class);
                    String authority = fileProvider.authority;
                    // The null receiver works only for a static method; for an instance method
                    // invoke throws, and the catch turns that into false.
                    Uri contentUri = (Uri) method.invoke(null, context, authority, new File(apkPath));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Without this grant the installer app could not read the content URI it is
                    // handed.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    context.startActivity(intent);
                    state = true;
                    Logger.d("InAppInstallApkUtils", "[startInstallN] method: " + method.getName() + ", authority: "
                            + authority + ", className: " + fileProvider.name);
                    state = true;
                }
            }
        } catch (Throwable e) {
            ThrowableJpushWarnLogger.logWarn(e, StringBuilderStart.newBuilderFrom("[startInstallN] FileProvider start install failed, error: "), "InAppInstallApkUtils");
        }
        return state;
    }

    /**
     * Returns null for a null file or when the chmod process cannot be started. The process is not
     * waited on and its exit status is ignored, so the URI comes back at once.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private static Uri getApkUri(File mFile) {
        Uri apkUri = null;

        try {
            if (mFile != null) {
                // make the apk file accessible to the system package installer
                String[] command = {"chmod", "644", mFile.toString()};
                ProcessBuilder builder = new ProcessBuilder(command);
                builder.start();
                apkUri = Uri.fromFile(mFile);
            }
        } catch (Throwable e) {
            ThrowableJpushWarnLogger.logWarn(e, StringBuilderStart.newBuilderFrom("get apk uri error: "), "InAppInstallApkUtils");
        }

        return apkUri;
    }

    /**
     * The state starts true and turns false only for a null context, an empty URL or a failed
     * fallback. The stock browser is targeted by explicit class name. If that package is absent, a
     * Throwable is thrown on purpose so control reaches the catch-block fallback.
     */
    public static void installByWeb(Context context, String apk_url, String messageId, String extras) {
        boolean state = true;

        try {
            if (context != null && !TextUtils.isEmpty(apk_url)) {
                boolean canUse = AndroidUtils.isPackageInstalled(context, "com.android.browser");
                if (canUse) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse(apk_url);
                    intent.setData(uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                    intent.putExtra("infoProvider", "JPush");
                    context.startActivity(intent);
                } else {
                    Logger.dd("InAppInstallApkUtils", "install apk not found com.android.browser,user will choose other browser");
                    throw new Throwable("not found com.android.browser,user will choose other browser");
                }
            } else {
                // No launch is tried here, and the fallback is not reached either, so only the
                // failure code is reported.
                state = false;
            }
        } catch (Throwable e) {
            try {
                // The fallback parses the URL as an intent URI. It clears the component and
                // selector and adds BROWSABLE, so the system picks a browsable handler instead of
                // any target named in the URL.
                Intent intent = Intent.parseUri(apk_url, 0);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("infoProvider", "JPush");
                context.startActivity(intent);
            } catch (Throwable e2) {
                ThrowableJpushWarnLogger.logWarn(e2, StringBuilderStart.newBuilderFrom("[installByWeb] start install apk fail by web error:"), "InAppInstallApkUtils");
                state = false;
            }
        }

        // Reports 1275 after a launch and 1274 otherwise. The install-started callback follows
        // only on success.
        ReportHelper.report(messageId, state? 1275 : 1274, context);
        if (state) {
            System.currentTimeMillis();
            InAppManager.onInstallStarted(context, messageId, extras);
        }
    }

    /**
     * API 26+ goes through startInstallWithCheck, 24–25 through startInstallN, and older levels
     * through startInstall. For example, API 25 uses the content URI path with no grant check.
     */
    public static boolean startInstallApk(Context context, String apkPath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return startInstallWithCheck(context, apkPath);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return startInstallN(context, apkPath);
        }
        return startInstall(context, apkPath);
    }

    /**
     * The grant is checked only to log a warning, and installation is attempted through
     * startInstallN either way. A null context or a thrown error returns false.
     */
    private static boolean startInstallWithCheck(Context context, String apkPath) {
        boolean state = false;
        if (context != null) {
            try {
                boolean can = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    can = context.getPackageManager().canRequestPackageInstalls();
                }
                if (!can) {
                    Logger.w("InAppInstallApkUtils", "need grand permission");
                }
                return startInstallN(context, apkPath);
            } catch (Throwable e) {
            }
        }
        return state;
    }
}
