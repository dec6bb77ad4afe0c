/*
 * Loads a paged goods group list and a banner image payload into two separate live data fields.
 * getData sends the current page from mPageInfo and delivers a library-converted PtBean.
 * getDataBanner requests the goods_group business images and delivers the raw data field as a
 * string. Both requests get the systemData header only after the JSON body is attached.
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
import com.garberel.dianshang.bean.PtBean;
import com.garberel.dianshang.help.PageInfo;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PostJsonRequester;
import unnamed.SingleEntryMapFactory;

public class PtViewModel extends BaseViewModel {
    /**
     * Source of the currentPage value sent by getData. Moving or resetting the page is up to the
     * caller.
     */
    public PageInfo mPageInfo = new PageInfo();
    private String id;
    private boolean isLoad;

    public PtViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseLiveData<Resource<PtBean>> mLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<String>> mLiveData1 = new BaseLiveData<>();

    public void getData(){
        Map<String,Object> map = new HashMap<>();
        map.put("currentPage",mPageInfo.getPage());
        PostJsonRequester.postJsonMap(map,HttpManager.post("/route/goods/group/list")
                .baseUrl(UrlHelp.getBsseUrl())).headers("systemData",App.getHttpHeads(getApplication()))
        .execute(new SimpleCallBack<PtBean>() {
            @Override
            public void onError(ApiException e) {
                mLiveData.postValue(Resource.<PtBean>error(e));
            }

            @Override
            public void onSuccess(PtBean tabGoodsData) {
                // The callback is typed PtBean, so the body is converted before onSuccess. The
                // bean is wrapped without a separate code or msg.
                mLiveData.update(Resource.response(new ResponModel<>(tabGoodsData)));
            }
        });
    }
    public void getDataBanner(){
        PostJsonRequester.postJsonMap(SingleEntryMapFactory.createSingleEntryMap("bizType", "goods_group"),
                HttpManager.post("/route/app/biz/img/v1")
                .baseUrl(UrlHelp.getBsseUrl())).headers("systemData",App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData1.postValue(Resource.<String>error(e));
                    }

                    @Override
                    public void onSuccess(String t) {
                        // The body is parsed twice: Gson fills ResultBean for the isOk check, and
                        // the JSONObject supplies the raw data field.
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            Gson mGson = new Gson();
                            ResultBean bean = mGson.fromJson(t,ResultBean.class);
                            if(bean.isOk()){
                                // optString returns a nested object or array as its JSON text, and
                                // an empty string when data is missing. Observers therefore
                                // receive unparsed JSON.
                                String tabGoodsData = jsonObject.optString("data");
                                mLiveData1.update(Resource.response(new ResponModel<>(tabGoodsData)));
                            }else{
                                // This failure reports subCode and subMsg, not the code and msg
                                // used elsewhere.
                                mLiveData1.update(Resource.<String>failure(bean.getSubCode(),bean.getSubMsg()));
                            }
                        } catch (JSONException e) {
                            // Malformed JSON only prints the trace, and mLiveData1 receives
                            // nothing for this call.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public BaseBean createModel() {
        return null;
    }


    public void setId(String id) {
        this.id = id;
    }
}
