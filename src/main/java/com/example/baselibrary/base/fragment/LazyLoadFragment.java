/*
 * Loads data based on visibility: onResume, setUserVisibleHint and onHiddenChanged all lead to
 * onVisible, which acts only when the fragment is user-visible and not hidden.
 */
package com.example.baselibrary.base.fragment;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.base.activity.BaseViewModel;

/**
 * 懒加载 Fragment：第一次对用户可见时调 loadData()，
 * 之后每次重新可见时，若 isNeedReload() 则调 startLoadData()
 */
public abstract class LazyLoadFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseMFragment<VM, B> {
    private boolean isDataLoaded;

    public abstract void loadData();

    // 重新可见时是否重新加载
    public boolean isNeedReload() {
        return false;
    }

    public void startLoadData() {
    }

    public boolean isDataLoaded() {
        return isDataLoaded;
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes on a fragment that isn't resumed yet are left to onResume, so loading never
        // runs before the fragment is resumed.
        if (isVisibleToUser && isResumed()) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图重建后重新走 loadData
        isDataLoaded = false;
    }

    private void onVisible() {
        // Example: in a ViewPager, an off-screen page resumes with the hint false and returns
        // here; swiping to it sets the hint true, and loadData runs once.
        if (!getUserVisibleHint() || isHidden()) {
            return;
        }
        if (!isDataLoaded) {
            loadData();
            // Set after loadData returns, so if loadData throws, the flag stays false and the next
            // time the fragment becomes visible it tries again.
            isDataLoaded = true;
        } else if (isNeedReload()) {
            startLoadData();
        }
    }
}
