/*
 * Asks the launcher to pin the shortcut; if the intent is non-null, it is sent once pinning
 * succeeds. The boolean result only reports whether the request was accepted.
 */
package unnamed;

import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutPinRequester {
    /** 请求固定快捷方式 */
    public static boolean requestPinShortcut(ShortcutManager manager, ShortcutInfo info, IntentSender intent) {
        return manager.requestPinShortcut(info, intent);
    }
}
