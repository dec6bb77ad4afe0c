/*
 * SwipeRefreshLayout that stops intercepting a gesture once it becomes mostly horizontal, leaving
 * that gesture to the child. State is kept per gesture: it is reset on down, set on the first
 * horizontal move past the slop, and cleared on up or cancel.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 横向滑动（轮播图、横向列表）时不拦截事件，只有竖向下拉才触发刷新
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mDragHorizontal;

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The system touch slop in pixels, which is how far a move must go before it counts as a
        // drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                // Down still reaches super below, so the refresh layout records its own start
                // point.
                mDragHorizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is marked horizontal, every later move of it is left to the child
                // without further checks.
                if (mDragHorizontal) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // For example, with slop 8, a move of dx 20 and dy 5 marks the gesture horizontal,
                // while dx 20 and dy 30 falls through to super.
                if (dx > mTouchSlop && dx > dy) {
                    mDragHorizontal = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragHorizontal = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
