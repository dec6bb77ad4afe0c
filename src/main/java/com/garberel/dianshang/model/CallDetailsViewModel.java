/*
 * Loads the phone balance with a single POST and publishes it as success or error in
 * mTelephoneActDataBaseLiveData. CallDetailsListFragmentViewModel extends this class and inherits
 * both the field and the request.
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
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.TelephoneActData;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

public class CallDetailsViewModel extends BaseViewModel {
    public BaseLiveData<Resource<TelephoneActData>> mTelephoneActDataBaseLiveData = new BaseLiveData<>();

    public CallDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * Posts with no body. Unlike the subclass requests, it does not keep the returned handle or
     * add it to compositeDisposable.
     */
    public void getPhoneBalance() {
        PostRequest request = HttpManager.post("/route/coupon/phone/getPhoneBalance/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeads(getApplication()));
        request.execute(new SimpleCallBack<TelephoneActData>() {
            @Override
            public void onError(ApiException e) {
                mTelephoneActDataBaseLiveData.update(Resource.<TelephoneActData>error(e));
            }

            @Override
            public void onSuccess(TelephoneActData telephoneActData) {
                mTelephoneActDataBaseLiveData.update(Resource.<TelephoneActData>success(telephoneActData));
            }
        });
    }


}
