/*
 * Loads classification page data from the backend and publishes each result through its own
 * LiveData field for the UI to observe. Every request is a POST built by HttpManager, with the
 * app's "systemData" header and the base URL from UrlHelp. The category list, hot search words and
 * top icon are fetched independently, so they can run in any order. Each success is wrapped as
 * Resource.response(new ResponModel<>(...)). The view model also holds paging state, a selected
 * category and a sort type for callers to read back.
 */
package com.garberel.dianshang.ui.fragment.classify;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.data.ClassifyGoodsListData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PostJsonRequester;

public class ClassifyFragmentVM extends BaseViewModel<BaseBean> {

    /**
     * Public so callers can reset and advance paging directly; no request in this class reads it.
     */
    public PageInfo mPageInfo = new PageInfo();

    /**
     * The selected category and the sort type are only stored here, and no request in this class
     * sends them.
     */
    private CategorysBean mCategorysBean;
    private int sortType;

    public ClassifyFragmentVM(@NonNull Application application) {
        super(application);


    }

    /**
     * Receives the category list from requestData; error results never reach it.
     */
    public MutableLiveData<Resource<List<CategorysBean>>> mLiveData = new MutableLiveData<>();

    @Override
    public BaseBean createModel() {
        return null;
    }


    public MutableLiveData<Resource<ClassifyGoodsListData>> mContentLiveData = new MutableLiveData<>();

    public void getContentLiveData() {
    }


    /**
     * Receives the hot search words; the value is set through BaseLiveData.update rather than
     * postValue.
     */
    public BaseLiveData<Resource<List<SearchHotStringBean>>> searchHotLiveData = new BaseLiveData<>();

    /**
     * Sends its parameters as a JSON body built from the map by PostJsonRequester, unlike the
     * other two requests, which send no parameters.
     */
    public void getSearchContents() {

        Map<String, Object> params = new HashMap<>();
        params.put("bizScene", 1);

        ((PostRequest) PostJsonRequester.postJsonMap(params, HttpManager.post("/route/search/box/v1"))
                .headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
        )
                .execute(new SimpleCallBack<List<SearchHotStringBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // The whole exception goes to Resource.error, whereas getTopIcon reduces
                        // it to a code and a message through Resource.failure.
                        searchHotLiveData.update(Resource.error( e));
                    }

                    @Override
                    public void onSuccess(List<SearchHotStringBean> searchHotStringBeans) {
                        searchHotLiveData.update(Resource.response(new ResponModel<>(searchHotStringBeans)));
                    }
                });

    }

    public BaseLiveData<Resource<HomeMallModelBean>> mTopIv = new BaseLiveData<>();


    /**
     * Fetches the top icon model into mTopIv; each call adds one more value to that LiveData,
     * whether it succeeds or fails.
     */
    public void getTopIcon() {
        ((PostRequest) HttpManager.post("/route/home/page/top/icon/v1")
                .headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
        )
                .execute(new SimpleCallBack<HomeMallModelBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // postValue may be called from any thread; if several posts arrive before
                        // the main thread runs, observers see only the last one.
                        mTopIv.postValue(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(HomeMallModelBean homeMallModel) {
                        mTopIv.postValue(Resource.response(new ResponModel<>(homeMallModel)));
                    }
                });
    }


    /**
     * A refresh reloads only the category list, not the hot words or the top icon.
     */
    public void onRefreshData() {

        requestData();


    }

    public void requestData() {
        ((PostRequest) HttpManager.post("/route/category/load/page/v1")
                .headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
        )
                .execute(new SimpleCallBack<List<CategorysBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures are only logged, so observers of mLiveData keep their previous
                        // value and get no error state.
                        Log.d(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<CategorysBean> classifyModel) {
                        mLiveData.postValue(Resource.response(new ResponModel<>(classifyModel)));
                    }
                });
    }

    public CategorysBean getCategorysBean() {
        return mCategorysBean;
    }

    public void setCategorysBean(CategorysBean categorysBean) {
        this.mCategorysBean = categorysBean;
    }

    public void setSortType(int sortType) {

        this.sortType = sortType;
    }

    public int getSortType() {
        return sortType;
    }


}
