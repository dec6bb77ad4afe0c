/*
 * Drives a pay-password reset by verification code. getImage fetches an image code, and the user's
 * answer is stored with setImageCode. getSms then sends that answer to request an SMS code, and
 * put checks the entered SMS code. Each request returns its own LiveData for the caller to
 * observe, tv_code_hint carries messages for the code field, and every Disposable joins
 * compositeDisposable. setImageCode must come before getSms, because getSmsCode reads the stored
 * imageCode when it builds the request.
 */
package com.garberel.dianshang.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.ImageCodeBean;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonParser;
import unnamed.PostJsonRequester;
import unnamed.ResourceFailureSetter;
import unnamed.SingleEntryMapFactory;

public class ForgetPayPasswordViewModel extends BaseViewModel {
    private BaseLiveData<ImageCodeBean> mImageCode = new BaseLiveData<>();
    /**
     * Bound hint text. getSmsCode sets it to the server's data field on success, to the server's
     * msg when the reply is not ok, and to the error message on failure.
     */
    public ObservableField<String> tv_code_hint = new ObservableField<>();
    public BaseLiveData<Resource<ResultBean>> mLiveData = new BaseLiveData<>();

    public ForgetPayPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Static accessor for the inherited mContext of the given model.
     */
    public static Context getContext(ForgetPayPasswordViewModel model) {
        return model.mContext;
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * Fills the given LiveData with the ImageCodeBean on success; on error only a toast is shown,
     * and the LiveData receives no value.
     */
    private BaseLiveData<ImageCodeBean> getImageCode(final BaseLiveData<ImageCodeBean> liveData, boolean isChanged) {
        Disposable d = HttpManager.post("/route/user/paypwd/getImageCode/v1")
                .headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()).execute(new SimpleCallBack<ImageCodeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccess(ImageCodeBean bean) {
                        liveData.update(bean);
                    }
                });
        compositeDisposable.add(d);
        return liveData;
    }

    public MutableLiveData<ImageCodeBean> getImage(boolean isChanged) {
        // A new BaseLiveData is created and stored on each call, so observers of an earlier call's
        // LiveData get no later images.
        return getImageCode((mImageCode = new BaseLiveData<>()), isChanged);
    }

    private String imageCode;

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public MutableLiveData<Resource<ResultBean>> getSms() {
        MutableLiveData<Resource<ResultBean>> result = new MutableLiveData<>();
        // Each call gets a fresh LiveData, so a new observer only sees the result of its own
        // request.
        return getSmsCode(result);
    }

    public MutableLiveData<Resource<ResultBean>> getSmsCode(final MutableLiveData<Resource<ResultBean>> result) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("imageCode", imageCode);
        Disposable d = PostJsonRequester.postJsonMap(map, HttpManager.post("/route/user/paypwd/getVerifyCode/v1").headers("systemData", App.getHttpHeads(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl()).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The failure reaches both the caller's LiveData and the hint.
                        ResourceFailureSetter.postFailure(e, e.getCode(), result);
                        tv_code_hint.set(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String o) {
                        // The same body is parsed twice: JSONObject reads the data field as a
                        // string, and Gson builds the ResultBean for isOk and msg. Only an ok
                        // reply posts to result. A reply that is not ok only changes the hint, and
                        // a JSONException is only printed, so in both cases the caller's LiveData
                        // stays empty.
                        try {
                            JSONObject obj = new JSONObject(o);
                            ResultBean resultBean = new Gson().fromJson(o, ResultBean.class);
                            if (resultBean.isOk()) {
                                String data = obj.optString("data");
                                tv_code_hint.set(data);
                                result.postValue(Resource.response(new ResponModel<ResultBean>(resultBean)));
                            } else {
                                tv_code_hint.set(resultBean.getMsg());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        compositeDisposable.add(d);
        return result;
    }


    public BaseLiveData<Resource<ResultBean>> put(String code) {
        final BaseLiveData<Resource<ResultBean>> resultLiveData = new BaseLiveData<>();

        // Only the entered code is sent, under verifyCode.
        HashMap<String, Object> map = SingleEntryMapFactory.createSingleEntryMap("verifyCode", code);
        Disposable d = PostJsonRequester.postJsonMap(map, HttpManager.post("/route/user/paypwd/checkVCode/v1").headers("systemData", App.getHttpHeads(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl()).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        resultLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String o) {
                        // A reply that parses but is not ok becomes a failure carrying the
                        // server's code and msg, so observers handle it the same way as a network
                        // error.
                        ResultBean resultBean = JsonParser.fromJson2(o, ResultBean.class);
                        if (resultBean.isOk()) {
                            resultLiveData.update(Resource.response(new ResponModel<>(resultBean)));
                        } else {
                            resultLiveData.update(Resource.failure(resultBean.getCode(), resultBean.getMsg()));
                        }
                    }
                });
        compositeDisposable.add(d);
        return resultLiveData;
    }

}
