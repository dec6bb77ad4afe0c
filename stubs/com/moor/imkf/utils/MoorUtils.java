// Stand-in for the 7moor customer-service SDK (service not rebuilt): whether the user has been signed in to the
// SDK in this process, which unread counts wait for.
package com.moor.imkf.utils;

import android.content.Context;

public class MoorUtils {
    private static boolean sInitForUnread;

    public static boolean isInitForUnread(Context context) {
        return sInitForUnread;
    }

    public static void initForUnread(Context context) {
        sInitForUnread = true;
    }
}
