/*
 * Backs the search screens with two independent requests. getHot fetches the hot keyword list into
 * mHotLiveData. search posts a keyword and the current page number into mLiveData. Both go to the
 * base URL with the systemData headers, and both subscriptions are added to the base class's
 * compositeDisposable. Callers page results by changing mPageInfo before calling search; nothing
 * here advances the page.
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
import com.garberel.dianshang.bean.SearchGoodsBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

import unnamed.PostJsonRequester;

/**
 * 搜索页：大家都在搜的热词；搜索结果页：按关键词分页搜商品（页码在 mPageInfo）
 */
public class HomeSearchViewModel extends BaseViewModel {
    /**
     * search reads the page number at call time, so the caller must set or advance it before each
     * call.
     */
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<List<SearchHotStringBean>>> mHotLiveData = new BaseLiveData<>();
    /**
     * Results and failures both arrive here wrapped in Resource, either as a response or as an
     * error.
     */
    public BaseLiveData<Resource<BaseDataMolder<SearchGoodsBean>>> mLiveData = new BaseLiveData<>();

    public HomeSearchViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * Posts an empty parameter map. No loading state is published first, so observers see only the
     * result or the error.
     */
    public void getHot() {
        compositeDisposable.add(PostJsonRequester.postJsonMap(new HashMap<>(), HttpManager.post(UrlHelp.Search.search_hot)
                .baseUrl(UrlHelp.getBsseUrl())).headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<List<SearchHotStringBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        mHotLiveData.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        mHotLiveData.postValue(Resource.response(new ResponModel<>(data)));
                    }
                }));
    }

    /**
     * Each call requests one page for the keyword: a keyword on page 2 gives params {keyword,
     * currentPage: 2}. Overlapping calls all post to the same mLiveData.
     */
    public void search(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("currentPage", mPageInfo.getPage());
        compositeDisposable.add(PostJsonRequester.postJsonMap(params, HttpManager.post(UrlHelp.Search.search_goods)
                .baseUrl(UrlHelp.getBsseUrl())).headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<BaseDataMolder<SearchGoodsBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(BaseDataMolder<SearchGoodsBean> data) {
                        mLiveData.postValue(Resource.response(new ResponModel<>(data)));
                    }
                }));
    }
}
