/*
 * Fetches the data behind the home screen and hands each result to the view through its public
 * LiveData fields. Each request method posts to a fixed route on the base URL from UrlHelp, with a
 * systemData header built from the application, and publishes its callback result to a field of
 * its own. get fills mLiveData and also triggers homePageIcon, getSearchContents fills
 * searchHotWords, getTopIcon fills mTopIv, and homePageIcon fills mFloatIconLive. The requests are
 * asynchronous and independent, so results may arrive in any order, and each observer handles only
 * its own field.
 */
package com.garberel.dianshang.ui.fragment.home;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.HomeMsBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.data.HomeMallData;
import com.zhouyou.http.cache.model.CacheResult;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PostJsonRequester;
import unnamed.ResourceFailureSetter;

public class HomeVM extends BaseViewModel<HomeDataModel> {
    //首页数据
    public  MutableLiveData<Resource<HomeMallData>> mLiveData = new MutableLiveData<>();
    //インタネット　状態
    public ObservableBoolean isNoNetwork = new ObservableBoolean();

    /**
     * Hot search words, filled by getSearchContents with either the returned list or the error.
     */
    public BaseLiveData<Resource<List<SearchHotStringBean>>> searchHotWords = new BaseLiveData<>();

    //秒杀数据
    public  MutableLiveData<Resource<HomeMsBean>> mLiveDataMs = new BaseLiveData<>();

    /**
     * Floating icon data from homePageIcon; it receives null when that request fails, so observers
     * see null rather than a Resource carrying the error.
     */
    public BaseLiveData<HomeMallModelBean> mFloatIconLive = new BaseLiveData<>();


    /**
     * Top icon result from getTopIcon, wrapped in a Resource so that a failure carries the error
     * code and message.
     */
    public BaseLiveData<Resource<HomeMallModelBean>> mTopIv = new BaseLiveData<>();


    public HomeVM(@NonNull Application application) {
        super(application);
    }

    /**
     * No model object is built; this view model keeps its results only in the LiveData fields
     * above.
     */
    @Override
    public HomeDataModel createModel() {
        return null;
    }


    /**
     * Starts the floating icon request first, then the main page request; neither waits for the
     * other, so mFloatIconLive and mLiveData can update in either order.
     */
    public void get() {
        homePageIcon();
        HttpManager.post("/route/home/page/v1")
                .headers("systemData", App.getHttpHeads(getApplication()))//动态添加单个公共头
                .baseUrl(UrlHelp.getBsseUrl())//添加全局BaseUrl
                .execute(new SimpleCallBack<CacheResult<HomeMallData>>() {
                    @Override
                    public void onError(ApiException e) {
                        // The failure helper receives the exception and its code, together with
                        // mLiveData as the target to publish the failed Resource to.
                        ResourceFailureSetter.postFailure(e, e.getCode(), mLiveData);
                    }

                    @Override
                    public void onSuccess(CacheResult<HomeMallData> homeDataModelCacheResult) {
                        // isFromCache tells whether this result came from the HTTP cache layer
                        // instead of the network; here it is only logged.
                        Log.d(TAG, "onSuccess:++++++++++++++++++ " + homeDataModelCacheResult.isFromCache);
                        // postValue hands the value over to the main thread for observers, so it
                        // works whatever thread the callback runs on; the whole HomeMallData is
                        // sent as a successful Resource.
                        mLiveData.postValue(Resource.response(new ResponModel<>(homeDataModelCacheResult.data)));
                        if (homeDataModelCacheResult.data.getData().size() > 0){
                            for (int i=0; i<homeDataModelCacheResult.data.getData().size(); i++){
                                if (homeDataModelCacheResult.data.getData().get(i).getStyleType().equals("flash_sale")){
                                    break;
                                }
                            }



                        }

                    }
                });
    }


    /**
     * 請求热词接口
     */
    public void getSearchContents() {
        // Body parameters for the search box request, always sent with the fixed value 1 for
        // bizScene.
        Map<String, Object> maps = new HashMap<>();
        maps.put("bizScene", 1);
        ((PostRequest) PostJsonRequester.postJsonMap(maps,HttpManager.post("/route/search/box/v1")))
                .headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<List<SearchHotStringBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors keep the exception itself in the Resource, unlike getTopIcon,
                        // which stores only its code and message.
                        searchHotWords.update(Resource.error(e));
                    }
                    @Override
                    public void onSuccess(List<SearchHotStringBean> searchHotStringBeans) {
                        searchHotWords.update(Resource.response(new ResponModel<List<SearchHotStringBean>>(searchHotStringBeans)));
                    }
                });
    }

    //hoem_page_top_icon
    public void getTopIcon() {
        // Uses the same header and base URL as the other requests; the whole HomeMallModelBean is
        // delivered as one object.
        HttpManager.post("/route/home/page/top/icon/v1")
                .headers("systemData", App.getHttpHeads(getApplication()))//动态添加单个公共头
                .baseUrl(UrlHelp.getBsseUrl())//添加全局BaseUrl
                .execute(new SimpleCallBack<HomeMallModelBean>() {
                    @Override
                    public void onError(ApiException e) {
                          //网络异常
                        mTopIv.postValue(Resource.failure(e.getCode(),e.getMessage()));
                    }
                    @Override
                    public void onSuccess(HomeMallModelBean bean) {
                        mTopIv.postValue(Resource.response(new ResponModel<HomeMallModelBean>(bean)));
                    }
                });
    }


    public void homePageIcon() {
        HttpManager.post("/route/home/page/icon/v1")
                .headers("systemData", App.getHttpHeads(getApplication()))//动态添加单个公共头
                .baseUrl(UrlHelp.getBsseUrl())//添加全局BaseUrl
                .execute(new SimpleCallBack<HomeMallModelBean>() {
                    @Override
                    public void onError(ApiException e) {
                          //网络异常
                        mFloatIconLive.update(null);
                    }
                    @Override
                    public void onSuccess(HomeMallModelBean bean) {
                        // On success the bean goes straight to observers without a Resource
                        // wrapper, which matches the bare null sent on failure.
                        mFloatIconLive.update(bean);
                    }
                });
    }


}
