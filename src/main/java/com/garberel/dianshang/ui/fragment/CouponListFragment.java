/*
 * Lists the user's coupons for one use state in a lazily loaded page. newInstance stores the state
 * in the arguments, and onViewCreated passes it to the view model and sets up the list. List setup
 * and result rendering are both delegated to static helpers on CouponListActivity, so this tab and
 * that screen share one paging flow through mViewModel.mPageInfo.
 */
package com.garberel.dianshang.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.CouponAdapter2;
import com.garberel.dianshang.databinding.ActivityCouponList2Binding;
import com.garberel.dianshang.model.CouponListViewModel;
import com.garberel.dianshang.ui.activity.CouponListActivity;

/**
 * 我的优惠券的一个状态（useState：0 未使用，1 已使用，2 已过期），TabActivity 的优惠券页用
 */
public class CouponListFragment extends LazyLoadFragment<CouponListViewModel, ActivityCouponList2Binding> {
    private CouponAdapter2 mAdapter;

    /**
     * Always create through this factory: onViewCreated reads the argument with requireArguments,
     * which throws when no arguments were set.
     */
    public static CouponListFragment newInstance(int useState) {
        Bundle args = new Bundle();
        args.putInt("useState", useState);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon_list2;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void loadData() {
        // Resets paging before fetching so every reload, including a reload triggered by
        // isNeedReload, starts from the first page.
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tb.getRoot().setVisibility(View.GONE);
        mViewModel.setUseState(requireArguments().getInt("useState"));
        mAdapter = new CouponAdapter2();
        CouponListActivity.initList(mContext, mBinding.recyclerView, mAdapter, mViewModel.mPageInfo, mViewModel::getData);
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), r -> CouponListActivity.show(mContext, r, mAdapter, mViewModel.mPageInfo));
    }
}
