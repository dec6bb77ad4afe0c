/*
 * Gives a window an animation style and a solid background color, then returns its layout
 * attributes.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public final class WindowStyler {
    public static WindowManager.LayoutParams applyStyle(Window window, int animationId, int backgroundColor) {
        window.setWindowAnimations(animationId);
        // The color is an ARGB int, so an alpha of 0 gives a fully transparent background.
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        return window.getAttributes();
    }
}
