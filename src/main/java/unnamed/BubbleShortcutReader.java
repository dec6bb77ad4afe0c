/*
 * Returns the shortcut id held by the given bubble metadata; a null metadata throws
 * NullPointerException before anything is read.
 */
package unnamed;

import android.app.Notification;

public final class BubbleShortcutReader {
    /** 读取 BubbleMetadata 的 shortcutId */
    public static String getShortcutId(Notification.BubbleMetadata metadata) {
        return metadata.getShortcutId();
    }
}
