// Stand-in for SmartRefreshLayout 1.x (not served). The served 2.x AARs (io.github.scwang90) are built against the
// old support library (android.support.*), so with AndroidX they can neither be extended nor find the content;
// this stand-in hands on to AndroidX SwipeRefreshLayout instead.
package com.scwang.smartrefresh.layout.api;

/**
 * What the refresh and load-more listeners are handed: the layout itself.
 */
public interface RefreshLayout {
    /**
     * The library's interface declares many more members; this stub keeps only these two.
     */
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
