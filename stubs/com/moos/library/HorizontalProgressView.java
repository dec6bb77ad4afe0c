// Stand-in for Material-ProgressView (com.moos.library, not served): a horizontal progress bar, a grey track
// with the done part (0..100) drawn over it in the accent colour.
package com.moos.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalProgressView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        // attrs go only to View, so unlike the library this stub reads none of its own XML
        // attributes and its colours stay fixed.
        super(context, attrs);
    }

    public void setProgress(float progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, mPaint);
        mPaint.setColor(Color.rgb(0xFF, 0x50, 0x3C));
        canvas.drawRoundRect(0, 0, getWidth() * mProgress / 100f, getHeight(), r, r, mPaint);
    }
}
