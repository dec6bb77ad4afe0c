/*
 * Supplies goods lists for several tabs, picked by the title given to setType. get(page) compares
 * that title with string resources. Depending on the match, it requests a page of hot or favourite
 * goods from the server, or reads the locally stored recently viewed goods. All three paths
 * publish a List<GoodsBean> on mLiveData, network failures go through ResourceFailureSetter, and
 * network Disposables join compositeDisposable.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.base.activity.BaseRvViewModel;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.GoodsBean;
import com.garberel.dianshang.roomabout.DBInstance;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.PostJsonRequester;
import unnamed.ResourceFailureSetter;

public class GoodsListViewModel extends BaseRvViewModel<GoodsBean> {

    /**
     * Receives results from both the network paths and the local path on the same channel.
     */
    public MutableLiveData<Resource<List<GoodsBean>>> mLiveData = new MutableLiveData<>();
    private String type;
    public GoodsListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Titles are checked in order and the first match wins; for a null or unmatched type nothing
     * is requested and mLiveData gets no value. The expired title reuses the hot goods request,
     * and a title matched as a literal string reuses the favourites request.
     */
    public void get(int page) {
        if (getApplication().getString(R.string.exclusive_recommendation).equals(type)) {
            getHotGoods(page);
        }else if (getApplication().getString(R.string.my_collection).equals(type)){
            getFavoriteGoods(page);
        }else if (getApplication().getString(R.string.recently_viewed).equals(type)){
            // The local query runs on a new thread, not the caller's. The page argument is ignored
            // because getAll loads every stored row, and postValue delivers the list from that
            // thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<GoodsBean> all = DBInstance.getInstance().getGoodsBeanDao().getAll();
                    // Reverses the order getAll returns, e.g. rows A, B, C are published as C, B,
                    // A.
                    Collections.reverse(all);
                    mLiveData.postValue(Resource.response(new ResponModel<List<GoodsBean>>(all)));
                }
            }).start();
        }else if ("最近收藏".equals(type)){
            getFavoriteGoods(page);
        }else if (mContext.getString(R.string.expired).equals(type)){
            getHotGoods(page);
        }

    }

    // 获取收藏
    private void getFavoriteGoods(int page) {
        HashMap<String, Object> params = new HashMap<>();
        // Only currentPage is sent, and the request is built with accessToken(true); no baseUrl is
        // set on this request.
        params.put("currentPage", page);
        Disposable d = PostJsonRequester.postJsonMap(params, EasyHttp.post("/route/goods/getFavoriteGoods/v1").headers("systemData", App.getHttpHeads(getApplication()))).accessToken(true).execute(new SimpleCallBack<List<GoodsBean>>() {
            @Override
            public void onError(ApiException e) {
                ResourceFailureSetter.postFailure(e, e.getCode(), mLiveData);
            }

            @Override
            public void onSuccess(List<GoodsBean> addressBeans) {
                mLiveData.postValue(Resource.response(new ResponModel<List<GoodsBean>>(addressBeans)));
            }
        });
        compositeDisposable.add(d);
    }

    // 获取列表
    private void getHotGoods(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentPage", page);
        Disposable d = PostJsonRequester.postJsonMap(params,
                EasyHttp.post("/route/goods/getHotGoods/v1").headers("systemData", App.getHttpHeads(getApplication()))).accessToken(true).execute(new SimpleCallBack<List<GoodsBean>>() {
            @Override
            public void onError(ApiException e) {
                ResourceFailureSetter.postFailure(e, e.getCode(), mLiveData);
            }

            @Override
            public void onSuccess(List<GoodsBean> addressBeans) {
                mLiveData.postValue(Resource.response(new ResponModel<List<GoodsBean>>(addressBeans)));
            }
        });
        compositeDisposable.add(d);
    }

    public void setType(String type) {
        this.type = type;
    }
}
