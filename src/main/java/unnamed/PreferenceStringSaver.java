/*
 * Writes one string preference and commits it with apply, which saves asynchronously and reports
 * neither success nor failure.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceStringSaver {
    /** SharedPreferences.edit().putString(String,String).apply */
    public static void saveString(SharedPreferences sp, String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
