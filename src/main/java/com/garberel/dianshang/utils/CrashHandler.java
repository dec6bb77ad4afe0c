/*
 * Process-wide singleton that becomes the default uncaught-exception handler once init is called.
 * It logs each crash with the thread and package name, then passes it on to whichever handler was
 * installed before it.
 */
package com.garberel.dianshang.utils;

import android.content.Context;
import android.util.Log;

/**
 * 崩溃日志：记录未捕获的异常后交给系统默认的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // 重复 init 时不把自己当成默认处理器
        if (current != this) {
            mDefaultHandler = current;
            // The handler is installed only here, after mContext is set, so uncaughtException can
            // always use mContext.
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaughtException in " + thread.getName() + " (" + mContext.getPackageName() + ")", ex);
        // Forwarding keeps the previous handler's behaviour, such as ending the process. With no
        // previous handler, the crash is only logged.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
