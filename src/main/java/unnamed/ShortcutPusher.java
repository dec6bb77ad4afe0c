/*
 * Publishes or updates one dynamic shortcut; when the dynamic limit is already reached, the system
 * removes an existing shortcut to make room.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutPusher {
    /** ShortcutManager.pushDynamicShortcut */
    public static void pushDynamicShortcut(ShortcutManager manager, ShortcutInfo info) {
        manager.pushDynamicShortcut(info);
    }
}
