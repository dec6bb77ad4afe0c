/*
 * Holds the list page's adapter and a LiveData of item lists; RvMActivity stores its adapter here
 * and observes the LiveData to fill it.
 */
package com.example.baselibrary.base.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.base.BaseBean;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;

import java.util.List;

/**
 * 列表页 ViewModel：持有列表适配器（由 RvMActivity 设置）
 */
public class BaseRvViewModel<T> extends BaseViewModel<BaseBean> {
    /**
     * Post each fetched page here; the observer replaces the list or appends to it depending on
     * RvMActivity.mPage.
     */
    public MutableLiveData<List<T>> mMutableLiveData = new MutableLiveData<>();
    private HelperRecyclerViewAdapter<T> mAdapter;

    public BaseRvViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        // List pages have no model, so getModel calls this on every access and always returns
        // null.
        return null;
    }

    public HelperRecyclerViewAdapter<T> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(HelperRecyclerViewAdapter<T> adapter) {
        mAdapter = adapter;
    }
}
