/*
 * Sets whether the remote action shows its icon, and isIconShown in RemoteActionIcon reads the
 * flag back.
 */
package unnamed;

import android.app.RemoteAction;

public final class RemoteActionSetter {
    /** 设置 RemoteAction 是否显示图标 */
    public static void setShouldShowIcon(RemoteAction action, boolean shouldShow) {
        action.setShouldShowIcon(shouldShow);
    }
}
