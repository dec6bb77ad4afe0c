/*
 * Loads one page of goods from the coupon goods endpoint using the filters set through the
 * setters. It publishes the response, or the ApiException, as a Resource on mLiveData. Callers set
 * the page number in mPageInfo and the filters before each getData call.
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
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.data.MayGoodsData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import unnamed.PostJsonRequester;

public class MayGoodsViewModel extends BaseViewModel {

    private String categoryId;
    private int sortType;
    private CategorysBean mCategorysBean;
    /**
     * Supplies the page number sent as "currentPage"; this class only reads it, so paging forward
     * is the caller's job.
     */
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<MayGoodsData>> mLiveData = new BaseLiveData<>();

    public MayGoodsViewModel(@NonNull Application application) {
        super(application);
    }


    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setCategorysBean(CategorysBean categorysBean) {
        mCategorysBean = categorysBean;
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * The page number is sent as a string and sortType as an int. The categoryId field goes under
     * "couponId", while "categoryId" carries the bean's id and is left out when no bean is set.
     */
    public void getData() {

        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", String.valueOf(mPageInfo.getPage()));
        params.put("couponId", categoryId);
        params.put("sortType", sortType);
        if (mCategorysBean != null) {
            params.put("categoryId", mCategorysBean.getId());
        }

        ((PostRequest) PostJsonRequester.postJsonMap(params, HttpManager.post("/route/load/coupon/goods/v2")
                .baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<MayGoodsData>() {
                    // Errors become Resource.error, so observers handle success and failure on the
                    // same LiveData.
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(MayGoodsData homeFragmentGoodsData) {
                        mLiveData.postValue(Resource.response(new ResponModel(homeFragmentGoodsData)));
                    }
                });
    }
}
