/*
 * Hands an app-download task to a common background service by building an explicit Intent and
 * starting that service. addDownloadTask checks its inputs, asks getDownloadIntent for an intent
 * tagged "download_add", and calls startService with it. getDownloadIntent finds the service class
 * name through CommonServiceHelper and copies the DownloadInfo fields into extras. A lazily
 * created shared instance keeps the Context it was first given, and problems are logged or
 * reported under the entry's message id.
 */
package cn.jpush.android.o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.ab.CommonServiceHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.ErrorReporter;
import cn.jpush.android.install.DownloadInfo;
import cn.jpush.android.q.ReportUtil;

import unnamed.StringBuilderStart;
import unnamed.ThrowableJpushWarnLogger;

public class InAppDownloadManagerHelper {

    private static final String TAG = "InAppDownloadManagerHelper";


    private Context context;
    /**
     * Shared instance created by getInstance; it holds the Context of whichever caller created it
     * first.
     */
    private static InAppDownloadManagerHelper instance;

    public InAppDownloadManagerHelper(Context context){
        this.context = context;
    }

    /**
     * Only the first call's Context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static InAppDownloadManagerHelper getInstance(Context context){
        if(instance == null){
            synchronized (InAppDownloadManagerHelper.class){
                if(instance == null){
                    instance = new InAppDownloadManagerHelper(context);
                }
            }
        }
        return instance;

    }

    /**
     * Nothing is started when context or entry is null; with a null entry there is no message id,
     * so only the warning is logged. Throwables from startService are caught here, so callers get
     * no failure signal.
     */
    public void addDownloadTask(DownloadInfo entry) {

        Logger.d(TAG, "DownloadManager==>add()");
        try {
            if (context == null || entry == null) {
                Logger.w(TAG, "[add] unexpected error, context: " + context + ", entry: " + entry);
                if (entry != null) {
                    ReportUtil.report(context, "add", entry.messageId);
                }
                return;
            }
            Intent intent = getDownloadIntent(entry, "download_add");
            if (intent != null) {
                context.startService(intent);
            }
        } catch (Throwable t) {
            ThrowableJpushWarnLogger.logWarn(t, StringBuilderStart.newBuilderFrom("[add] start service failed, "), TAG);
        }
    }

    /**
     * Returns null when entry is null, action is empty, or no service class name is found; callers
     * must check for null before starting a service.
     */
    public Intent getDownloadIntent(DownloadInfo entry, String action) {
        Intent intent = null;
        if (entry == null || TextUtils.isEmpty(action)) {
            Logger.w(TAG, "getIntent unexpected error, entry: " + entry + ", action: " + action);
            if (entry != null) {
                ReportUtil.report(context, "getIntent", entry.messageId);
            }
            return intent;
        }
        try {
            String serviceClass = CommonServiceHelper.getCommonServiceClass(context);
            if (!TextUtils.isEmpty(serviceClass)) {
                Logger.i(TAG, "found commonServiceClass（JCommonService), " + serviceClass + ", data: " + entry.toLogString());
                intent = new Intent();
                // The class is loaded by name at run time, so a name that cannot be loaded throws
                // into the catch below.
                intent.setClass(context, Class.forName(serviceClass));
                intent.setAction("a3");
                Bundle bundle = new Bundle();
                bundle.putString("sdk_type", "JPUSH");
                bundle.putString("internal_action", "download_task");
                bundle.putString("download_action", action);
                bundle.putString("message_id", entry.messageId);
                bundle.putString("app_name", entry.appName);
                bundle.putString("app_icon", entry.appIcon);
                bundle.putString("app_pkg_name", entry.appPkgName);
                bundle.putString("download_url", entry.downloadUrl);
                bundle.putBoolean("swipe_cancel", entry.swipeCancel);
                bundle.putBoolean("use_range", entry.useRange);
                bundle.putInt("download_status", entry.downloadStatus);
                intent.putExtras(bundle);
            } else {
                Logger.w(TAG, "not found commonServiceClass, download task error");
            }
        } catch (Throwable t) {
            ThrowableJpushWarnLogger.logWarn(t, StringBuilderStart.newBuilderFrom("get common service intent error, "), TAG);
        }
        // entry cannot be null here because that case returned early, so reading messageId cannot
        // throw.
        if (intent == null) {
            ErrorReporter.report(entry.messageId, 1256, context);
        }
        return intent;
    }



}
