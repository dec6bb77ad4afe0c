/*
 * Marks the insets types in the mask as visible or hidden on the builder and returns it.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsVisibilitySetter {
    public static WindowInsets.Builder withVisible(WindowInsets.Builder builder, int value, boolean visible) {
        return builder.setVisible(value, visible);
    }
}
