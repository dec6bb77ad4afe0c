/*
 * Backs the settings screen: it loads the user's profile data, checks whether a payment password
 * is set, saves the notify and viewable switches to the server, and reads the system notification
 * permission. Each request goes to the base URL from UrlHelp with the systemData header from
 * App.getHttpHeads, and its outcome is pushed into a LiveData field that the screen observes. No
 * call depends on another having run first.
 */
package com.garberel.dianshang.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.ObservableBoolean;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.MeFragmentData;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import unnamed.PostJsonRequester;

public class SettingViewModel extends BaseViewModel {
    public ObservableBoolean mNoticeBoolean = new ObservableBoolean();
    public ObservableBoolean mNoticeBoolean_new = new ObservableBoolean();
    /**
     * Receives the server's answer to whether a payment password is set; it gets a value only when
     * isSet succeeds.
     */
    public BaseLiveData<Boolean> isSetLiveData = new BaseLiveData<Boolean>();
    /**
     * Holds the profile reply from getData, wrapped in ResponModel as a response Resource on
     * success, or an error Resource on failure.
     */
    public BaseLiveData<Resource<MeFragmentData>> mLiveData = new BaseLiveData<Resource<MeFragmentData>>();
    /**
     * Result of setUp; it is private, so other code reaches it through getSetUpLiveData.
     */
    private BaseLiveData<Resource<String>> mSetUpLiveData = new BaseLiveData<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns null; the requests below are sent directly from this class's methods.
     */
    @Override
    public BaseBean createModel() {
        return null;
    }

    public void getData() {
        HttpManager.post("/route/user/getMineInfo/v2")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<MeFragmentData>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(MeFragmentData homeFragmentGoodsData) {
                        mLiveData.update(Resource.response(new ResponModel<>(homeFragmentGoodsData)));
                    }
                });
    }

    /**
     * Asks NotificationManagerCompat whether the app may post notifications for the given context;
     * no network call is made.
     */
    public boolean isNotificationEnables(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * A failed request leaves isSetLiveData untouched, so observers receive nothing on error.
     */
    public void isSet() {
        HttpManager.post("/route/user/paypwd/isSet/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<Boolean>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        isSetLiveData.update(aBoolean);
                    }
                });
    }

    public void setUp(boolean isNotify, boolean isViewable) {
        // Both flags are sent together as a JSON body; postJsonMap takes the map and the request,
        // and its result is cast back to PostRequest so that headers and execute can be chained.
        HashMap<String, Object> map = new HashMap<>();
        map.put("isNotify", isNotify);
        map.put("isViewable", isViewable);
        ((PostRequest) PostJsonRequester.postJsonMap(map, HttpManager.post("/route/user/setting/v1")
                .baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mSetUpLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String string) {
                        mSetUpLiveData.update(Resource.response(new ResponModel<>(string)));
                    }
                });
    }

    /**
     * Static accessor that returns the private setUp result as a raw BaseLiveData, so observers
     * receive untyped values.
     */
    public static BaseLiveData getSetUpLiveData(SettingViewModel model) {
        return model.mSetUpLiveData;
    }
}
