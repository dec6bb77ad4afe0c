/*
 * Builds a tabbed pager whose titles and fragments come from one string array chosen by type, so
 * tab i always shows fragment i. Type 2 makes one OrderListFragment per order_type entry. Type 1
 * makes one CouponOrdersFragment per coupon_orders_type entry. Any other value makes one
 * CouponListFragment per coupon_type entry.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.base.activity.BaseRvViewModel;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.MainAdapter;
import com.garberel.dianshang.databinding.ActivityTabBinding;
import com.garberel.dianshang.ui.fragment.CouponListFragment;
import com.garberel.dianshang.ui.fragment.CouponOrdersFragment;
import com.garberel.dianshang.ui.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 带 tab 的列表页：type 0 我的优惠券，1 优惠券订单，2 我的订单；page 为打开时选中的 tab
 */
@Route(path = "/apps/TabActivity")
public class TabActivity extends BaseMActivity<BaseRvViewModel, ActivityTabBinding> {
    @Autowired
    public int type;
    @Autowired
    public int page;

    @Override
    public int getContentLayout() {
        return R.layout.activity_tab;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        // The layout's second tab and pager pair is hidden; only tl and vp are used.
        mBinding.tl2.setVisibility(View.GONE);
        mBinding.vp2.setVisibility(View.GONE);
        String[] titles;
        List<Fragment> fragments = new ArrayList<>();
        if (type == 2) {
            setTitleString("我的订单");
            titles = getResources().getStringArray(R.array.order_type);
            for (int i = 0; i < titles.length; i++) {
                // Each order fragment gets its index as a string, for example "0" for the first
                // tab.
                fragments.add(OrderListFragment.newInstance(String.valueOf(i)));
            }
        } else if (type == 1) {
            setTitleString("优惠券订单");
            titles = getResources().getStringArray(R.array.coupon_orders_type);
            for (String title : titles) {
                // Each coupon-order fragment gets the tab title itself, not an index.
                fragments.add(CouponOrdersFragment.newInstance(title));
            }
        } else {
            setTitleString("我的优惠券");
            titles = getResources().getStringArray(R.array.coupon_type);
            for (int i = 0; i < titles.length; i++) {
                fragments.add(CouponListFragment.newInstance(i));
            }
        }
        MainAdapter adapter = new MainAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from the same array that sized the fragment list, so the positions
                // always line up.
                return titles[position];
            }
        };
        adapter.setList(fragments);
        mBinding.vp.setOffscreenPageLimit(1);
        mBinding.vp.setAdapter(adapter);
        mBinding.tl.setupWithViewPager(mBinding.vp);
        // Page 0 is already the pager's default. Out-of-range values are ignored instead of being
        // passed on, so page 5 with four tabs opens tab 0.
        if (page > 0 && page < fragments.size()) {
            mBinding.vp.setCurrentItem(page, false);
        }
    }
}
