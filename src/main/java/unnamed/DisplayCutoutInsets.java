/*
 * Returns the waterfall insets that the display cutout reports, which are the curved-edge areas of
 * the screen.
 */
package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;

public final class DisplayCutoutInsets {
    /** DisplayCutout.getWaterfallInsets */
    public static Insets getWaterfallInsets(DisplayCutout cutout) {
        return cutout.getWaterfallInsets();
    }
}
