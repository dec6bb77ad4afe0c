/*
 * Appends the Uri's string form to the prefix, and a null uri adds "null".
 */
package unnamed;

import android.net.Uri;

public final class UriConcat {
    /** String + Uri 拼接 */
    public static String concatWithUri(String prefix, Uri uri) {
        return prefix + uri;
    }
}
