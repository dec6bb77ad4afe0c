/*
 * Starts a permission request through PermissionFragment and passes grant or denial results on to
 * an optional OnPermissionCallback. The permission list is copied into a new ArrayList and handed
 * to beginRequest together with the interceptor and callback. Each dispatch method returns quietly
 * when the callback is null. Otherwise it forwards only its granted or denied list and the flag.
 */
package unnamed;

import android.app.Activity;

import com.example.baselibrary.permissionutils.IPermissionInterceptor;
import com.example.baselibrary.permissionutils.OnPermissionCallback;
import com.example.baselibrary.permissionutils.PermissionFragment;

import java.util.ArrayList;
import java.util.List;

public final class PermissionCallbackDispatcher {
    public static void startRequest(IPermissionInterceptor permissionInterceptor, Activity activity, OnPermissionCallback onPermissionCallback, List permissions) {
        // Because the list is copied, later adds or removals on the caller's list do not reach the
        // request.
        PermissionFragment.beginRequest(activity, new ArrayList(permissions), permissionInterceptor, onPermissionCallback);
    }

    public static void dispatchGranted(IPermissionInterceptor permissionInterceptor, Activity activity, List requestedPermissions, List grantedPermissions, boolean flag, OnPermissionCallback onPermissionCallback) {
        // With a null callback the grant result is dropped and no error is raised.
        if (onPermissionCallback == null) {
            return;
        }
        // 权限通过了
        onPermissionCallback.onGranted(grantedPermissions, flag);
    }

    public static void dispatchDenied(IPermissionInterceptor permissionInterceptor, Activity activity, List requestedPermissions, List deniedPermissions, boolean flag, OnPermissionCallback onPermissionCallback) {
        // As with grants, a missing callback means the denial is not reported anywhere.
        if (onPermissionCallback == null) {
            return;
        }
        // The flag is passed to onDenied unchanged, and its meaning is set by whoever calls this
        // method.
        onPermissionCallback.onDenied(deniedPermissions, flag);
    }
}
