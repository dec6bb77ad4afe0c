/*
 * Loads three things an order details page needs, each into its own LiveData: the order itself,
 * its after-sale application, and the result of withdrawing that application. Every method first
 * publishes a loading Resource, then replaces it with success or failure. Observers therefore
 * always see loading before the outcome. createModel returns null, so the order lives only in
 * mLiveData, not in a base-class model.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.AfterSaleBean;
import com.garberel.dianshang.bean.OrderDetailsBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import unnamed.JsonParser;
import unnamed.PostJsonRequester;
import unnamed.SingleEntryMapFactory;

/**
 * 订单详情：订单本身（detail）、售后申请单（afterSale）、撤销售后（sale）；取消、确认收货见 PayViewModel
 */
public class OrderDetailsViewModel extends PayViewModel<OrderDetailsBean> {

    public BaseLiveData<Resource<OrderDetailsBean>> mLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<AfterSaleBean>> mAfterSaleBeanLiveData = new BaseLiveData<>();
    /**
     * Receives the withdrawal result only; refreshing the order after a withdrawal is left to the
     * page.
     */
    public BaseLiveData<Resource<ResultBean>> mSaleLiveData = new BaseLiveData<>();

    public OrderDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public OrderDetailsBean createModel() {
        return null;
    }

    /**
     * Starts from a one-entry map holding orderId and adds goodsType to it, so the body carries
     * both, e.g. {orderId, goodsType: 1}.
     */
    public void detail(String orderId, int goodsType) {
        HashMap<String, Object> params = SingleEntryMapFactory.createSingleEntryMap("orderId", orderId);
        params.put("goodsType", goodsType);
        mLiveData.update(Resource.loading("加载中..."));
        compositeDisposable.add(PostJsonRequester.postJsonMap(params, HttpManager.post("/route/user/order/detail/v1")
                .baseUrl(UrlHelp.getBsseUrl())).headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<OrderDetailsBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures carry the exception's code and message, not the exception
                        // itself, unlike the Resource.error style in the search and payment
                        // ViewModels.
                        mLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(OrderDetailsBean bean) {
                        mLiveData.update(Resource.success(bean));
                    }
                }));
    }

    /**
     * Sends only the order id. The after-sale record is decoded straight into AfterSaleBean
     * through the callback's type.
     */
    public void afterSale(String orderId) {
        mAfterSaleBeanLiveData.update(Resource.loading("加载中..."));
        compositeDisposable.add(PostJsonRequester.postJsonMap(SingleEntryMapFactory.createSingleEntryMap("orderId", orderId),
                HttpManager.post("/route/order/afterSale/detail/v1").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<AfterSaleBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mAfterSaleBeanLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(AfterSaleBean bean) {
                        mAfterSaleBeanLiveData.update(Resource.success(bean));
                    }
                }));
    }

    //撤销售后申请
    public void sale(String orderId) {
        // Uses a different loading text than the two loads, so the page can tell this action's
        // progress apart.
        mSaleLiveData.update(Resource.loading("正在连接..."));
        compositeDisposable.add(PostJsonRequester.postJsonMap(SingleEntryMapFactory.createSingleEntryMap("orderId", orderId),
                HttpManager.post("/route/order/cancel/after/sale/v1").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mSaleLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The response is taken as a raw string and parsed into ResultBean, whose
                        // code and message are passed on. A finished call therefore still carries
                        // the server's own status.
                        ResultBean bean = JsonParser.fromJson2(s, ResultBean.class);
                        mSaleLiveData.update(Resource.response(new ResponModel<>(bean, bean.getCode(), bean.getMsg())));
                    }
                }));
    }
}
