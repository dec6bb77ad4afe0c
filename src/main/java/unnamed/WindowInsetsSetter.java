/*
 * Sets the insets for the given insets type mask on the builder and returns that builder.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsSetter {
    public static WindowInsets.Builder withInsets(WindowInsets.Builder builder, int value, Insets insets) {
        return builder.setInsets(value, insets);
    }
}
