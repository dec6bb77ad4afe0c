/*
 * SmartRefreshLayout footer that only wraps a view inflated by the caller and always returns that
 * same instance from getView.
 */
package com.garberel.dianshang.ui.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * 分类商品列表到底后上拉露出的脚（“继续上拉，查看下一分类”），视图由调用方 inflate
 */
public class SortGoodsListFoot implements RefreshFooter {
    private final View mView;

    public SortGoodsListFoot(View view) {
        mView = view;
    }

    @NonNull
    @Override
    public View getView() {
        return mView;
    }
}
