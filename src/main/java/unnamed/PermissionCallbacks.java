/*
 * An empty permission-result handler that ignores the callback, the permission list and the
 * boolean flag.
 */
package unnamed;

import com.example.baselibrary.permissionutils.OnPermissionCallback;

import java.util.List;

public final class PermissionCallbacks {
    /** OnPermissionCallback 空回调（不做任何处理） */
    public static void notifyPermissionResult(OnPermissionCallback cb, List perms, boolean all) {
    }
}
