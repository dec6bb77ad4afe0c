// Stand-in for SmartRefreshLayout 1.x (not served). The served 2.x AARs (io.github.scwang90) are built against the
// old support library (android.support.*), so with AndroidX they can neither be extended nor find the content;
// this stand-in hands on to AndroidX SwipeRefreshLayout instead.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The Material refresh header. SmartRefreshLayout hides it and shows SwipeRefreshLayout's own Material circle
 * in the header's colours.
 */
public class MaterialHeader extends View {

    private int[] mColors;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        // The colours are only stored for SmartRefreshLayout to read, whereas the library's header
        // applies them to the spinner it draws itself.
        mColors = colors;
        return this;
    }

    public int[] getColorSchemeColors() {
        return mColors;
    }
}
