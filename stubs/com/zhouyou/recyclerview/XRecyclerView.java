// Stand-in for EasyXRecyclerView's XRecyclerView (not served): a RecyclerView with footer views,
// pull-down-at-top refresh and load-more when scrolled to the end, both reported to a LoadingListener
// until refreshComplete().
package com.zhouyou.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_FOOTER = -10000;
    /**
     * This stub keeps only footers, whereas the library also takes header views and puts its own
     * refresh header first.
     */
    private final List<View> mFooters = new ArrayList<>();
    private Adapter mAdapter;
    private WrapAdapter mWrapAdapter;
    private LoadingListener mListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mLoading;
    private float mDownY = -1;

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    public void refreshComplete() {
        // The shared flag ends both a refresh and a load-more here, whereas the library ends a
        // load-more through its own loadMoreComplete().
        mLoading = false;
    }

    public int getFootersCount() {
        return mFooters.size();
    }

    public void addFooterView(View view) {
        mFooters.add(view);
        if (mWrapAdapter != null) mWrapAdapter.notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        mFooters.remove(view);
        if (mWrapAdapter != null) mWrapAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        mAdapter = adapter;
        mWrapAdapter = adapter == null ? null : new WrapAdapter();
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = canScrollVertically(-1) ? -1 : e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP && mDownY >= 0) {
            if (e.getY() - mDownY > getResources().getDisplayMetrics().density * 80 && mPullRefreshEnabled) {
                // No header follows the finger here; only the drag distance at release counts,
                // whereas the library pulls down an animated refresh header.
                load(true);
            }
            mDownY = -1;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && mLoadingMoreEnabled && !canScrollVertically(1)) {
            // No loading footer appears here, whereas the library shows one while more is loading.
            load(false);
        }
    }

    private void load(boolean refresh) {
        if (mLoading || mListener == null) return;
        mLoading = true;
        if (refresh) mListener.onRefresh();
        else mListener.onLoadMore();
    }

    /** The given adapter's rows, then the footer views. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        WrapAdapter() {
            mAdapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start, count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount() + mFooters.size();
        }

        @Override
        public int getItemViewType(int position) {
            int n = mAdapter.getItemCount();
            return position < n ? mAdapter.getItemViewType(position) : TYPE_FOOTER - (position - n);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType > TYPE_FOOTER || viewType <= TYPE_FOOTER - mFooters.size()) {
                return mAdapter.onCreateViewHolder(parent, viewType);
            }
            View footer = mFooters.get(TYPE_FOOTER - viewType);
            if (footer.getParent() != null) ((ViewGroup) footer.getParent()).removeView(footer);
            return new ViewHolder(footer) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position < mAdapter.getItemCount()) mAdapter.onBindViewHolder(holder, position);
        }
    }
}
