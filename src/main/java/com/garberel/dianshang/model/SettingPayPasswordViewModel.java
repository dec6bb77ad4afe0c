/*
 * Sets or changes the payment password through a route supplied by setUrl. set builds the form
 * fields, emits a loading state, and posts with the InsertHelp headers and access token. Only an
 * isOk response stores the new password for getPassword and emits a response. Anything else emits
 * a failure.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import unnamed.JsonParser;
import unnamed.PostJsonRequester;

public class SettingPayPasswordViewModel extends BaseViewModel {
    public SettingPayPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    private String password;

    public String getPassword() {
        // Returns the payPwd of the last successful set call, or an empty string before any
        // success.
        return password == null?"":password;
    }

    public ObservableBoolean isShow = new ObservableBoolean();

    public BaseLiveData<Resource<ResultBean>> mLiveData = new BaseLiveData<>();

    private String url;
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * Returns without emitting anything when no url has been set, so setUrl must come first.
     */
    public void set(String setType,String oldPayPwd,String payPwd,String verifyCode){
        if(url == null || url.isEmpty()){
            return;
        }
        Map<String,String> map = new HashMap<>();
        // A setType of "2" is sent as "1". Every other value, including null, is sent unchanged.
        map.put("setType",("2".equals(setType)?"1":setType));
        map.put("payPwd",payPwd);
        // An empty oldPayPwd is still sent, while verifyCode is left out when it is null or empty.
        if(oldPayPwd != null){
            map.put("oldPayPwd",oldPayPwd);
        }
        if(verifyCode != null && !verifyCode.isEmpty()){
            map.put("verifyCode",verifyCode);
        }

        mLiveData.update(Resource.loading(""));

        PostJsonRequester.postJsonMap(map,EasyHttp.<PostRequest>post(url).headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.<ResultBean>failure(e.getCode(),e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        ResultBean bean = JsonParser.fromJson2(s, ResultBean.class);
                        if(bean.isOk()){
                            // The stored password changes only after the server reports isOk for
                            // this request.
                            password = payPwd;
                            mLiveData.update(Resource.response(new ResponModel<>(bean)));
                        }else{
                            mLiveData.update(Resource.<ResultBean>failure(bean.getCode(),bean.getMsg()));
                        }
                    }
                });
    }
}
