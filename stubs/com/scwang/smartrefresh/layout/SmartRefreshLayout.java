// Stand-in for SmartRefreshLayout 1.x (not served). The served 2.x AARs (io.github.scwang90) are built against the
// old support library (android.support.*), so with AndroidX they can neither be extended nor find the content;
// this stand-in hands on to AndroidX SwipeRefreshLayout instead.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Pull down to refresh (SwipeRefreshLayout's circle, in the colours of a MaterialHeader child); pull up past the
 * end of the content, while load-more is enabled, to show the footer and call the load-more listener.
 * Over-scroll bounce is not drawn.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private final int mTouchSlop;
    private View mContent;
    private View mFooter;
    //SwipeRefreshLayout.OnRefreshListener hides the simple name
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mLoadingMore;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(() -> {
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // child 0 is SwipeRefreshLayout's circle; it drives the first child after it, so the content goes there
        // before setColorSchemeColors, which fixes that child as its target
        int[] colors = null;
        // The content becomes the first child after the circle that is not a MaterialHeader.
        // SmartRefreshLayout would also take a footer child from the layout, but here only
        // setRefreshFooter adds one.
        for (int i = getChildCount() - 1; i > 0; i--) {
            View child = getChildAt(i);
            if (child instanceof MaterialHeader) {
                child.setVisibility(GONE);
                int[] headerColors = ((MaterialHeader) child).getColorSchemeColors();
                if (headerColors != null && headerColors.length > 0) {
                    colors = headerColors;
                }
            } else {
                mContent = child;
            }
        }
        if (mContent != null && indexOfChild(mContent) != 1) {
            removeView(mContent);
            addView(mContent, 1);
        }
        if (colors != null) {
            setColorSchemeColors(colors);
        }
    }

    /**
     * The listener runs at once, before this returns, with no pull-down animation first as in the
     * library.
     */
    public boolean autoRefresh() {
        if (isRefreshing()) {
            return false;
        }
        setRefreshing(true);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoadingMore = false;
        if (mFooter != null) {
            mFooter.setVisibility(GONE);
        }
        return this;
    }

    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer.getView();
        mFooter.setVisibility(GONE);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    //自动加载：到底即加载，不必再上拉
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    //越界拖动的回弹不画
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        return this;
    }

    /**
     * Load-more starts only from a finger moving up at the end of the content, whereas the
     * library's auto load-more also fires when a fling reaches the end.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mEnableLoadMore && !mLoadingMore
                && mLoadMoreListener != null && mContent != null && !mContent.canScrollVertically(1)
                && mDownY - ev.getY() > (mEnableAutoLoadMore ? 0 : mTouchSlop)) {
            mLoadingMore = true;
            if (mFooter != null) {
                mFooter.setVisibility(VISIBLE);
            }
            mLoadMoreListener.onLoadMore(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mFooter != null && mFooter.getVisibility() != GONE) {
            measureChild(mFooter, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The footer is drawn over the bottom of the content, whereas the library moves the
        // content up to show it.
        if (mFooter != null && mFooter.getVisibility() != GONE) {
            int height = getMeasuredHeight() - getPaddingBottom();
            mFooter.layout(getPaddingLeft(), height - mFooter.getMeasuredHeight(),
                    getPaddingLeft() + mFooter.getMeasuredWidth(), height);
        }
    }
}
