/*
 * Shows a paged list of reward goods whose order is picked by three sort tabs, backed by
 * MeRewardViewModel. The tabs write the sort type into the view model through select, and loadData
 * resets paging and fetches again. Pull-to-refresh calls the same loadData, while the load-more
 * callback advances the page before fetching. Every response arrives through mLiveData, and the
 * observer uses the page state to decide whether to replace or append rows and whether more pages
 * remain.
 */
package com.garberel.dianshang.ui.lottery.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.RewardAdapter;
import com.garberel.dianshang.data.RewardData;
import com.garberel.dianshang.databinding.FragmentHomeMyLotteryBinding;
import com.garberel.dianshang.model.MeRewardViewModel;

/**
 * 抽奖主页的"我的" tab：抽奖商品按 sortType 排（1 参与进度，2 即将到期，3 最新期次），下拉刷新、上拉加载
 */
public class HomeFragmentMyLottery extends LazyLoadFragment<MeRewardViewModel, FragmentHomeMyLotteryBinding> {
    public RewardAdapter mAdapter;

    public static HomeFragmentMyLottery newInstance() {
        return new HomeFragmentMyLottery();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_my_lottery;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new RewardAdapter();
        // The view model holds the same adapter instance that the list shows.
        mViewModel.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The page is advanced before getData so the request asks for the next page; the observer
        // then appends, because the page is no longer the first.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mViewModel.mPageInfo.nextPage();
            mViewModel.getData();
        });
        mBinding.swipeRefresh.setOnRefreshListener(this::loadData);
        mBinding.tvSort1.setOnClickListener(v -> sort(v, "1"));
        mBinding.tvSort2.setOnClickListener(v -> sort(v, "2"));
        mBinding.tvSort3.setOnClickListener(v -> sort(v, "3"));
        // Marks the first tab and stores sort type "1"; select itself sends no request.
        select(mBinding.tvSort1, "1");
        // Observed with the view lifecycle owner, so the observer goes away with the view rather
        // than with the fragment.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), resource -> resource.handler(new Resource.OnHandleCallback<RewardData>() {
            @Override
            public void onLoading(String showMessage) {
            }

            @Override
            public void onSuccess(RewardData data) {
                // Page one replaces the whole list, so a re-sort or refresh drops earlier pages;
                // later pages are appended.
                if (mViewModel.mPageInfo.isFirstPage()) {
                    mAdapter.setList(data.getData());
                    // The empty view is set only when page one comes back with no rows.
                    if (data.getData().isEmpty()) {
                        mAdapter.setEmptyView(getEmptyView());
                    }
                } else {
                    mAdapter.addData(data.getData());
                }
                // When hasNext is true, load-more stays enabled; otherwise loadMoreEnd marks the
                // end of the list.
                if (data.isHasNext()) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onError(Throwable error) {
                mAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onProgress(int precent, long total) {
            }

            @Override
            public void onCompleted() {
                // Stops the pull-to-refresh spinner once a request finishes.
                mBinding.swipeRefresh.setRefreshing(false);
            }
        }));
    }

    /**
     * Exactly one tab ends up selected, because each tab is compared against the tapped view.
     */
    private void select(View tab, String sortType) {
        mBinding.tvSort1.setSelected(tab == mBinding.tvSort1);
        mBinding.tvSort2.setSelected(tab == mBinding.tvSort2);
        mBinding.tvSort3.setSelected(tab == mBinding.tvSort3);
        mViewModel.setId(sortType);
    }

    private void sort(View tab, String sortType) {
        // The tab is selected first so that getData sees the new sort type; loadData then restarts
        // from page one.
        select(tab, sortType);
        loadData();
    }

    @Override
    public void loadData() {
        // Paging is reset before getData so that both the request and isFirstPage in the observer
        // see page one.
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }
}
