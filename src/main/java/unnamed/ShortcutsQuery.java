/*
 * Returns the app's shortcuts matching matchFlags, a bitwise OR of the ShortcutManager FLAG_MATCH
 * constants, as a raw list of ShortcutInfo.
 */
package unnamed;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutsQuery {
    /** ShortcutManager.getShortcuts */
    public static List getShortcutsList(ShortcutManager manager, int matchFlags) {
        return manager.getShortcuts(matchFlags);
    }
}
