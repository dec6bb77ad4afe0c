/*
 * Adds paging to BaseMActivity. Pull-to-refresh resets mPage to 1 and pull-up increments it; each
 * then calls getData, which subclasses implement to fetch page mPage and post it to the
 * ViewModel's LiveData. The observer replaces the list for page 1 and appends to it otherwise.
 */
package com.example.baselibrary.base.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhouyou.recyclerview.XRecyclerView;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;

import java.util.List;

/**
 * 列表页基类：下拉刷新取第 1 页，上拉加载取下一页（mPage），数据由 getData 请求
 */
public abstract class RvMActivity<VM extends BaseRvViewModel<T>, B extends ViewDataBinding, T> extends BaseMActivity<VM, B> {
    public int mPage = 1;

    // 列表适配器，须是 HelperRecyclerViewAdapter<T>
    public abstract RecyclerView.Adapter getAdapter();

    public abstract void getData();

    @SuppressWarnings("unchecked")
    public void initRecyclerView(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerView.Adapter adapter = getAdapter();
        mViewModel.setAdapter((HelperRecyclerViewAdapter<T>) adapter);
        rv.setAdapter(adapter);
        // Only an XRecyclerView gets the refresh and load listeners; with a plain RecyclerView
        // mPage stays 1, so each post replaces the list.
        if (rv instanceof XRecyclerView) {
            ((XRecyclerView) rv).setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    mPage = 1;
                    getData();
                }

                @Override
                public void onLoadMore() {
                    mPage++;
                    getData();
                }
            });
        }
        mViewModel.mMutableLiveData.observe(this, new Observer<List<T>>() {
            @Override
            public void onChanged(List<T> list) {
                // mPage is read when the value arrives, so the value set by the triggering refresh
                // or load decides. Example: after two loads mPage is 3 and the list is appended.
                if (mPage == 1) {
                    mViewModel.getAdapter().setListAll(list);
                } else {
                    mViewModel.getAdapter().addItemsToLast(list);
                }
            }
        });
    }
}
