// Stand-in for SmartRefreshLayout 1.x (not served). The served 2.x AARs (io.github.scwang90) are built against the
// old support library (android.support.*), so with AndroidX they can neither be extended nor find the content;
// this stand-in hands on to AndroidX SwipeRefreshLayout instead.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A load-more footer: its view is shown at the bottom of the layout while more is loading.
 */
public interface RefreshFooter {
    /**
     * The library's footer interface declares many more members; this stub keeps only getView.
     */
    @NonNull
    View getView();
}
