/*
 * Starts the push SDK by passing the Application to JPushInterface.init.
 */
package com.garberel.jpushlibrary;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送初始化
 */
public class Jpush {

    public static void init(Application application) {
        JPushInterface.init(application);
    }
}
