/*
 * Loads the logistics trace of one order by posting its id. It publishes either the decoded
 * LogisticsBean or the error's code and message to mLiveData. createModel returns null, so
 * mLiveData is the only place the trace lives.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.LogisticsBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import unnamed.PostJsonRequester;
import unnamed.SingleEntryMapFactory;

/**
 * 查看物流：按订单取物流轨迹
 */
public class ViewLogisticsViewModel extends BaseViewModel<LogisticsBean> {
    public BaseLiveData<Resource<LogisticsBean>> mLiveData = new BaseLiveData<>();

    public ViewLogisticsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public LogisticsBean createModel() {
        return null;
    }

    /**
     * No loading state is published before the request, so observers see only the outcome. Each
     * call adds a new subscription to compositeDisposable.
     */
    public void trace(String orderId) {
        compositeDisposable.add(PostJsonRequester.postJsonMap(SingleEntryMapFactory.createSingleEntryMap("orderId", orderId),
                HttpManager.post("/route/order/trace/v1").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<LogisticsBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(LogisticsBean bean) {
                        mLiveData.update(Resource.success(bean));
                    }
                }));
    }
}
