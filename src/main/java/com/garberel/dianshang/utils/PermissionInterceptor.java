package com.garberel.dianshang.utils;

import com.example.baselibrary.permissionutils.IPermissionInterceptor;

/**
 * 权限申请拦截器：直接申请，结果原样回调（提示由调用方给出）
 */
public class PermissionInterceptor implements IPermissionInterceptor {
}
