/*
 * Collects runtime permission names through chained calls, then either reports them as already
 * held or starts a request. request picks the interceptor that was set, or an anonymous one that
 * keeps every default. It finds the Activity behind the stored context and calls the interceptor's
 * grantedPermissions or requestPermissions, so every result reaches the callback through the
 * interceptor.
 */
package com.example.baselibrary.permissionutils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：XXPermissions.with(context).permission(..).request(callback)
 */
public final class XXPermissions {
    private final Context mContext;
    /**
     * Keeps insertion order; permission() skips names already present, so each name appears only
     * once.
     */
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!mPermissions.contains(permission)) {
            mPermissions.add(permission);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    // 不检查清单是否声明了权限（本实现本就不检查）
    public XXPermissions unchecked() {
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor interceptor = mInterceptor != null ? mInterceptor : new IPermissionInterceptor() {
        };
        // Null when the context does not come from an Activity; in that case the interceptor
        // receives null.
        Activity activity = findActivity(mContext);
        // An empty list counts as granted, so the callback then receives an empty list with all
        // set to true.
        if (isGranted(mContext, mPermissions)) {
            interceptor.grantedPermissions(activity, mPermissions, mPermissions, true, callback);
        } else {
            interceptor.requestPermissions(activity, callback, mPermissions);
        }
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is not held.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // 跳到应用详情页，让用户手动授权
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        // Activity is itself a ContextWrapper, so the check sits inside the loop. A base context
        // that is not a wrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
