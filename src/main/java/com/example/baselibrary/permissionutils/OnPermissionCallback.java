/*
 * Result callback for a permission request. onGranted must be implemented, while onDenied by
 * default passes this callback, the denied list and the never flag to PermissionCallbacks.
 */
package com.example.baselibrary.permissionutils;

import java.util.List;

import unnamed.PermissionCallbacks;

/**
 * 权限申请结果
 */
public interface OnPermissionCallback {

    // 有权限被授予；all 为 true 时全部授予
    void onGranted(List<String> permissions, boolean all);

    // 有权限被拒绝；never 为 true 时有权限被永久拒绝
    default void onDenied(List<String> permissions, boolean never) {
        PermissionCallbacks.notifyPermissionResult(this, permissions, never);
    }
}
