/*
 * Shows one tab of coupon orders with pull-to-refresh and paged loading. The tab type goes from
 * the arguments into the view model, which also holds the adapter. loadData resets paging and
 * fetches, the load-more listener moves to the next page and fetches, and the mLiveData observer
 * replaces or appends rows depending on whether the page is the first. Orders with status 0 offer
 * pay or cancel, and a successful cancel reloads from the first page through the mResultLiveData
 * observer.
 */
package com.garberel.dianshang.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.CouponOrdersFragmentAdapter;
import com.garberel.dianshang.bean.CouponOrdersListBean;
import com.garberel.dianshang.data.CouponOrdersData;
import com.garberel.dianshang.databinding.FragmentCouponOrdersBinding;
import com.garberel.dianshang.model.CouponOrdersViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

/**
 * 优惠券订单的一个 tab（type 为 R.array.coupon_orders_type 中的名字）：下拉刷新、分页加载；
 * 待付款的行可付款或取消，点一行看详情
 */
public class CouponOrdersFragment extends LazyLoadFragment<CouponOrdersViewModel, FragmentCouponOrdersBinding> {
    private CouponOrdersFragmentAdapter mAdapter;

    /**
     * The type is stored under the key type and read back in onViewCreated; without arguments the
     * view model gets null.
     */
    public static CouponOrdersFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CouponOrdersFragment fragment = new CouponOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_coupon_orders;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void loadData() {
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }

    @Override
    public void startLoadData() {
        // The lazy first load goes through loadData, so it also resets paging.
        loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel.setType(getArguments() == null ? null : getArguments().getString("type"));
        mAdapter = new CouponOrdersFragmentAdapter();
        mViewModel.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        // Load-more is not triggered when the first page does not fill the screen, so a short list
        // does not request page two on its own.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Advances the page before fetching; onSuccess then sees a page other than the first
            // and appends instead of replacing.
            mViewModel.mPageInfo.nextPage();
            mViewModel.getData();
        });
        // Pull-to-refresh restarts at the first page; the spinner is stopped in onCompleted.
        mBinding.swipeRefresh.setOnRefreshListener(this::loadData);
        mAdapter.setOnItemClickListener((adapter, v, position) ->
                ActivityUtils.showActivity("/apps/CouponOrderDetailsActivity?id=" + mAdapter.getItem(position).getId(), false));
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            CouponOrdersListBean bean = mAdapter.getItem(position);
            // Only orders with status 0 react to their buttons; clicks on rows with any other
            // status are ignored.
            if (bean.getOrderStatus() != 0) {
                return;
            }
            // tv_btn_1 opens the cash register with payScene 2, the order id and its actual
            // amount; any other child view cancels the order.
            if (v.getId() == R.id.tv_btn_1) {
                ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=2&orderId=" + bean.getId()
                        + "&money=" + bean.getActualAmount());
            } else {
                mViewModel.cancel(bean.getId());
            }
        });
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), resource -> resource.handler(new Resource.OnHandleCallback<CouponOrdersData>() {
            @Override
            public void onLoading(String showMessage) {
            }

            @Override
            public void onSuccess(CouponOrdersData data) {
                // The first page replaces the list, so a refresh or a reload after a cancel drops
                // old rows; later pages append.
                if (mViewModel.mPageInfo.isFirstPage()) {
                    mAdapter.setList(data.getData());
                } else {
                    mAdapter.addData(data.getData());
                }
                // loadMoreComplete lets the next scroll request another page; loadMoreEnd marks
                // that there are no more pages.
                if (data.isHasNext()) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onCompleted() {
                // Stops the pull-to-refresh spinner once the request has finished.
                mBinding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onProgress(int precent, long total) {
            }
        }));
        // 取消成功后从第一页重新加载
        mViewModel.mResultLiveData.observe(getViewLifecycleOwner(), resource -> ((Resource<ResultBean>) resource).handler(new Resource.OnHandleCallback<ResultBean>() {
            @Override
            public void onLoading(String showMessage) {
                showProgressDialog(showMessage);
            }

            @Override
            public void onSuccess(ResultBean data) {
                loadData();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onProgress(int precent, long total) {
            }
        }));
    }
}
