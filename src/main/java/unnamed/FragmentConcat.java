/*
 * Places the fragment's toString output between two strings; a null fragment puts "null" in
 * between.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentConcat {
    /** String + Fragment + String 拼接 */
    public static String concatWithFragment(String s1, Fragment fragment, String s2) {
        return s1 + fragment + s2;
    }
}
