/*
 * Shows a paged list of after-sales orders, and a tap on a row opens RefundDetailsActivity for
 * that order's id. getData requests the page held in mPage, and the observer replaces the list for
 * page 1 but appends for later pages. A page with no items turns load-more off, and one with items
 * turns it back on. initView registers the observer before the first getData call, so the first
 * response is handled.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.base.activity.RvMActivity;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.AfterSalesServiceAdapter;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.databinding.ActivityXrecyclerviewBinding;
import com.garberel.dianshang.model.AfterSalesServiceViewModel;
import com.garberel.dianshang.ui.activity.order.RefundDetailsActivity;

import java.util.List;

@Route(path = "/apps/AfterSalesServiceActivity")
public class AfterSalesServiceActivity extends RvMActivity<AfterSalesServiceViewModel, ActivityXrecyclerviewBinding, OrderBean> {
    @Override
    public int getContentLayout() {
        return R.layout.activity_xrecyclerview;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return new AfterSalesServiceAdapter(mContext).setListener(new OnClickListener<Object>() {
            @Override
            public void listener(Object o) {
                // The listener hands back the row's item as an Object, which is cast to OrderBean
                // to get the id.
                RefundDetailsActivity.start(mContext, ((OrderBean) o).getId());
            }
        });
    }

    @Override
    public void getData() {
        // Requests the page currently held in mPage; onSuccess reads the same counter to choose
        // between replacing and appending.
        mViewModel.getList(mPage);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString(getTitle());
        initRecyclerView(mBinding.rv);
        mViewModel.getLiveData().observe(this, new Observer<Resource<List<OrderBean>>>() {
            @Override
            public void onChanged(Resource<List<OrderBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<OrderBean>>() {
                    @Override
                    public void onCompleted() {
                        // Ends the list's refresh or load-more indicator once the request
                        // completes.
                        mBinding.rv.refreshComplete();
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
                    public void onSuccess(List<OrderBean> data) {
                        // Page 1 replaces the list, so a refresh drops stale rows, while later
                        // pages are appended.
                        if (mPage == 1) {
                            mViewModel.getAdapter().setListAll(data);
                        } else {
                            mViewModel.getAdapter().addItemsToLast(data);
                        }
                        // An empty page stops further load-more, for example page 3 returning 0
                        // items; a later page-1 result with rows turns it back on.
                        if (data.size() == 0) {
                            mBinding.rv.setLoadingMoreEnabled(false);
                        } else {
                            mBinding.rv.setLoadingMoreEnabled(true);
                        }
                    }
                });
            }
        });
        // Called after the observer is attached, so the first page's result reaches onSuccess.
        getData();

    }

}
