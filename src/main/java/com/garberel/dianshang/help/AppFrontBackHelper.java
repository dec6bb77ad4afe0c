/*
 * Tells a listener when the app moves between foreground and background by counting started
 * Activities. register stores the listener and hooks the callbacks into the Application. Each
 * onActivityStarted increments the shared count and each onActivityStopped decrements it. Only the
 * crossings between 0 and 1 fire onFront or onBack.
 */
package com.garberel.dianshang.help;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 应用前后台切换监听：可见的 Activity 数由 0 变 1 为回到前台，由 1 变 0 为进入后台
 */
public class AppFrontBackHelper {
    private OnAppStatusListener mOnAppStatusListener;
    /**
     * The count is shared by both callbacks and is only changed from lifecycle callbacks, never
     * reset.
     */
    private int mActivityStartCount = 0;

    public void register(Application application, OnAppStatusListener listener) {
        mOnAppStatusListener = listener;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * The callbacks object exists before register is called, and the listener may still be null,
     * hence the null checks below.
     */
    private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            // For example, when A starts the count goes from 0 to 1 and onFront fires. When B
            // starts the count is 2, and when A stops it is 1. Moving between Activities fires
            // nothing.
            mActivityStartCount++;
            if (mActivityStartCount == 1 && mOnAppStatusListener != null) {
                mOnAppStatusListener.onFront();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            mActivityStartCount--;
            // Fires only when the last started Activity stops, which brings the count back to 0.
            if (mActivityStartCount == 0 && mOnAppStatusListener != null) {
                mOnAppStatusListener.onBack();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }
}
