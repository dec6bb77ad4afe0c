/*
 * Loads a page of goods for a list whose source depends on mMolderType: type 0 reads the goods of
 * one tab by its id, and type 1 reads a fixed featured area. Callers set the type, and the tab id
 * for type 0, move mPageInfo to the wanted page, then call getData; the result lands in mLiveData.
 */
package com.garberel.dianshang.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.TabGoodsBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.data.TabGoodsData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import unnamed.PostJsonRequester;

public class TabGoodsViewModel extends BaseViewModel {
    /**
     * Its page number is sent as a string in both branches, and it is only read here.
     */
    public PageInfo mPageInfo = new PageInfo();
    /**
     * Tab id for type 0; a null or empty id makes getData skip the request.
     */
    private String id;
    public BaseLiveData<Resource<BaseDataMolder<TabGoodsBean>>> mLiveData = new BaseLiveData<Resource<BaseDataMolder<TabGoodsBean>>>();
    /**
     * Defaults to 0, the tab branch; values other than 0 and 1 make getData send nothing.
     */
    private int mMolderType;




    public TabGoodsViewModel(@NonNull Application application) {
        super(application);
    }
    public void getData() {
        // For example, type 0 with an empty id sends nothing, while type 1 ignores the id.
        if (mMolderType==0) {
            if (TextUtils.isEmpty(id))
                return;
            HashMap<String, Object> map = new HashMap<>();
            // The tab endpoint takes the page as pageNum; the featured endpoint below names it
            // currentPage.
            map.put("pageNum", String.valueOf(mPageInfo.getPage()));
            map.put("tabId", id);
            ((PostRequest) PostJsonRequester.postJsonMap(map, HttpManager.post("/route/mall/index/tab/goods/v1")
                    .baseUrl(UrlHelp.getBsseUrl())))
                    .headers("systemData", App.getHttpHeads(getApplication()))
                    .execute(new SimpleCallBack<TabGoodsData>() {
                        @Override
                        public void onError(ApiException e) {
                            mLiveData.postValue(Resource.error(e));
                        }

                        @Override
                        public void onSuccess(TabGoodsData tabGoodsData) {
                            // The tab reply is wrapped in ResponModel and passed as a response
                            // Resource; the featured branch passes its reply to Resource.success
                            // directly.
                            mLiveData.update(Resource.response(new ResponModel<BaseDataMolder<TabGoodsBean>>(tabGoodsData)));
                        }
                    });
        }else if (mMolderType==1){
            HashMap<String, Object> map = new HashMap<>();
            map.put("currentPage", String.valueOf(mPageInfo.getPage()));
            // psCode is fixed, so type 1 loads the same area each time and varies only by
            // currentPage.
            map.put("psCode", "goods_featured_area");
            ((PostRequest) PostJsonRequester.postJsonMap(map, HttpManager.post("/route/home/page/goods/v1")
                    .baseUrl(UrlHelp.getBsseUrl())))
                    .headers("systemData", App.getHttpHeads(getApplication()))
                    .execute(new SimpleCallBack<TabGoodsData>() {
                        @Override
                        public void onError(ApiException e) {
                            mLiveData.update(Resource.error(e));
                        }

                        @Override
                        public void onSuccess(TabGoodsData tabGoodsData) {
                            mLiveData.update(Resource.success(tabGoodsData));
                        }
                    });
        }

    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public void setMolderType(int molderType) {
        mMolderType = molderType;
    }
}
