/*
 * Drives phone-number sign-in: the screen stores the phone number, image code and invite code
 * through the setters, then requests an image captcha, an SMS one-time code and finally the login
 * itself. setMobileNum must come before getImage, getSms and phoneLogin, and setImageCode before
 * getSms, because each request reads those fields when it builds its body. The captcha, SMS and
 * login requests carry a timestamp and an appSign from UrlHelp, and their Disposables go into the
 * inherited compositeDisposable. getCode runs a 60-second countdown on a view, and the SMS and
 * login replies update the bound fields tv_code_hint and isOldUser.
 */
package com.garberel.dianshang.model;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.ImageCodeBean;
import com.garberel.dianshang.bean.LogInBean;
import com.garberel.dianshang.bean.SMSlCodeBean;
import com.garberel.dianshang.data.TelephoneActData;
import com.garberel.dianshang.interfaces.loginCdeCompleteinterinface;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import unnamed.JsonParser;
import unnamed.PostJsonRequester;
import unnamed.ResourceFailureSetter;

public class SigInModel extends BaseViewModel  {
    /**
     * Hint text under the code input: set to the server prompt after an SMS request succeeds, or
     * to the error message when the SMS or login request fails.
     */
    public ObservableField<String> tv_code_hint = new ObservableField<>();
    /**
     * Starts true in the constructor and is replaced by the isOldUser flag of each successful SMS
     * reply.
     */
    public ObservableBoolean isOldUser = new ObservableBoolean();
    /**
     * Listener told when the getCode countdown finishes; while it is null, the countdown ends
     * without notifying anyone.
     */
    private loginCdeCompleteinterinface loginCdeCompleteinterinface;

    private MutableLiveData<ResultBean> mSmsCode = new MutableLiveData<ResultBean>();
    /**
     * Login state: phoneLogin posts loading first, then either the wrapped LogInBean or a failure.
     */
    private MutableLiveData<Resource<LogInBean>> mLogin = new MutableLiveData<Resource<LogInBean>>();
    /**
     * Filled by userOpenApp with the ResultBean parsed from the reply.
     */
    public BaseLiveData<ResultBean> mResultBeanBaseLiveData = new BaseLiveData<ResultBean>();
    private String imageCode,mobileNum, verifyCode, inviteCode,GetVerifyingTimes;

    public SigInModel(@NonNull Application application) {
        super(application);
        isOldUser.set(true);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * Builds the captcha body from mobileNum, the refresh flag and a fresh timestamp, then adds
     * appSign last, so the signature is computed before the sign itself is in the map. The TreeSet
     * holds the two key names passed for signing; because it is sorted, it yields phoneNumber
     * before timestamp whatever the insertion order.
     */
    private BaseLiveData<Resource<ImageCodeBean>> getImageCode(final BaseLiveData<Resource<ImageCodeBean>> liveData, boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", mobileNum);
        map.put("isRefresh", isRefresh);
        map.put("timestamp", UrlHelp.getTimeStamp());
        TreeSet<String> treeSet = new TreeSet<String>();
        treeSet.add("timestamp");
        treeSet.add("phoneNumber");
        map.put("appSign", UrlHelp.getAppSign(map, treeSet));
        Disposable mSubscribe = ((PostRequest) PostJsonRequester.postJsonMap(map,
                HttpManager.post("/route/user/login/captcha/v1")
                .headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())))
                .execute(new SimpleCallBack<ImageCodeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.error(e));
                        // Besides updating the LiveData, a failure is shown as a toast with the
                        // server message.
                        ToastUtils.showToast(mContext,e.getMessage());
                    }

