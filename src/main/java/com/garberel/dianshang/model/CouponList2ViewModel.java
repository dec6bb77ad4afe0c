/*
 * Narrows the parent coupon list to a different query. getData is overridden to request the user's
 * unused coupons matching couponId. The inherited mPageInfo and mLiveData are reused, so observers
 * of the parent's fields work unchanged. useState from the parent is not sent by this request.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.CouponListData;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.PostJsonRequester;

public class CouponList2ViewModel extends CouponListViewModel {
    private String couponId;

    public CouponList2ViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Replaces the parent's getData(): same paging and result fields, but a different endpoint and
     * couponId in place of useState.
     */
    @Override
    public void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageInfo.getPage());
        // Set through setCouponId; if it was never called, the request carries null.
        params.put("couponId", couponId);
        PostRequest request = EasyHttp.post("/route/user/get/noUse/coupons/v1")
                .headers("systemData", App.getHttpHeads(getApplication()));
        Disposable disposable = PostJsonRequester.postJsonMap(params, request)
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<CouponListData>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.<CouponListData>failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(CouponListData couponListModel) {
                        mLiveData.update(Resource.<CouponListData>response(new ResponModel<CouponListData>(couponListModel)));
                    }
                });
        compositeDisposable.add(disposable);
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
