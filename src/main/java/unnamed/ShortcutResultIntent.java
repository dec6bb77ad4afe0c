/*
 * Builds the Intent that an app returns from a shortcut-creation request, for example through
 * setResult, and it describes the given shortcut.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutResultIntent {
    /** 创建快捷方式结果 Intent */
    public static Intent createResultIntent(ShortcutManager manager, ShortcutInfo info) {
        return manager.createShortcutResultIntent(info);
    }
}
