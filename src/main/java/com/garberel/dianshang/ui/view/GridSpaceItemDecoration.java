/*
 * Works out each item's spacing for grid and staggered-grid lists. One gap of mSpacing pixels is
 * split between neighbouring columns, so every cell loses the same width. The column comes from
 * the layout params' span index when there is one, and otherwise from position modulo mSpanCount.
 */
package com.garberel.dianshang.ui.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格（含瀑布流）条目间距：spanCount 列，间距 spacing px；includeEdge 时四周也留同样的间距
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mSpacing;
    private final boolean mIncludeEdge;

    public GridSpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        mSpanCount = spanCount;
        mSpacing = spacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int column;
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        } else if (lp instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        } else {
            // Used for other layout managers. For example, with 3 spans, position 7 falls in
            // column 1.
            column = position % mSpanCount;
        }
        if (mIncludeEdge) {
            // With 3 spans and spacing 30, column 0 gets left 30 and right 10, column 1 gets 20
            // and 20, and column 2 gets 10 and 30. Each cell loses 40 px, and the two sides of
            // every inner gap add up to 30.
            outRect.left = mSpacing - column * mSpacing / mSpanCount;
            outRect.right = (column + 1) * mSpacing / mSpanCount;
            if (position < mSpanCount) {
                outRect.top = mSpacing;
            }
            outRect.bottom = mSpacing;
        } else {
            // In the same example without edges, the columns get 0/20, 10/10 and 20/0, so each
            // cell loses 20 px and the inner gaps still total 30.
            outRect.left = column * mSpacing / mSpanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
            // Only rows after the first get a top gap, so nothing sits above the first row.
            if (position >= mSpanCount) {
                outRect.top = mSpacing;
            }
        }
    }
}
