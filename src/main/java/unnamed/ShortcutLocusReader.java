/*
 * Returns the locus id attached to a shortcut by calling ShortcutInfo.getLocusId.
 */
package unnamed;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class ShortcutLocusReader {
    public static LocusId getLocusId(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getLocusId();
    }
}
