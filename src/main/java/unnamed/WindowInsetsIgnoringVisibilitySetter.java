/*
 * Sets insets for the given type mask regardless of their visibility on a WindowInsets builder,
 * and returns the builder for chaining.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsIgnoringVisibilitySetter {
    public static WindowInsets.Builder withInsetsIgnoringVisibility(WindowInsets.Builder builder, int value, Insets insets) {
        return builder.setInsetsIgnoringVisibility(value, insets);
    }
}
