/*
 * Loads one page of goods for a chosen category in a given sort order. The screen sets the
 * category and sort type, moves the shared mPageInfo to the wanted page, then calls
 * getContentLiveData, whose result arrives in mContentLiveData as a success or an error.
 */
package com.garberel.dianshang.model;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.data.ClassifyGoodsListData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import unnamed.PostJsonRequester;

public class SortGoodsListViewModel extends BaseViewModel {
    /**
     * Receives each page reply; callers observe it, because getContentLiveData returns nothing.
     */
    public BaseLiveData<Resource<BaseDataMolder>> mContentLiveData = new BaseLiveData<Resource<BaseDataMolder>>();
    private CategorysBean mCategorysBean;
    /**
     * Page counter read when a request is built; this class only reads it, so callers must advance
     * it.
     */
    public PageInfo mPageInfo=new PageInfo();
    public SortGoodsListViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public BaseBean createModel() {
        return null;
    }
    /**
     * Sent as sortType; stays 0 until setSortType is called.
     */
    private int sortType;

    /**
     * Does nothing until setCategorysBean has supplied a category, so calling it earlier sends no
     * request. The body carries sortType, the current page number and the category id.
     */
    public void getContentLiveData() {
        if (mCategorysBean==null)
            return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("sortType", sortType);
        Log.d(TAG, "getContentLiveData: setSortType=" + sortType);
        map.put("currentPage", mPageInfo.getPage());
        map.put("categoryId", mCategorysBean.getId());
        ((PostRequest) PostJsonRequester.postJsonMap(map, HttpManager.post("/route/category/load/goods/v1")
                .baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<ClassifyGoodsListData>() {
                    @Override
                    public void onError(ApiException e) {
                        mContentLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(ClassifyGoodsListData classifyGoodsListData) {
                        mContentLiveData.update(Resource.success(classifyGoodsListData));
                    }
                });
    }

    public int getSortType() {
        return sortType;
    }

    public CategorysBean getmCategorysBean() {
        return mCategorysBean;
    }

    public void setCategorysBean(CategorysBean categorysBean) {
        mCategorysBean = categorysBean;
    }

    public void setSortType(int sortType) {
        // Logs the new value next to the old one before replacing it.
        Log.d(TAG, "setSortType:s " + sortType+"   "+this.sortType);
        this.sortType = sortType;
    }
}
