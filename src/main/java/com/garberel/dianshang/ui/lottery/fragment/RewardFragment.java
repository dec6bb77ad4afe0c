/*
 * Shows the paged reward goods of one tab, whose id arrives through the fragment arguments and is
 * passed to RewardViewModel before any load. Refresh and loadData restart from page one, and
 * load-more advances the page. Each response posted to mLiveData either replaces or extends the
 * adapter's list. Failures and errors both mark load-more as failed, and every finished request
 * stops the refresh spinner.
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
import com.garberel.dianshang.databinding.FragmentRewardBinding;
import com.garberel.dianshang.ui.lottery.model.RewardViewModel;

/**
 * 奖品板块一个按钮（tabId）下的抽奖商品，下拉刷新、上拉加载，到期倒计时由 RewardViewModel 驱动
 */
public class RewardFragment extends LazyLoadFragment<RewardViewModel, FragmentRewardBinding> {
    public RewardAdapter mAdapter;

    /**
     * The tab id is stored under "id", the key that onViewCreated reads back.
     */
    public static RewardFragment newInstance(String tabId) {
        RewardFragment fragment = new RewardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", tabId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_reward;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was built without arguments, so create it
        // through newInstance.
        mViewModel.setId(requireArguments().getString("id"));
        mAdapter = new RewardAdapter();
        // Gives the view model the same adapter that the list shows.
        mViewModel.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The page is advanced first, so getData requests the next page and the observer appends
        // it.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mViewModel.mPageInfo.nextPage();
            mViewModel.getData();
        });
        mBinding.swipeRefresh.setOnRefreshListener(this::loadData);
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), resource -> resource.handler(new Resource.OnHandleCallback<RewardData>() {
            @Override
            public void onLoading(String showMessage) {
            }

            @Override
            public void onSuccess(RewardData data) {
                // Page one (a refresh or the first load) replaces the list and later pages append;
                // an empty first page shows the empty view.
                if (mViewModel.mPageInfo.isFirstPage()) {
                    mAdapter.setList(data.getData());
                    if (data.getData().isEmpty()) {
                        mAdapter.setEmptyView(getEmptyView());
                    }
                } else {
                    mAdapter.addData(data.getData());
                }
                // Without a next page, loadMoreEnd puts load-more into its end state instead of
                // waiting for more.
                if (data.isHasNext()) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed response and a thrown error both mark load-more as failed.
                mAdapter.getLoadMoreModule().loadMoreFail();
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
                mBinding.swipeRefresh.setRefreshing(false);
            }
        }));
    }

    @Override
    public void loadData() {
        // Paging is reset before getData so that both the request and isFirstPage see page one.
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }
}
