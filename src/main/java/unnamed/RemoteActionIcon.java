/*
 * Reports whether the remote action is set to show its icon, a flag that setShouldShowIcon
 * controls.
 */
package unnamed;

import android.app.RemoteAction;

public final class RemoteActionIcon {
    /** 检查 RemoteAction 是否显示图标 */
    public static boolean isIconShown(RemoteAction action) {
        return action.shouldShowIcon();
    }
}
