/*
 * Backs a flash-sale screen with three requests, each publishing into its own LiveData. getData
 * loads the sale list for the tab set by setId into mLiveData. getData2 loads the goods of one
 * sale into mLiveData2, and getDataBanner loads the sale banner images into mLiveData3. getData
 * and getData2 read the same mPageInfo, so their page numbers move together. getData2 and
 * getDataBanner give observers the raw JSON text of the reply's data field instead of a parsed
 * object.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.TabsBean;
import com.garberel.dianshang.help.PageInfo;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PostJsonRequester;
import unnamed.SingleEntryMapFactory;

public class MsViewModel extends BaseViewModel {

    /**
     * Tab id sent as tabId; setId has to run before getData for it to carry a value.
     */
    private String id;
    public PageInfo mPageInfo = new PageInfo();
    //列表接口数据变化的监听
    public BaseLiveData<Resource<TabsBean>> mLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<String>> mLiveData2 = new BaseLiveData<>();
    public BaseLiveData<Resource<String>> mLiveData3 = new BaseLiveData<>();
    private boolean isLoad;

    public MsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * The reply is deserialized straight into TabsBean. Errors go out with postValue and results
     * with update.
     */
    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(mPageInfo.getPage()));
        map.put("tabId", id);
        PostRequest postRequest = HttpManager.post("/route/activity/flashSale/list/v1").baseUrl(UrlHelp.getBsseUrl());


        PostJsonRequester.postJsonMap(map, postRequest).
                headers("systemData", App.getHttpHeads(getApplication())).
                execute(new SimpleCallBack<TabsBean>() {
                            @Override
                            public void onError(ApiException e) {
                                mLiveData.postValue(Resource.error(e));
                            }

                            @Override
                            public void onSuccess(TabsBean tabGoodsData) {
                                mLiveData.update(Resource.response(new ResponModel<TabsBean>(tabGoodsData)));
                            }
                        }
                );
    }


    public void getData2(int activityId) {

        // A sale id of 0 sends no request and leaves mLiveData2 unchanged.
        if (activityId == 0) return;

        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(mPageInfo.getPage()));
        map.put("flashSaleId", activityId + "");
        PostRequest postRequest = HttpManager.post("/route/activity/flashSale/goods/v1").baseUrl(UrlHelp.getBsseUrl());


        PostJsonRequester.postJsonMap(map, postRequest).
                headers("systemData", App.getHttpHeads(getApplication())).
                execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                mLiveData2.postValue(Resource.error(e));
                            }

                            @Override
                            public void onSuccess(String tabGoodsData) {
                                // The body is read twice: Gson maps it into ResultBean for the
                                // status, and a JSONObject pulls out data. optString returns the
                                // value as text, so an object or array under data arrives as its
                                // JSON string, and a missing key gives an empty string.
                                try {
                                    JSONObject jsonObject = new JSONObject(tabGoodsData);
                                    ResultBean resultBean = new Gson().fromJson(tabGoodsData, ResultBean.class);
                                    if (resultBean.isOk()) {
                                        String string = jsonObject.optString("data");
                                        mLiveData2.update(Resource.response(new ResponModel<String>(string)));
                                    } else {
                                        // A failure carries the sub code and sub message, not the
                                        // top-level code.
                                        mLiveData2.update(Resource.failure(resultBean.getSubCode(), resultBean.getSubMsg()));
                                    }
                                } catch (JSONException e) {
                                    // A body that is not valid JSON only prints a stack trace. No
                                    // value is published, so observers keep their previous state.
                                    e.printStackTrace();
                                }
                            }
                        }
                );
    }


    public void getDataBanner() {

        // The body holds a single field, bizType, set to flash_sale.
        HashMap<String, String> map = SingleEntryMapFactory.createSingleEntryMap("bizType", "flash_sale");
        PostRequest postRequest = HttpManager.post("/route/app/biz/img/v1").baseUrl(UrlHelp.getBsseUrl());
        PostJsonRequester.postJsonMap(map, postRequest).
                headers("systemData", App.getHttpHeads(getApplication())).
                execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData3.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String tabGoodsData) {
                        try {
                            JSONObject jsonObject = new JSONObject(tabGoodsData);
                            ResultBean resultBean = new Gson().fromJson(tabGoodsData, ResultBean.class);
                            // Same status check and data extraction as getData2, reported into
                            // mLiveData3; a malformed body again publishes nothing.
                            if (resultBean.isOk()) {
                                String string = jsonObject.optString("data");
                                mLiveData3.update(Resource.response(new ResponModel<String>(string)));
                            } else {
                                mLiveData3.update(Resource.failure(resultBean.getSubCode(), resultBean.getSubMsg()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Stores the tab id used by the next getData call; it does not send a request itself.
     */
    public void setId(String id) {
        this.id = id;
    }
}
