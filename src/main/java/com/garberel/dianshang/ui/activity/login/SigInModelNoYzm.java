/*
 * Sends a phone-number-plus-password login and publishes the outcome on the inherited getLogin
 * LiveData. Subclasses override phoneLogin to change only the path and the body fields. All of
 * them funnel into post, which adds the phone number and invite code held by SigInModel, a
 * timestamp and a signature, then posts the map as a JSON body.
 */
package com.garberel.dianshang.ui.activity.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.LogInBean;
import com.garberel.dianshang.model.SigInModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.TreeSet;

import unnamed.PostJsonRequester;
import unnamed.ResourceFailureSetter;

/**
 * 手机号 + 密码登录；验证码、倒计时等同 SigInModel
 */
public class SigInModelNoYzm extends SigInModel {

    public SigInModelNoYzm(@NonNull Application application) {
        super(application);
    }

    // verifyCode 即 6 位登录密码
    @Override
    public void phoneLogin(String verifyCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("password", verifyCode);
        post("/route/user/login/pwd/v1", map);
    }

    /**
     * 加上手机号、邀请码和签名（timestamp + phoneNumber）发出，登录结果交给 getLogin()
     */
    protected void post(String path, HashMap<String, Object> map) {
        map.put("phoneNumber", getMobileNum());
        map.put("inviteCode", getInviteCode());
        map.put("timestamp", UrlHelp.getTimeStamp());
        // The TreeSet names the keys passed to getAppSign along with the map, in sorted order, so
        // phoneNumber comes before timestamp. timestamp must already be in the map at this point.
        TreeSet<String> treeSet = new TreeSet<String>();
        treeSet.add("timestamp");
        treeSet.add("phoneNumber");
        map.put("appSign", UrlHelp.getAppSign(map, treeSet));
        // Loading is posted before the request starts so observers can show progress. postValue
        // works from any thread, which also covers the callbacks below.
        getLogin().postValue(Resource.loading(""));
        compositeDisposable.add(((PostRequest) PostJsonRequester.postJsonMap(map,
                HttpManager.post(path)
                .headers("systemData", App.getHttpHeads(getApplication()))))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<LogInBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failure is published on getLogin, and its message is also written to
                        // tv_code_hint for the screen to show.
                        ResourceFailureSetter.postFailure(e, e.getCode(), getLogin());
                        tv_code_hint.set(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LogInBean logInBean) {
                        getLogin().postValue(Resource.response(new ResponModel<>(logInBean)));
                    }
                }));
    }
}
