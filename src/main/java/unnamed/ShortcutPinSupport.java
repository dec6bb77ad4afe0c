/*
 * Reports whether the default launcher accepts pin requests, so check it before calling
 * requestPinShortcut in ShortcutPinRequester.
 */
package unnamed;

import android.content.pm.ShortcutManager;

public final class ShortcutPinSupport {
    /** ShortcutManager.isRequestPinShortcutSupported */
    public static boolean isPinShortcutSupported(ShortcutManager manager) {
        return manager.isRequestPinShortcutSupported();
    }
}
