/*
 * Lists the coupons of one batch by reusing CouponListActivity's static list helpers. initList
 * sets up the list and paging, with the view model's getData as the loader, and show renders each
 * reply.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.CouponAdapter2;
import com.garberel.dianshang.databinding.ActivityCouponList2Binding;
import com.garberel.dianshang.model.CouponList2ViewModel;

/**
 * 一批优惠券（id）里还没用的各张
 */
@Route(path = "/apps/CouponList2Activity")
public class CouponList2Activity extends BaseMActivity<CouponList2ViewModel, ActivityCouponList2Binding> {
    @Autowired(name = "id")
    public String id;

    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon_list2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Fills id before it is passed to the view model below.
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString(getTitle());
        CouponAdapter2 adapter = new CouponAdapter2();
        CouponListActivity.initList(mContext, mBinding.recyclerView, adapter, mViewModel.mPageInfo, mViewModel::getData);
        mViewModel.mLiveData.observe(this, r -> CouponListActivity.show(mContext, r, adapter, mViewModel.mPageInfo));
        // The batch id must be set and paging reset before the first request, so that the reply
        // replaces the list.
        mViewModel.setCouponId(id);
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }
}
