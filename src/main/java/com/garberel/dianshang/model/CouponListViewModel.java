/*
 * Loads coupon pages for a recycler-view screen through two independent queries, each with its own
 * result field. getData() lists the user's coupons filtered by the useState set earlier.
 * getData(goodsId, totalAmount) lists coupons that fit a purchase and reports loading first. Both
 * read the current page from mPageInfo, send the access token and keep their Disposable in
 * compositeDisposable. Both turn transport errors into failures carrying the exception's code and
 * message.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseRvViewModel;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.data.CouponList2Data;
import com.garberel.dianshang.data.CouponListData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.PostJsonRequester;

public class CouponListViewModel extends BaseRvViewModel<CouponBean> {
    /**
     * Shared page cursor for both getData overloads and for CouponList2ViewModel. The caller
     * advances it before asking for the next page.
     */
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<CouponListData>> mLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<CouponList2Data>> mLiveData2 = new BaseLiveData<>();
    /**
     * Filter sent by getData(); it stays 0 until setUseState is called.
     */
    private int useState;

    public CouponListViewModel(@NonNull Application application) {
        super(application);
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }

    /**
     * Requests one page of the user's coupons and publishes the response or failure in mLiveData.
     * Subclasses may override it.
     */
    public void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageInfo.getPage());
        params.put("useState", useState);
        PostRequest request = EasyHttp.post("/route/user/getUserCoupons/v2")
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

    /**
     * Requests coupons that fit a purchase. goodsId and totalAmount are sent as given, as strings.
     * Results go to mLiveData2, so they never mix with the user coupon list in mLiveData.
     */
    public void getData(String goodsId, String totalAmount) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageInfo.getPage());
        params.put("goodsId", goodsId);
        params.put("totalAmount", totalAmount);
        // Posts the loading state with postValue; the response and failure that follow are set
        // with update.
        mLiveData2.postValue(Resource.<CouponList2Data>loading("加载中..."));
        PostRequest request = EasyHttp.post("/route/adapter/coupon/v1")
                .headers("systemData", App.getHttpHeads(getApplication()));
        Disposable disposable = PostJsonRequester.postJsonMap(params, request)
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<CouponList2Data>() {

                    @Override
                    public void onError(ApiException e) {
                        // As in getData(), the ApiException is reduced to its code and message so
                        // observers handle transport and server failures the same way.
                        mLiveData2.update(Resource.<CouponList2Data>failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(CouponList2Data couponListModel) {
                        mLiveData2.update(Resource.<CouponList2Data>response(new ResponModel<CouponList2Data>(couponListModel)));
                    }
                });
        compositeDisposable.add(disposable);
    }
}
