/*
 * Load-more footer that inflates view_load_more and returns its four state views by id.
 * DataBean<View> serves as a callback here: getLoadEndView passes the end view to it on every
 * call, so the caller can adjust that view.
 */
package com.garberel.dianshang.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.interfaces.DataBean;

/**
 * 列表底部的加载更多：加载中 / 可继续加载 / 没有更多（文字在 R.id.tv_more）/ 加载失败点击重试；
 * 每次显示"没有更多"时把那块视图交给 setLoadMoreLoadEndViewListener 的监听
 */
public class MySimpleLoadMoreView extends BaseLoadMoreView {
    private DataBean<View> mLoadEndViewListener;

    public void setLoadMoreLoadEndViewListener(DataBean<View> listener) {
        mLoadEndViewListener = listener;
    }

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false, so the returned view is not added to parent here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        View view = holder.getView(R.id.load_more_load_end_view);
        // This runs each time the end view is fetched, so the listener can receive the same view
        // more than once.
        if (mLoadEndViewListener != null) {
            mLoadEndViewListener.setBean(view);
        }
        return view;
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}
