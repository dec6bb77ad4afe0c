/*
 * Trims the source, replaces every occurrence of removed with replacement, and reports whether
 * nothing is left. For example, " - " with "-" replaced by "" is empty.
 */
package unnamed;

import android.text.TextUtils;

public final class StringReplaceEmptyCheck {
    public static boolean isEmptyAfterReplace(String source, String removed, String replacement) {
        return TextUtils.isEmpty(source.trim().replace(removed, replacement));
    }
}
