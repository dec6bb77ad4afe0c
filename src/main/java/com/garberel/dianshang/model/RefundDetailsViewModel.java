/*
 * Fetches refund details for an order and cancels a pending refund, each through its own live data
 * field. Both calls post an orderId body with the systemData header and accessToken(true). Each
 * emits a loading state first and then a response or a failure. Failures are handed to
 * ResourceFailureSetter along with the target live data.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.RefundDetailsBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import unnamed.JsonParser;
import unnamed.PostJsonRequester;
import unnamed.ResourceFailureSetter;
import unnamed.SingleEntryMapFactory;

public class RefundDetailsViewModel extends BaseViewModel<RefundDetailsBean> {
    public RefundDetailsViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Both fields are plain MutableLiveData fed only with postValue, so callbacks can deliver from
     * any thread.
     */
    public MutableLiveData<Resource<RefundDetailsBean>> mLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<ResultBean>> mCancelLiveData = new MutableLiveData<>();
    @Override
    public RefundDetailsBean createModel() {
        // Returns a fresh bean rather than null.
        return new RefundDetailsBean();
    }
    public void refundDetail(String orderId){
        Map<String,String> map = SingleEntryMapFactory.createSingleEntryMap("orderId",orderId);
        mLiveData.postValue(Resource.<RefundDetailsBean>loading("加载中..."));
        // No per-request baseUrl is set here, so the route resolves against EasyHttp's configured
        // default.
        Disposable d = PostJsonRequester.postJsonMap(map,
                EasyHttp.<PostRequest>post("/route/order/refundDetail/v1")
                        .headers("systemData",App.getHttpHeads(getApplication())))
                .accessToken(true)
                .execute(new SimpleCallBack<RefundDetailsBean>() {
                    @Override
                    public void onError(ApiException e) {
                        ResourceFailureSetter.postFailure(e,e.getCode(),mLiveData);
                    }

                    @Override
                    public void onSuccess(RefundDetailsBean s) {
                        // The typed callback has the library convert the body to RefundDetailsBean
                        // before it arrives.
                        mLiveData.postValue(Resource.response(new ResponModel<>(s)));
                    }
                });
        compositeDisposable.add(d);
    }

    public void cancelRefund(String orderId){
        Map<String,String> map = SingleEntryMapFactory.createSingleEntryMap("orderId",orderId);
        mCancelLiveData.postValue(Resource.<ResultBean>loading("加载中..."));
        Disposable d = PostJsonRequester.postJsonMap(map,
                EasyHttp.<PostRequest>post("/route/order/cancelRefund/v1")
                        .headers("systemData",App.getHttpHeads(getApplication())))
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ResourceFailureSetter.postFailure(e,e.getCode(),mCancelLiveData);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The raw string is parsed here so the response carries the server's code
                        // and msg alongside the bean.
                        ResultBean bean = JsonParser.fromJson2(s, ResultBean.class);
                        mCancelLiveData.postValue(Resource.response(new ResponModel<>(bean,bean.getCode(),bean.getMsg())));
                    }
                });
        compositeDisposable.add(d);
    }
}
