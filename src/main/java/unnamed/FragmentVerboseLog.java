/*
 * Logs the prefix followed by the fragment's string form at Android verbose level under the given
 * tag.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;

public final class FragmentVerboseLog {
    /** Log.v 输出 prefix + fragment */
    public static void logFragment(String prefix, Fragment fragment, String tag) {
        Log.v(tag, prefix + fragment);
    }
}
