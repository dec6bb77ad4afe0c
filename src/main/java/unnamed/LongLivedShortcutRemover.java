/*
 * Removes the listed long-lived shortcuts through ShortcutManager.removeLongLivedShortcuts; ids is
 * a raw list of shortcut id strings.
 */
package unnamed;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class LongLivedShortcutRemover {
    /** 移除长期缓存快捷方式 */
    public static void removeLongLived(ShortcutManager manager, List ids) {
        manager.removeLongLivedShortcuts(ids);
    }
}
