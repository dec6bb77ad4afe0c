/*
 * Shows a paged list of orders for the type passed in the fragment arguments, backed by a view
 * model that fetches pages and publishes results on three LiveData streams. Initial load,
 * pull-to-refresh and every successful order action reset mPageInfo and call getData, so the list
 * is rebuilt from its first page. Load-more advances the page, unless the previous load-more
 * failed, in which case it asks for the same page again. The mLoadMoreFailed flag carries that
 * state between the load-more listener, the list observer's success branch and onListFailed. Row
 * buttons branch on after-sale status and order status, either opening payment, logistics or
 * refund screens or confirming cancel, receipt or after-sale withdrawal through dialogs.
 */
package com.garberel.dianshang.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.OrderListAdapter;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.data.OrderListData;
import com.garberel.dianshang.databinding.EmptyOrderListBinding;
import com.garberel.dianshang.databinding.FragmentOrderListBinding;
import com.garberel.dianshang.model.OrderListViewModer;
import com.garberel.dianshang.ui.activity.TabActivity;
import com.garberel.dianshang.ui.activity.order.RequestRefundActivity;
import com.garberel.dianshang.ui.activity.order.ViewLogisticsActivity;
import com.garberel.dianshang.ui.dialog.MyAlertDialog2;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.functions.Consumer;

/**
 * Binds the view model and data-binding types through the lazy-loading base class, which supplies
 * mViewModel, mBinding and mContext used throughout.
 */
public class OrderListFragment extends LazyLoadFragment<OrderListViewModer, FragmentOrderListBinding> {

    /**
     * The same adapter instance is handed to the view model in onViewCreated, so both sides work
     * on one list.
     */
    private OrderListAdapter mAdapter;
    /**
     * Read from the "type" argument in onCreate and passed to the view model. It stays null when
     * the fragment was created without arguments.
     */
    private String mType;
    private static String TAG = "OrderListFragment";
    /**
     * Set only by onListFailed for a non-first page. Cleared on every successful list result and
     * at the start of each load-more.
     */
    private boolean mLoadMoreFailed;

    private EmptyOrderListBinding mEmptyOrderListBinding;

