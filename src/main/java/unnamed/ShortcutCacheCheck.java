/*
 * Returns whether the shortcut is in cached state, as ShortcutInfo.isCached reports it.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutCacheCheck {
    /** 检查 Shortcut 是否为缓存状态 */
    public static boolean isCachedShortcut(ShortcutInfo info) {
        return info.isCached();
    }
}
