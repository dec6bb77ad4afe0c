/*
 * Posts one page of the user's account capital data to mLiveData. The page number comes from
 * mPageInfo, which callers change between calls. Failures go to the same LiveData as results,
 * carrying the exception's code and message. There is no form model, so createModel returns null.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.BalanceData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.PostJsonRequester;

public class BalanceViewModel extends BaseViewModel {

    /**
     * Public so the screen can change the page before calling getData again.
     */
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<BalanceData>> mLiveData = new BaseLiveData<>();

    public BalanceViewModel(@NonNull Application application) {
        super(application);
    }

    public void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // The value is read when getData runs, so each call requests whatever page mPageInfo holds
        // at that moment.
        map.put("pageNum", mPageInfo.getPage());
        Disposable disposable = ((PostRequest) PostJsonRequester.postJsonMap(map,
                EasyHttp.post("/route/user/getAccountCapital/v1")
                        .headers("systemData", App.getHttpHeads(getApplication()))))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<BalanceData>() {
                    @Override
                    public void onError(ApiException e) {
                        // The failure is built directly from the exception's code and message,
                        // without going through ResourceFailureSetter.
                        mLiveData.postValue(Resource.failure(e.getCode(),
                                e.getMessage()));
                    }

                    @Override
                    public void onSuccess(BalanceData couponListModel) {
                        mLiveData.postValue(Resource.response(new ResponModel<>(couponListModel)));
                    }
                });

        // The request is added to compositeDisposable along with the view model's other
        // subscriptions.
        compositeDisposable.add(disposable);
    }

    /**
     * Returns null because this screen has no editable model. Calling getModel would give back
     * nothing useful.
     */
    @Override
    public BaseBean createModel() {
        return null;
    }
}