                    @Override
                    public void onSuccess(ImageCodeBean imageCodeBean) {
                        liveData.update(Resource.success(imageCodeBean));
                    }
                });
        // Tracked together with the model's other subscriptions in the inherited
        // compositeDisposable.
        compositeDisposable.add(mSubscribe);
        // Returned at once; the image arrives later through this LiveData.
        return liveData;
    }


    /**
     * Disables the view, then counts down once per second: interval emits 0 to 59, and 59 minus
     * each tick shows 59s at the start and 0s after 59 seconds. After the 60th tick the text
     * resets, the view is enabled again and the listener, if set, is called.
     */
    public void getCode(final TextView textView) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)//总共执行60次
                .map(new Function<Long, Object>() {
                    @Override
                    public Object apply(Long aLong) throws Exception {
                        return (59 - aLong);
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        textView.setEnabled(false);//开始计时的时候把textview设置不可点击
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(Object aLong) {
                        // Runs on the main thread because of observeOn, since interval emits on a
                        // background scheduler.
                        textView.setText(aLong + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        textView.setText("获取验证码");
                        textView.setEnabled(true);
                        if (loginCdeCompleteinterinface != null) {
                            loginCdeCompleteinterinface.onComplete();
                        }
                    }
                });
    }

    /**
     * Each call makes a new LiveData, so an observer sees only the reply to the request it
     * started.
     */
    public BaseLiveData<Resource<ImageCodeBean>> getImage(boolean isRefresh) {
        BaseLiveData<Resource<ImageCodeBean>> liveData = new BaseLiveData<Resource<ImageCodeBean>>();
        return getImageCode(liveData, isRefresh);
    }

    public String getInviteCode() {
        // Returns an empty string instead of null when no invite code has been set.
        return inviteCode == null ? "" : inviteCode;
    }


    public MutableLiveData<Resource<LogInBean>> getLogin() {
        return mLogin;
    }

    public loginCdeCompleteinterinface getLoginCdeCompleteinterinface() {
        return loginCdeCompleteinterinface;
    }

    /**
     * Returns an empty string instead of null before setMobileNum is called.
     */
    public String getMobileNum() {
        return mobileNum == null ? "" : mobileNum;
    }

    /**
     * Like getImage, each call gets a fresh LiveData tied to its own SMS request.
     */
    public MutableLiveData<Resource<SMSlCodeBean>> getSms() {
        return getSmsCode(new MutableLiveData<Resource<SMSlCodeBean>>());
    }

    /**
     * Sends mobileNum and the image code typed from the captcha, with timestamp and appSign added
     * as in getImageCode. The request returned by postJsonMap is cast to PostRequest before the
     * base URL is set and the call is executed.
     */
    public MutableLiveData<Resource<SMSlCodeBean>> getSmsCode(final MutableLiveData<Resource<SMSlCodeBean>> liveData) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", mobileNum);
        map.put("imageCode", imageCode);
        map.put("timestamp", UrlHelp.getTimeStamp());
        TreeSet<String> treeSet = new TreeSet<String>();
        treeSet.add("timestamp");
        treeSet.add("phoneNumber");
        map.put("appSign", UrlHelp.getAppSign(map, treeSet));
        Disposable mSubscribe = ((PostRequest) PostJsonRequester.postJsonMap(map,
                HttpManager.post("/route/user/login/otp/v1")
                .headers("systemData", App.getHttpHeads(getApplication()))))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<SMSlCodeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // The error and its code are handed to ResourceFailureSetter with this
                        // LiveData, and the message also goes to the hint.
                        ResourceFailureSetter.postFailure(e,e.getCode(),liveData);
                        tv_code_hint.set(e.getMessage());
                    }

                    @Override
                    public void onSuccess(SMSlCodeBean smSlCodeBean) {
                        // postValue may be called from any thread; observers receive the value on
                        // the main thread.
                        liveData.postValue(Resource.response(new ResponModel<>(smSlCodeBean)));
                        tv_code_hint.set(smSlCodeBean.getPrompt());
                        isOldUser.set(smSlCodeBean.isOldUser());
                    }
                });
        compositeDisposable.add(mSubscribe);
        return liveData;
    }


    /**
     * Fetches a phone token and stores it in preferences through PrefUtils; on failure the error
     * is only logged and preferences are not touched.
     */
    public void getTelePhoneAccesstkeon(){
        HttpManager.post("/route/coupon/phone/getPhoneBalance/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<TelephoneActData>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: phone-- "+e.getMessage() );
                    }

                    @Override
                    public void onSuccess(TelephoneActData telephoneActData) {
                        PrefUtils.setTelephoneAccessTkoen(telephoneActData.getToken());
                        Log.e("Telepone", "onSuccess: 登录时记录通话记录token  "+telephoneActData.getToken());
                    }
                });
    }

    /**
     * Unlike the other getters, this may return null; phoneLogin takes its code as an argument and
     * does not read this field.
     */
    public String getVerifyCode() {
        return verifyCode;
    }

    /**
     * Static accessor for the context held by the base class.
     */
    public static Context getModelContext(SigInModel model) {
        return model.mContext;
    }

    /**
     * The login body combines mobileNum, the verifyCode argument, the app channel and the invite
     * code, with the signature added last over the map. Loading is posted before the request is
     * sent, so observers of mLogin see it before any result.
     */
    public void phoneLogin(String verifyCode) {
        Log.e(TAG, "phoneLogin: channelCode   " + InsertHelp.getAppChannel());
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", mobileNum);
        map.put("otpCode", verifyCode);
        map.put("modelsChannel", InsertHelp.getAppChannel());
        map.put("inviteCode", inviteCode);
        map.put("timestamp", UrlHelp.getTimeStamp());
        TreeSet<String> treeSet = new TreeSet<String>();
        treeSet.add("timestamp");
        treeSet.add("phoneNumber");
        map.put("appSign", UrlHelp.getAppSign(map, treeSet));
        mLogin.postValue(Resource.loading(""));
        Disposable mSubscribe = ((PostRequest) PostJsonRequester.postJsonMap(map,
                HttpManager.post("/route/user/login/phoneNumber/v1")
                .headers("systemData", App.getHttpHeads(getApplication()))))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<LogInBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // The callbacks reach mLogin through the static getLoginLiveData, which
                        // returns the same object as getLogin.
                        MutableLiveData<Resource<LogInBean>> liveData = getLoginLiveData(SigInModel.this);
                        ResourceFailureSetter.postFailure(e,e.getCode(),liveData);
                        tv_code_hint.set(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LogInBean mLogInBean) {
                        getLoginLiveData(SigInModel.this).postValue(Resource.response(new ResponModel<>(mLogInBean)));
                    }
                });

        compositeDisposable.add(mSubscribe);
    }
    public static loginCdeCompleteinterinface getLoginCallback(SigInModel model) {
        return model.loginCdeCompleteinterinface;
    }

    /**
     * Returns mLogin as a raw MutableLiveData, so callers lose its generic type.
     */
    public static MutableLiveData getLoginLiveData(SigInModel model) {
        return model.mLogin;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setLoginCdeCompleteinterinface(loginCdeCompleteinterinface loginCdeCompleteinterinface) {
        this.loginCdeCompleteinterinface = loginCdeCompleteinterinface;
    }


    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * Reports that the app was opened; the reply is read as a raw string and parsed by JsonParser
     * into a ResultBean. A failure posts nothing, so mResultBeanBaseLiveData keeps its previous
     * value.
     */
    public void userOpenApp() {
        HttpManager.post("/route/user/open/app/v1")
                .headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        ResultBean bean = (ResultBean) JsonParser.fromJson2(s, ResultBean.class);
                        mResultBeanBaseLiveData.update(bean);
                    }
                });

    }
}
