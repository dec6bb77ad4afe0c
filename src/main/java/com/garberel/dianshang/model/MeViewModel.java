/*
 * Fetches the user's profile data in one request and publishes the result or error through
 * mLiveData. When the request fails with a connection reset, getData1 first refreshes the device
 * details held by InsertHelp and then sends the same request once more. That second attempt
 * publishes any error without retrying. Only the first attempt caches the head image in
 * preferences.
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
import com.example.baselibrary.utils.DeviceIdFactory;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.MeFragmentData;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

public class MeViewModel extends BaseViewModel {
    public BaseLiveData<Resource<MeFragmentData>> mLiveData = new BaseLiveData<>();
    public ObservableBoolean isNoNetwork = new ObservableBoolean();
    public BaseLiveData<Resource<String>> mJrkl = new BaseLiveData<>();
    public MeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public void getData() {

        PostRequest postRequest = HttpManager.post("/route/user/getMineInfo/v2").baseUrl(UrlHelp.getBsseUrl());
        postRequest
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<MeFragmentData>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only an error message containing "Connection reset" takes the retry
                        // path; every other error goes straight to observers.
                        if (e.getMessage().contains("Connection reset")) {
                            getData1();
                        } else
                            mLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(MeFragmentData homeFragmentGoodsData) {

                        // Stores the head image under "userIv" and writes an empty string when the
                        // reply is null or has no image, so an earlier stored image is replaced
                        // either way.
                        if (homeFragmentGoodsData == null || homeFragmentGoodsData.getHeadImg().isEmpty()) {
                            PrefUtils.putString("userIv", "");
                        } else {
                            PrefUtils.putString("userIv", homeFragmentGoodsData.getHeadImg());
                        }
                        mLiveData.update(Resource.response(new ResponModel<MeFragmentData>(homeFragmentGoodsData)));
                    }
                });

    }

    /**
     * Fills InsertHelp with device id, screen size, OS version code, manufacturer and model. The
     * device id is also stored as the IMEI, and the app version is the fixed string "1.0.0".
     */
    private void initSystemInfoMsg() {
        InsertHelp.setDeviceId(DeviceIdFactory.getDeviceId(mContext));
        InsertHelp.setAppVersion("1.0.0");
        InsertHelp.setScreenWidth(SystemInfoUtils.getScreenWidth(mContext));
        InsertHelp.setScreenHeight(SystemInfoUtils.getScreenHeight(mContext));
        InsertHelp.setOsVersion(String.valueOf(SystemInfoUtils.getOSVersionCode()));
        InsertHelp.setMfrs(SystemInfoUtils.getManufacturerName());
        InsertHelp.setModel(SystemInfoUtils.getModelName());

        InsertHelp.setImei(DeviceIdFactory.getDeviceId(mContext));
        InsertHelp.setMac(DeviceIdFactory.getWiFiMacId(mContext));
    }

    /**
     * Same endpoint and header as getData, but sent after initSystemInfoMsg and without caching
     * the head image. Its onError publishes the error, so a reset here is not retried again.
     */
    public void getData1() {
        initSystemInfoMsg();

        PostRequest postRequest = HttpManager.post("/route/user/getMineInfo/v2").baseUrl(UrlHelp.getBsseUrl());
        postRequest
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<MeFragmentData>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(MeFragmentData homeFragmentGoodsData) {
                        mLiveData.update(Resource.response(new ResponModel<MeFragmentData>(homeFragmentGoodsData)));
                    }
                });
    }

}
