/*
 * Shows the user's bank cards a page at a time and reloads from the first page after a card is
 * added. initView wires the adapter, the load-more listener and an observer on the view model's
 * LiveData, then calls load(). Every reply goes through the same callback, which replaces the list
 * on the first page and appends on later ones. loadMoreFailed links the failure callback to the
 * next load-more, so a failed page is asked for again instead of being skipped.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BankBean;
import com.garberel.dianshang.data.BankListData;
import com.garberel.dianshang.databinding.ActivityBankListBinding;
import com.garberel.dianshang.model.BankListViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * 我的银行卡：分页列出已绑定的卡，可去绑定新卡
 */
@Route(path = "/apps/BankListActivity")
public class BankListActivity extends BaseMActivity<BankListViewModel, ActivityBankListBinding> {
    /**
     * Request code passed to AddBankActivity and checked again in onActivityResult.
     */
    private static final int ADD_BANK = 52;
    private BankAdapter mAdapter;
    /**
     * Set by a failed request; the next load-more then keeps the current page.
     */
    private boolean loadMoreFailed;

    @Override
    public int getContentLayout() {
        return R.layout.activity_bank_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString(getTitle());
        mAdapter = new BankAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        // A load-more after a failure retries the same page: page 2 fails and sets the flag, so
        // the retry skips nextPage() and asks for page 2 again.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (!loadMoreFailed) {
                mViewModel.mPageInfo.nextPage();
            }
            loadMoreFailed = false;
            mViewModel.getData();
        });
        MyUtils.viewClicks(mBinding.tvAdd, o -> AddBankActivity.start(this, ADD_BANK));
        mViewModel.mLiveData.observe(this, resource -> resource.handler(new Resource.OnHandleCallback<BankListData>() {
            @Override
            public void onLoading(String showMessage) {
                showProgressDialog(showMessage);
            }

            @Override
            public void onSuccess(BankListData data) {
                loadMoreFailed = false;
                if (mViewModel.mPageInfo.isFirstPage()) {
                    mAdapter.setList(data.getData());
                    // The empty view is only updated on a first page, so appending later pages
                    // never shows or hides it.
                    mBinding.empty.setVisibility(data.getData().isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    mAdapter.addData(data.getData());
                }
                if (data.isHasNext()) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    // No further pages; the true argument hides the load-more footer instead of
                    // showing an end view.
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(mContext, msg);
                loadMoreFailed = true;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onError(Throwable error) {
                // Errors are shown and handled exactly like a failure with code 0.
                onFailure(0, error.getMessage());
            }

            @Override
            public void onCompleted() {
                // Closes the dialog opened in onLoading, whatever the outcome.
                dismissProgressDialog();
            }

            @Override
            public void onProgress(int precent, long total) {
            }
        }));
        load();
    }

    private void load() {
        // Paging starts over, so the reply takes the first-page branch and replaces the list.
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }

    //绑卡成功后刷新
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-card screen triggers the reload.
        if (requestCode == ADD_BANK && resultCode == RESULT_OK) {
            load();
        }
    }

    /**
     * Implementing LoadMoreModule is what gives this adapter its getLoadMoreModule().
     */
    private static class BankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> implements LoadMoreModule {
        BankAdapter() {
            super(R.layout.item_bank_list);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, BankBean item) {
            // The card number is shown as a fixed masked prefix followed by whatever getCardNo()
            // returns.
            holder.setText(R.id.tv_bank_name, item.getBankName())
                    .setText(R.id.tv_number, "**** **** **** " + item.getCardNo());
        }
    }
}
