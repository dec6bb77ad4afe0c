/*
 * Converts between dp and px using the display density, and reads the screen width in pixels.
 */
package com.example.baselibrary.utils;

import android.content.Context;

/**
 * dp/px 换算、屏幕宽度
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds the result: 10 dp at density 2.75 is 27.5, which gives
        // 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
