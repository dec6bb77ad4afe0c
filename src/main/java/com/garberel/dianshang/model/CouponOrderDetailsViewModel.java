/*
 * Loads one order's details and publishes each stage on mLiveData. detail first posts a loading
 * state, then sends the order id with goods type 3 to the order detail endpoint, and finally posts
 * either the parsed OrderDetailsBean or a failure.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.OrderDetailsBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.PostJsonRequester;
import unnamed.ResourceFailureSetter;
import unnamed.SingleEntryMapFactory;

public class CouponOrderDetailsViewModel extends PayViewModel<OrderDetailsBean> {

    /**
     * Observers get a loading state first, then a success or a failure for each detail call;
     * values are posted, so they may be set from any thread.
     */
    public MutableLiveData<Resource<OrderDetailsBean>> mLiveData = new MutableLiveData<>();

    public CouponOrderDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public OrderDetailsBean createModel() {
        // Returns no model; the fetched data is kept in mLiveData instead.
        return null;
    }

    public void detail(String orderSn) {

        HashMap<String, Object> stringObjectHashMap = SingleEntryMapFactory.createSingleEntryMap("orderId", orderSn);
        stringObjectHashMap.put("goodsType", 3);

        // Posted before the request starts so the screen can show progress while waiting.
        mLiveData.postValue(Resource.loading(""));
        Disposable d = PostJsonRequester.postJsonMap(stringObjectHashMap, EasyHttp.post("/route/user/order/detail/v1")
                .headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())).accessToken(true).execute(new SimpleCallBack<OrderDetailsBean>() {
            @Override
            public void onError(ApiException e) {
                ResourceFailureSetter.postFailure(e, e.getCode(), mLiveData);
            }

            @Override
            public void onSuccess(OrderDetailsBean orderDetailsBean) {
                mLiveData.postValue(Resource.response(new ResponModel<>(orderDetailsBean)));
            }
        });
        // Adding the Disposable lets the base class dispose this request together with the others
        // it tracks.
        compositeDisposable.add(d);
    }


}
