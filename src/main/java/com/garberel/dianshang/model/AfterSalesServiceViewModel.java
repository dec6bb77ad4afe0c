/*
 * Requests the order list with status 1 one page at a time and posts each page, or the failure, to
 * mLiveData, which is exposed through getLiveData. Separately, get fills the base class's list
 * LiveData with ten blank orders and makes no network call.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.base.activity.BaseRvViewModel;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.OrderBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.PostJsonRequester;
import unnamed.ResourceFailureSetter;

public class AfterSalesServiceViewModel extends BaseRvViewModel<OrderBean> {

    private MutableLiveData<Resource<List<OrderBean>>> mLiveData =
            new MutableLiveData<>();

    public AfterSalesServiceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each of the ten entries is a default OrderBean. They go to mMutableLiveData, not to
     * mLiveData.
     */
    public void get() {
        List<OrderBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new OrderBean());
        }
        mMutableLiveData.postValue(list);
    }


    public MutableLiveData<Resource<List<OrderBean>>> getLiveData() {
        return mLiveData;
    }

    /**
     * page is sent as currentPage exactly as given. Tracking and advancing the page number is up
     * to the caller.
     */
    public void getList(int page) {
        HashMap<String, Object> map = new HashMap<>();
        // The status filter is fixed at 1 for every request.
        map.put("status", 1);
        map.put("currentPage", page);

        // No baseUrl is set here, so the request uses whatever base URL the HTTP client has by
        // default.
        Disposable disposable = ((PostRequest) PostJsonRequester.postJsonMap(map,
                EasyHttp.post("/route/order/list/v1")
                        .headers("systemData", App.getHttpHeads(getApplication()))))
                .accessToken(true)
                .execute(new SimpleCallBack<List<OrderBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        ResourceFailureSetter.postFailure(e, e.getCode(), mLiveData);
                    }

                    @Override
                    public void onSuccess(List<OrderBean> list) {
                        mLiveData.postValue(Resource.response(new ResponModel<>(list)));
                    }
                });

        compositeDisposable.add(disposable);
    }
}
