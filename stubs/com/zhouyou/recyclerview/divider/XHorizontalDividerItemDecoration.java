// Stand-in for EasyXRecyclerView's XHorizontalDividerItemDecoration (not served): a line drawn with
// the given Paint under each row.
package com.zhouyou.recyclerview.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class XHorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint;

    private XHorizontalDividerItemDecoration(Paint paint) {
        mPaint = paint;
    }

    private int height() {
        return Math.max(1, (int) mPaint.getStrokeWidth());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, height());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            float y = child.getBottom() + height() / 2f;
            c.drawLine(child.getLeft(), y, child.getRight(), y, mPaint);
        }
    }

    public static class Builder {
        private Paint mPaint = new Paint();

        /**
         * The context is ignored here, whereas the library's builder uses it to find its default
         * divider.
         */
        public Builder(Context context) {
        }

        public Builder paint(Paint paint) {
            mPaint = paint;
            return this;
        }

        public XHorizontalDividerItemDecoration build() {
            return new XHorizontalDividerItemDecoration(mPaint);
        }
    }
}
