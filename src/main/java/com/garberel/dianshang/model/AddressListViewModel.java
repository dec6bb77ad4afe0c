/*
 * Loads the user's saved addresses and deletes one by id, and shows each result through its own
 * LiveData. Both requests add their Disposable to the base class's compositeDisposable.
 * isHasAddress is refreshed on each successful load so callers can check whether any address
 * exists without reading the list.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseRvViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.AddressBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import unnamed.JsonParser;
import unnamed.PostJsonRequester;
import unnamed.ResourceFailureSetter;

public class AddressListViewModel extends BaseRvViewModel<AddressBean> {

    //是否有地址
    public boolean isHasAddress = false;
    //获取地址列表
    public MutableLiveData<Resource<List<AddressBean>>> mLiveData =
            new MutableLiveData<>();
    //删除地址
    public MutableLiveData<Resource<ResultBean>> mDeleteLiveData = new MutableLiveData<>();

    public AddressListViewModel(@NonNull Application application) {
        super(application);
    }

    //删除地址
    public void deleteAddress(AddressBean value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", value.getId());

        // Loading is posted before the request starts, so the view can show progress until success
        // or failure replaces it.
        mDeleteLiveData.postValue(Resource.loading("正在删除..."));

        // The body is posted as JSON with the access token attached. The response is requested as
        // a raw String, not a typed bean.
        Disposable disposable = ((PostRequest) PostJsonRequester.postJsonMap(map, EasyHttp.post("/route/user/deleteAddress/v1")
                .headers("systemData", App.getHttpHeads(getApplication()))))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ResourceFailureSetter.postFailure(e, e.getCode(), mDeleteLiveData);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The raw reply is parsed into a ResultBean so that the server's own code
                        // and message reach the observer along with the bean.
                        ResultBean resultBean = (ResultBean) JsonParser.fromJson2(s, ResultBean.class);
                        mDeleteLiveData.postValue(Resource.response(new ResponModel<>(resultBean,
                                resultBean.getCode(), resultBean.getMsg())));
                    }
                });
        // Adding the Disposable ties the request to the container that holds the view model's
        // other subscriptions.
        compositeDisposable.add(disposable);
    }

    //获取地址
    public void getUserAddresses() {
        // Sent with no body parameters. The token and the systemData header identify the user.
        Disposable disposable =
                EasyHttp.post("/route/user/getUserAddresses/v1")
                        .headers("systemData", App.getHttpHeads(getApplication()))
                        .accessToken(true)
                        .baseUrl(UrlHelp.getBsseUrl())
                        .execute(new SimpleCallBack<List<AddressBean>>() {
                            @Override
                            public void onError(ApiException e) {
                                ResourceFailureSetter.postFailure(e, e.getCode(), mLiveData);
                            }

                            @Override
                            public void onSuccess(List<AddressBean> value) {
                                // Both null and an empty list count as having no address. The list
                                // itself is still posted either way.
                                if (value != null && value.size() > 0) {
                                    isHasAddress = true;
                                } else {
                                    isHasAddress = false;
                                }
                                mLiveData.postValue(Resource.response(new ResponModel<>(value)));
                            }
                        });
        compositeDisposable.add(disposable);
    }
}
