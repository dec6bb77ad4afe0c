/*
 * Shows short toasts from a string or from a string resource.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String msg) {
        // Using the application context keeps the toast from holding on to the passed activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }
}
