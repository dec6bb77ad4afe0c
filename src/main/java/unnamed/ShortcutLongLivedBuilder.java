/*
 * Sets whether the shortcut is long-lived and returns the builder for further chained calls.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutLongLivedBuilder {
    public static ShortcutInfo.Builder withLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        return builder.setLongLived(longLived);
    }
}
