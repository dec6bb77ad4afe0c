/*
 * Returns the shortcut's disabled-reason code, which is one of the int constants defined on
 * ShortcutInfo.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutInfoUtil {
    /** ShortcutInfo.getDisabledReason */
    public static int getDisabledReason(ShortcutInfo info) {
        return info.getDisabledReason();
    }
}
