/*
 * Loads detail data for one coupon. setCouponId must be called before getData, because getData
 * reads the couponId field directly. mLiveData receives a loading marker first, then the detail
 * data or the error.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.ContentDetailsData;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import unnamed.PostJsonRequester;

public class ContentDetailsViewModel extends BaseViewModel {
    public BaseLiveData<Resource<ContentDetailsData>> mLiveData = new BaseLiveData<>();
    private String couponId;

    public ContentDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns "" rather than null when no id has been set, so callers can use the result without a
     * null check.
     */
    public String getCouponId() {
        if (couponId == null){
            return "";
        }
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // Uses the raw field, not getCouponId, so without a prior setCouponId the request carries
        // a null couponId.
        params.put("couponId", couponId);
        mLiveData.update(Resource.<ContentDetailsData>loading(""));
        PostRequest request = PostJsonRequester.postJsonMap(params, HttpManager.post("/route/coupon/goods/detail/v1")
                .baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeads(getApplication()));
        request.execute(new SimpleCallBack<ContentDetailsData>() {
            @Override
            public void onError(ApiException e) {
                // The loading marker is set with update, while results arrive through postValue
                // from the network callback.
                mLiveData.postValue(Resource.<ContentDetailsData>error(e));
            }

            @Override
            public void onSuccess(ContentDetailsData homeFragmentGoodsData) {
                mLiveData.postValue(Resource.<ContentDetailsData>response(new ResponModel<ContentDetailsData>(homeFragmentGoodsData)));
            }
        });
    }

}
