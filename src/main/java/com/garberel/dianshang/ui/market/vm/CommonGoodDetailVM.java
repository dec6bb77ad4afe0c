/*
 * Loads a goods detail and toggles its favourite state over HTTP. All three detail requests share
 * one private request method that differs only in URL and in whether a group id is sent. They all
 * post loading, result or failure to the single mLiveData. A successful detail is also saved to
 * the local goods table before it is posted, while the favourite call returns a new LiveData on
 * each call.
 */
package com.garberel.dianshang.ui.market.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.GoodsBean;
import com.garberel.dianshang.roomabout.DBInstance;
import com.garberel.dianshang.ui.market.model.CommonGoodDetailModel;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import unnamed.JsonParser;
import unnamed.PostJsonRequester;
import unnamed.ResourceFailureSetter;

/**
 * 商品详情：普通、拼团、秒杀三种详情，收藏/取消收藏
 */
public class CommonGoodDetailVM extends BaseViewModel<CommonGoodDetailModel> {

    public MutableLiveData<Resource<CommonGoodDetailModel>> mLiveData = new MutableLiveData<>();

    public CommonGoodDetailVM(@NonNull Application application) {
        super(application);
    }

    //详情加载前没有商品
    @Override
    public CommonGoodDetailModel createModel() {
        // No detail exists until a request succeeds, so the model starts as null.
        return null;
    }

    //普通商品
    public void requestGoodData(String goodId) {
        // Passing null keeps goodsGroupId out of the request body.
        request(UrlHelp.Shop.GOODS_DETAIL, goodId, null);
    }

    //拼团商品
    public void requestPtGoodData(String goodId, String goodsGroupId) {
        request(UrlHelp.Api.PtGoodXq, goodId, goodsGroupId);
    }

    //秒杀商品
    public void requestPtGoodDataMs(String goodId, String goodsGroupId) {
        request(UrlHelp.Api.MsGoodXq, goodId, goodsGroupId);
    }

    /**
     * Builds the body from goodsId, plus goodsGroupId when one is given, and posts loading. It
     * then sends the body as JSON with the systemData header and an access token, adding the
     * request to compositeDisposable so it is disposed along with the view model.
     */
    private void request(String url, String goodId, String goodsGroupId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodId);
        if (goodsGroupId != null) {
            map.put("goodsGroupId", goodsGroupId);
        }
        mLiveData.postValue(Resource.loading("加载中..."));
        compositeDisposable.add(PostJsonRequester.postJsonMap(map,
                HttpManager.post(url)
                        .headers("systemData", App.getHttpHeads(getApplication()))
                        .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<CommonGoodDetailModel>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures go to mLiveData through ResourceFailureSetter, together with
                        // the error code.
                        ResourceFailureSetter.postFailure(e, e.getCode(), mLiveData);
                    }

                    @Override
                    public void onSuccess(CommonGoodDetailModel model) {
                        //记入足迹（最近浏览）
                        Gson gson = new Gson();
                        // Round-trips the detail through JSON to build a GoodsBean, so only fields
                        // whose names match carry over; the insert happens before the result is
                        // posted.
                        DBInstance.getInstance().getGoodsBeanDao().insert(gson.fromJson(gson.toJson(model), GoodsBean.class));
                        mLiveData.postValue(Resource.response(new ResponModel<>(model)));
                    }
                }));
    }

    /**
     * 收藏或取消收藏：按当前详情的收藏状态设成相反的
     */
    public MutableLiveData<Resource<ResultBean>> goodsFavorites(String goodId) {
        // A new LiveData is created for every call, so each caller observes only its own toggle.
        MutableLiveData<Resource<ResultBean>> liveData = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodId);
        // Sends the opposite of the current isFavorite, or true when getModel() returns null; this
        // method never changes isFavorite itself.
        map.put("isFavorite", getModel() == null || !getModel().isFavorite);
        liveData.postValue(Resource.loading("请稍候..."));
        compositeDisposable.add(PostJsonRequester.postJsonMap(map,
                HttpManager.post(UrlHelp.User.set_goods_favorites)
                        .headers("systemData", App.getHttpHeads(getApplication()))
                        .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ResourceFailureSetter.postFailure(e, e.getCode(), liveData);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The raw string is parsed into a ResultBean, and its code and message are
                        // passed on with it.
                        ResultBean resultBean = JsonParser.fromJson2(s, ResultBean.class);
                        liveData.postValue(Resource.response(new ResponModel<>(resultBean,
                                resultBean.getCode(), resultBean.getMsg())));
                    }
                }));
        return liveData;
    }
}
