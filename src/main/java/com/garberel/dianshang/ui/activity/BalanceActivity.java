/*
 * Shows the user's balance in a list header, with a paged history below it driven by the adapter's
 * load-more module. mViewModel.mPageInfo is the page counter shared by the load-more listener and
 * the observer. The listener advances it and fetches, and the observer replaces the rows on the
 * first page and appends them on later ones. mLoadFailed links a failed request to the next
 * load-more, so that call retries the same page instead of skipping it. initView resets the
 * counter before the first fetch.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.BalanceListAdapter;
import com.garberel.dianshang.data.BalanceData;
import com.garberel.dianshang.databinding.ActivityBalanceBinding;
import com.garberel.dianshang.model.BalanceViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

@Route(path = "/apps/BalanceActivity")
public class BalanceActivity extends BaseMActivity<BalanceViewModel, ActivityBalanceBinding> {

    @Override
    public int getContentLayout() {
        return R.layout.activity_balance;
    }

    /**
     * Kept as a field so the observer can set, append and report load-more state on the same
     * adapter set up in initView.
     */
    private BalanceListAdapter mAdapter;
    /**
     * Balance text view in the list header, refreshed by every successful response.
     */
    private TextView mTvBalanceValue;
    /**
     * True after a failed fetch, so that the next load-more retries the same page instead of
     * advancing.
     */
    private boolean mLoadFailed;

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString(getTitle());
        mBinding.tb.tvRight.setText("佣金规则");
        mBinding.tb.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right toolbar text opens a web page at this path through ActivityUtils.
                ActivityUtils.startWebViewActivity("/mall/moneyRules");
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BalanceListAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        View headView = getLayoutInflater().inflate(R.layout.head_activity_balance, mBinding.recyclerView, false);
        mTvBalanceValue = headView.findViewById(R.id.tv_balance_value);
        // The balance header scrolls with the list and is not counted among the data rows.
        mAdapter.addHeaderView(headView);
        // Load-more moves the shared page counter forward before fetching, unless it retries a
        // failed page. onSuccess decides whether to replace or append by checking isFirstPage on
        // that same counter.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Worked case: page 2 fails and the flag is set, so the retry skips nextPage and
                // fetches page 2 again; the flag is then cleared, so the next scroll moves on to
                // page 3.
                if (!mLoadFailed) {
                    mViewModel.mPageInfo.nextPage();
                }
                mLoadFailed = false;
                mViewModel.getData();
            }
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        mViewModel.mLiveData.observe(this, new Observer<Resource<BalanceData>>() {
            @Override
            public void onChanged(Resource<BalanceData> balanceDataResource) {
                balanceDataResource.handler(new Resource.OnHandleCallback<BalanceData>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Marks the load-more as failed, so the module can offer a retry that
                        // reaches onLoadMore with mLoadFailed still true.
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(BalanceData data) {
                        // The balance comes with every page, so later pages refresh it too.
                        mTvBalanceValue.setText(data.getBalance());
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            mAdapter.setList(data.getData());
                            // The empty view is toggled only on the first page, so an empty later
                            // page keeps the rows already shown visible.
                            if (data.getData().size() == 0) {
                                mBinding.empty.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.empty.setVisibility(View.GONE);
                            }
                        } else {
                            mAdapter.addData(data.getData());
                        }
                        // hasNext decides whether load-more stays armed, through loadMoreComplete,
                        // or shows the end state, through loadMoreEnd.
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                });
            }
        });
        // Resetting first makes isFirstPage true for the initial response, so it replaces the list
        // and sets the empty view.
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }

}