    /**
     * Stores the type under the "type" key, which onCreate reads back. Fragment arguments are
     * restored when the system recreates the fragment, so the type survives that.
     */
    public static OrderListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resetting first makes isFirstPage true, so the result replaces the adapter's items rather
     * than appending to them.
     */
    @Override
    public void loadData() {
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because getArguments returns null for a fragment built without newInstance.
        Bundle bundle = getArguments();
        if (null != bundle) {
            mType = bundle.getString("type");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreate runs before onViewCreated, so mType is already read here, or null.
        mViewModel.setType(mType);
        // The status bar is styled with light font and no title bar only when the host is a
        // TabActivity.
        if (getActivity() instanceof TabActivity) {
            ImmersionBar.with(this).statusBarDarkFont(false).titleBar(null).init();
        }

        // Shows the spinner straight away. The list observer's onCompleted turns it off.
        mBinding.swipeRefresh.setRefreshing(true);
        mBinding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mAdapter = new OrderListAdapter();
        mEmptyOrderListBinding = EmptyOrderListBinding.inflate(getLayoutInflater());
        // The adapter displays this view whenever its list is empty. Its button opens the classify
        // activity route instead of reloading the list.
        mAdapter.setEmptyView(mEmptyOrderListBinding.getRoot());
        mEmptyOrderListBinding.tvHint.setText("暂无订单");
        MyUtils.viewClicks(mEmptyOrderListBinding.btnRefresh, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.showActivity("/apps/ClassifyActivity");
            }
        });
        mViewModel.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext,
                R.drawable.shopping_cart_divider));
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        // With auto load-more on, the adapter calls onLoadMore itself when the user scrolls to the
        // footer.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page must advance before getData(), which reads mPageInfo to choose what to
                // fetch. A retry after a failed load-more asks for the same page again.
                if (!mLoadMoreFailed) {
                    mViewModel.mPageInfo.nextPage();
                }
                // Cleared before the request so that only a new failure, through onListFailed, can
                // set it again.
                mLoadMoreFailed = false;
                mViewModel.getData();
            }
        });

        // Goods types 1 and 2 open order details with id, after-sale status and goods type. Type 3
        // opens coupon details with the id only, and any other type does nothing. For example, id
        // 42, status 0, type 2 gives "/apps/OrderDetailsActivity?id=42&status=0&goodsType=2".
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                OrderBean orderBean = mAdapter.getItem(position);
                if (orderBean.getGoodsType() == 1 || orderBean.getGoodsType() == 2) {
                    ActivityUtils.showActivity("/apps/OrderDetailsActivity" +
                            "?id=" + orderBean.getId() + "&status=" + mAdapter.getItem(position).getAfterSaleStatus()
                            + "&goodsType=" + mAdapter.getItem(position).getGoodsType(), false);
                } else if (orderBean.getGoodsType() == 3) {
                    ActivityUtils.showActivity("/apps/CouponOrderDetailsActivity" +
                            "?id=" + orderBean.getId(), false);
                }
            }
        });

        // The same two button ids, tv_btn_1 and tv_btn_2, mean different actions depending on the
        // row's state. After-sale status 0 uses the order-status switch, status 1 offers only
        // withdrawal, and any other after-sale status ignores clicks.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                OrderBean orderBean = mAdapter.getItem(position);
                if (orderBean.getAfterSaleStatus() == 0) {//订单状态
                    // Only order statuses 0, 3 and 5 react. Any other status, including the 4 that
                    // onSuccess assigns to expired unpaid orders, falls through with no action.
                    switch (orderBean.getOrderStatus()) {
                        case 0://待付款
                            if (view.getId() == R.id.tv_btn_1) {//立即付款
                                // payScene is 1 for goods types 1 and 2 and 2 for type 3. Any
                                // other goods type opens nothing. For example, order 7 of type 3
                                // costing 19.9 gives "?payScene=2&orderId=7&money=19.9".
                                if (orderBean.getGoodsType() == 1 || orderBean.getGoodsType() == 2) {
                                    ActivityUtils.showActivity("/apps/BoxCashRegisterActivity" + "?payScene=" + 1
                                            + "&orderId=" + orderBean.getId() + "&money=" + orderBean.getActualAmount());
                                } else if (orderBean.getGoodsType() == 3) {
                                    ActivityUtils.showActivity("/apps/BoxCashRegisterActivity" + "?payScene=" + 2
                                            + "&orderId=" + orderBean.getId() + "&money=" + orderBean.getActualAmount());
                                }
                            } else if (view.getId() == R.id.tv_btn_2) {//取消订单
                                // The confirm dialog still offers payment as its positive button.
                                // That button picks payScene inline as 2 for type 3 and 1 for
                                // everything else, so unlike tv_btn_1 it also opens the cashier
                                // for goods types other than 1, 2 and 3.
                                new MyAlertDialog2.Builder()
                                        .mMessage("确认取消该订单?")
                                        .setPositiveButton("继续付款", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                ActivityUtils.showActivity("/apps/BoxCashRegisterActivity" + "?payScene=" + (orderBean.getGoodsType() == 3 ? 2 : 1)
                                                        + "&orderId=" + orderBean.getId() + "&money=" + orderBean.getActualAmount());
                                            }
                                        })
                                        .setNeutralButton("取消订单", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The outcome is not handled here. The list
                                                // refreshes only if a result stream reports an ok
                                                // result.
                                                mViewModel.cancel(orderBean.getId());
                                            }
                                        })
                                        .create().show(getChildFragmentManager(), "show");
                            }
                            break;
                        case 3://待收货
                            if (view.getId() == R.id.tv_btn_1) {//确认收货
                                // Receipt is confirmed only through the positive button. The
                                // neutral button has no listener, so it triggers no request.
                                new MyAlertDialog2.Builder()
                                        .mMessage("是否确认收货?")
                                        .setPositiveButton("确定",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        mViewModel.receipt(orderBean.getId());
                                                    }
                                                })
                                        .setNeutralButton("取消", null)
                                        .create().show(getChildFragmentManager(), "show");
                            } else if (view.getId() == R.id.tv_btn_2) {//查看物流
                                ViewLogisticsActivity.start(mContext, orderBean.getId());
                            }
                            break;
                        case 5://已完成
                            if (view.getId() == R.id.tv_btn_1) {//申请售后
                                // Passes the whole OrderBean rather than only its id, unlike the
                                // logistics screen.
                                RequestRefundActivity.start(mContext, mAdapter.getItem(position));
                            } else if (view.getId() == R.id.tv_btn_2) {//查看物流
                                ViewLogisticsActivity.start(mContext, orderBean.getId());
                            }
                            break;
                    }
                } else if (orderBean.getAfterSaleStatus() == 1) {//售后申请中
                    if (view.getId() == R.id.tv_btn_1) {
                        // Withdrawing the after-sale request goes through sale, whose result
                        // arrives on mSaleLiveData and reloads the list when ok.
                        new MyAlertDialog2.Builder()
                                .mMessage("确认要取消售后申请?")
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                mViewModel.sale(orderBean.getId());
                                            }
                                        })
                                .setNeutralButton("取消", null)
                                .create().show(getChildFragmentManager(), "show");
                    }
                }
            }
        });

        // With loading when not a full page disabled, the library does not start load-more just
        // because a short first page fails to fill the screen.
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A Handler built with no looper on the UI thread uses the main looper, so the
                // reset and reload run on the main thread about 1000 ms after the pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.mPageInfo.reset();
                        mViewModel.getData();
                    }
                }, 1000);
            }
        });
        // The handler callback names show which branch runs for each Resource state. onCompleted
        // both hides the progress dialog and stops the refresh spinner.
        mViewModel.mLiveData.observe(this, new Observer<Resource<OrderListData>>() {
            @Override
            public void onChanged(Resource<OrderListData> orderListDataResource) {
                orderListDataResource.handler(new Resource.OnHandleCallback<OrderListData>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                        mBinding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // No toast on error, unlike onFailure, which also shows the server
                        // message. Both update load-more state the same way.
                        onListFailed();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        onListFailed();
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(OrderListData data) {
                        // A page arrived, so the next load-more should advance rather than retry.
                        mLoadMoreFailed = false;
                        // Unpaid orders, status 0, whose pay-expiry seconds are 0 are relabelled
                        // status 4 before display. This also takes them out of the status-0 pay
                        // and cancel branch in the child-click listener.
                        for (OrderBean orderBean : data.getData()) {
                            if (orderBean.getOrderStatus() == 0
                                    && orderBean.getPayExpireDateSecond() == 0) {
                                orderBean.setOrderStatus(4);
                            }
                        }
                        // After reset the page is the first, so the list is replaced. After
                        // nextPage it is not, so items are appended. A retried page appends as
                        // well, because the page is unchanged but not the first.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            mAdapter.setList(data.getData());
                        } else {
                            mAdapter.addData(data.getData());
                        }
                        // hasNext chooses between loadMoreComplete, which allows another
                        // load-more, and loadMoreEnd, which shows the end footer and stops further
                        // load-more calls.
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                });
            }
        });
        // Result stream for order actions. An ok result reloads from the first page so rows show
        // their new status, and a non-ok result changes nothing.
        mViewModel.mResultLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    // Errors on this stream are not shown to the user.
                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        if (data.isOk()) {
                            // Reset must come before getData so the reloaded page replaces the
                            // list instead of being appended.
                            mViewModel.mPageInfo.reset();
                            mViewModel.getData();
                        }
                    }
                });
            }
        });
        // Handled the same way as mResultLiveData: toast on failure, and a full first-page reload
        // when the result is ok.
        mViewModel.mSaleLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        if (data.isOk()) {
                            // Same reset-then-fetch order as for order actions, so the withdrawn
                            // after-sale row is redrawn from fresh data.
                            mViewModel.mPageInfo.reset();
                            mViewModel.getData();
                        }
                    }
                });
            }
        });
        // setOnRefreshListener holds a single listener, so this one takes the place of the earlier
        // one with the same reset-and-reload body.
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.mPageInfo.reset();
                        mViewModel.getData();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Only a failed later page marks the load-more as failed and shows the retry footer, which
     * makes the next onLoadMore re-request that page. A first-page failure leaves load-more state
     * untouched.
     */
    private void onListFailed() {
        if (!mViewModel.mPageInfo.isFirstPage()) {
            mLoadMoreFailed = true;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Runs the base class's start logic first, then fetches from the first page, the same
     * reset-and-fetch step as loadData.
     */
    @Override
    public void startLoadData() {
        super.startLoadData();
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }
}
