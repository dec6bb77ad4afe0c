/*
 * Group-buy screen that reuses the flash-sale layout with the tab row hidden. Goods arrive page by
 * page in mLiveData, driven by the view model's mPageInfo. Banner JSON arrives in mLiveData1 and
 * is drawn by MsActivity.showBanner.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.PtGoodsAdapter;
import com.garberel.dianshang.bean.PtBean;
import com.garberel.dianshang.databinding.FragmentMsListBinding;
import com.garberel.dianshang.help.ResultHandler;
import com.garberel.dianshang.model.PtViewModel;

/**
 * 拼团：轮播图和拼团商品（翻页加载），没有场次 tab
 */
@Route(path = "/apps/PtActivity")
public class PtActivity extends BaseMActivity<PtViewModel, FragmentMsListBinding> {
    private final PtGoodsAdapter mAdapter = new PtGoodsAdapter();

    @Override
    public int getContentLayout() {
        return R.layout.fragment_ms_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString("拼团");
        // The shared layout has a tab row, but this screen has no tab data for it.
        mBinding.rvTab.setVisibility(View.GONE);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The page advances before the request, so getData fetches the next page and onSuccess
        // sees a later page and appends.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mViewModel.mPageInfo.nextPage();
            mViewModel.getData();
        });
        mViewModel.mLiveData.observe(this, r -> r.handler(new ResultHandler<PtBean>(this) {
            @Override
            public void onSuccess(PtBean data) {
                if (mViewModel.mPageInfo.isFirstPage()) {
                    mAdapter.setList(data.getData());
                } else {
                    mAdapter.addData(data.getData());
                }
                // When hasNext is false, loadMoreEnd marks the list as finished so no more pages
                // are requested.
                if (data.isHasNext()) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }));
        mViewModel.mLiveData1.observe(this, r -> r.handler(new ResultHandler<String>(this) {
            @Override
            public void onSuccess(String data) {
                MsActivity.showBanner(PtActivity.this, mBinding.banner, data);
            }
        }));
        // The first request depends on mPageInfo starting at the first page, because nothing
        // resets it here.
        mViewModel.getData();
        mViewModel.getDataBanner();
    }
}
