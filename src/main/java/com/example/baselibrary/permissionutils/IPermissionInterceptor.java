/*
 * Hook points around a runtime permission request: starting it, reporting granted permissions and
 * reporting denied ones. Each default method only forwards its arguments to
 * PermissionCallbackDispatcher, with this interceptor as the first argument, so an implementer can
 * override one step and keep the others. XXPermissions.request calls requestPermissions, or
 * grantedPermissions when everything is already held. PermissionFragment calls deniedPermissions
 * before grantedPermissions.
 */
package com.example.baselibrary.permissionutils;

import android.app.Activity;

import java.util.List;

import unnamed.PermissionCallbackDispatcher;

/**
 * 权限申请拦截器：可在申请前后插入自己的处理（如说明弹窗），默认直接申请并回调
 */
public interface IPermissionInterceptor {

    default void requestPermissions(Activity activity, OnPermissionCallback callback, List<String> allPermissions) {
        PermissionCallbackDispatcher.startRequest(this, activity, callback, allPermissions);
    }

    default void grantedPermissions(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean all, OnPermissionCallback callback) {
        PermissionCallbackDispatcher.dispatchGranted(this, activity, allPermissions, grantedPermissions, all, callback);
    }

    default void deniedPermissions(Activity activity, List<String> allPermissions, List<String> deniedPermissions, boolean never, OnPermissionCallback callback) {
        PermissionCallbackDispatcher.dispatchDenied(this, activity, allPermissions, deniedPermissions, never, callback);
    }
}
