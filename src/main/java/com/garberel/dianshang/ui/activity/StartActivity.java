/*
 * Launch screen that gets first-run consent, starts the SDKs and reporting, picks a working API
 * base URL, fetches the launch configuration and then opens the main screen. When the stored
 * protocol flag is still true, initSigin shows a consent dialog, and agreeing clears the flag and
 * calls toMain; otherwise onCreate calls toMain directly. toMain ends in loadDomain: on success it
 * caches the domain list and calls launchImage, and on error 1009 getApi retries the launch
 * request across the cached domains. Each request path ends in onActivityNext (main screen with
 * launch data) or showMain (plain main screen), and both finish this activity.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.dialog.ProtocolDialog;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.DeviceIdFactory;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.App;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ApiDomainBean;
import com.garberel.dianshang.bean.CouponDialogBean;
import com.garberel.dianshang.bean.HomeDialogHbZdy;
import com.garberel.dianshang.data.SelfendData;
import com.garberel.dianshang.help.AppFrontBackHelper;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.ui.dialog.StartDialog;
import com.garberel.dianshang.utils.CrashHandler;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.garberel.jpushlibrary.Jpush;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.QbSdk;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.subsciber.BaseSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HashMapPairBuilder;
import unnamed.JsonParser;
import unnamed.PostJsonRequester;

/**
 * Des: APP打开页
 */
@Route(path = "/apps/Start")
public class StartActivity extends BaseActivity {
    /**
     * mDisposable holds the domain-list call and is then replaced by the launch-image call;
     * mDisposable2 holds the getApi polling chain. onDestroy cancels both.
     */
    private Disposable mDisposable , mDisposable2;
    private ProtocolDialog mProtocolDialog;
    private static String TAG = "asStartActivity";

    /**
     * Candidate base URL tried by getApi; it is read on each polling tick and copied into UrlHelp
     * once a request succeeds.
     */
    private String url;
    /**
     * Preference key for the last successful domain-list response, stored as Gson JSON and read
     * back only on error 1009.
     */
    private static final String KEY_API_LIST = "api_list";
    /**
     * Position in the cached domain list; getApi advances it after each failed request, starting
     * from the first domain.
     */
    private int index = 0;

    //申请协议
    public ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            //用户协议
            if (ReviewHelp.isCheckCode()) {
                if(InsertHelp.getAppChannel().contains("huawei")) {
                    ActivityUtils.startWebViewActivity("/mall/registAg1");
                    return;
                }
                ActivityUtils.startWebViewActivity("/mall/registAg1");
                return;
            } else {
                if(InsertHelp.getAppChannel().contains("huawei")){
                    ActivityUtils.startWebViewActivity("/mall/registAg1");
                    return;
                }
                ActivityUtils.startWebViewActivity("/mall/registAg");
                return;
            }
        }

        // Draws the link in the accent color with no underline, and leaves the paint unchanged
        // when the paint or the application context is null.
        @Override
        public void updateDrawState(TextPaint ds) {
            if (ds == null || getApplicationContext() == null) {
                return;
            }

            ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
            ds.setUnderlineText(false);
        }
    };
    /**
     * Every branch opens the same "/mall/privacyInfo" page, whatever the check code or channel.
     */
    public ClickableSpan privacyPolicySpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            if (ReviewHelp.isCheckCode()) {

                if(InsertHelp.getAppChannel().contains("huawei")){
                    ActivityUtils.startWebViewActivity("/mall/privacyInfo");
                    return;
                }

                ActivityUtils.startWebViewActivity("/mall/privacyInfo");
                return;
            }

            if(InsertHelp.getAppChannel().contains("huawei")){
                ActivityUtils.startWebViewActivity("/mall/privacyInfo");
                return;
            }

            ActivityUtils.startWebViewActivity("/mall/privacyInfo");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (ds == null || getApplicationContext() == null) {
                return;
            }

            ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
            ds.setUnderlineText(false);
        }
    };

    //日志信息
    public CrashHandler crashHandler = CrashHandler.getInstance();
    /**
     * Collects the coupon notice and the custom popup data. Each of CouponData and ZdydialogData
     * stores the whole object again under user-id-based keys, so the saved copy holds whatever
     * both have filled in so far.
     */
    public HomeDialogHbZdy homeDialogBean= new HomeDialogHbZdy();


    /**
     * The screen size goes into AppCache first, before the isTaskRoot check, so it is cached even
     * when this instance finishes at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        AppCache.setWithPix(DisplayUtil.getWindowWidth(StartActivity.this));
        // Height is filled from the display height here, so AppCache holds both dimensions.
        AppCache.setHeightPix(getResources().getDisplayMetrics().heightPixels);

        PrefUtils.putString("isOpenPay", "yes");/**是否打开支付*/
        // When another activity already sits below this one in the task, the app is already
        // running, so the launch flow is skipped and this copy closes.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // A false protocol flag means consent was given earlier, so the channel is recorded and
        // startup continues without the dialog.
        if (!PrefUtils.isSigInProtocol()) {
            InsertHelp.setAppChannel(SystemInfoUtils.getChannelName(this,"UMENG_CHANNEL"));
            toMain();
            // The listener sets AppCache's backstage flag to true on onFront and to false on
            // onBack, and on onFront it also posts the event type for value 6.
            new AppFrontBackHelper().register(getApplication(), new AppFrontBackHelper.OnAppStatusListener() {
                @Override
                public void onFront() {
                    AppCache.setIsBackstage(true);
                    EventBus.getDefault().post(EventBusType.enumOfValue(6));
                }

                @Override
                public void onBack() {
                   AppCache.setIsBackstage(false);

                }
            });
        } else {
            initSigin();
        }
    }


    //用户协议，隐私协议
    private void initSigin() {
        if (PrefUtils.isSigInProtocol()) {
            if (PrefUtils.isTheFirst()){
                SpannableStringBuilder mBuilder;
                if (ReviewHelp.isCheckCode()) {
                    mBuilder = SpannableStringUtils.getBuilder("为了保护您的个人合法权益以及个人信息安全，请您仔细阅读" + getString(R.string.app_name) + "完整版")
                            .append("《" + getString(R.string.app_name) + "注册协议》")
                            .setClickSpan(userAgreementSpan)
                            .append("和")
                            .append("《隐私协议》")
                            .setClickSpan(privacyPolicySpan)
                            .create();

                } else {
                    mBuilder = SpannableStringUtils.getBuilder("为了保护您的个人合法权益以及个人信息安全，请您仔细阅读" + getString(R.string.app_name) + "完整版")
                            .append("《用户服务协议》")
                            .setClickSpan(userAgreementSpan)
                            .append("和")
                            .append("《隐私协议》")
                            .setClickSpan(privacyPolicySpan)
                            .create();

                }
                Log.d(TAG, "initSigin: ");
                mProtocolDialog = new ProtocolDialog();
                mProtocolDialog.setContent(mBuilder)
                        .setTitles("温馨提示")
                        .setLeftClick(new OnClickListener<View>() {
                            @Override
                            public void listener(View view) {
                                // Declining closes the launch screen and leaves the protocol flag
                                // set, so the dialog appears again on the next launch.
                                finish();
                            }
                        })
                        .setRightClick(new OnClickListener<View>() {
                            @Override
                            public void listener(View view) {
                                //同意并进入
                                PrefUtils.setSigInProtocol(false);
                                // The flag is cleared before toMain, so later launches go straight
                                // to toMain from onCreate.
                                toMain();

                            }
                        })
                        .show(getSupportFragmentManager(), "ProtocolDialog");

            }
        }

    }

    //硬件信息
    private void initSystemInfoMsg() {
        InsertHelp.setDeviceId(DeviceIdFactory.getDeviceId(this));
        //TODO  版本的Code和Name
        InsertHelp.setAppVersion("1.0.0");
        InsertHelp.setScreenWidth(SystemInfoUtils.getScreenWidth(this));
        InsertHelp.setScreenHeight(SystemInfoUtils.getScreenHeight(this));
        InsertHelp.setOsVersion(String.valueOf(SystemInfoUtils.getOSVersionCode()));
        InsertHelp.setMfrs(SystemInfoUtils.getManufacturerName());
        InsertHelp.setModel(SystemInfoUtils.getModelName());
        InsertHelp.setImei(DeviceIdFactory.getDeviceId(this));
        InsertHelp.setMac(DeviceIdFactory.getWiFiMacId(this));
    }

    /**
     * Runs once consent is settled, in this order: crash handler, push, device info, X5 web core,
     * preference resets, base URL default, start event, domain lookup, notification-status event.
     */
    private void toMain() {

        crashHandler.init(this.getApplicationContext());
        // 初始化推送;

        Jpush.init(getApplication());
        initSystemInfoMsg();
        initQbSdk();
        // The bottom lottery flag and the three lottery type strings are reset on every launch, so
        // values from an earlier session do not carry over.
        PrefUtils.putString("jfcj","no");/***底部积分随机抽奖去掉*/
        Log.d("jfcj", "StartActivity onCreate: 底部积分抽奖默认没有");

        PrefUtils.setLotterytype("");/***抽奖h5 传过来的参数*/
        Log.d("cjlx", "StartActivity onCreate: 抽奖类型默认 null ");

        PrefUtils.setSearchlotterytypetype("");/***抽奖搜搜 传过来的参数*/
        Log.d("cjlx", "StartActivity onCreate: 抽奖搜搜类型默认 null ");

        PrefUtils.setLotterytypetype("");/***抽奖分类 传过来的参数*/
        Log.d("cjlx", "StartActivity onCreate: 抽奖分类类型默认空 ");

        // A base URL is only filled in when none is stored, so a URL saved by an earlier getApi
        // success is kept across launches.
        if(UrlHelp.getBsseUrl() == null){
            UrlHelp.setBsseUrl("https://app.example");
        }


        /**app启动统计*/
        HashMap<String, Object> struct = new HashMap<>();
        struct.put("eventType", "p");
        struct.put("pageCode", "app_start");
        InsertHelp.insert(this, struct);
        loadDomain();
        // Reports whether system notifications are enabled for the app as a click event, with
        // "open_status" or "close_status" as the click code.
        if(MyUtils.isNotificationEnabled(getApplicationContext())){
            onInsert("app_notice_status ", "open_status");

        }else{
            onInsert("app_notice_status ", "close_status");
        }
    }

    /**
     * Requests the domain list from the current base URL with an access token. Traces: error 1009
     * with a cached list leads to getApi; error 1009 with nothing cached, or any other error code,
     * leads to showMain; success leads to launchImage.
     */
    private void loadDomain() {
        mDisposable = EasyHttp.post("/route/app/apiDomainList/v1").
                headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<ApiDomainBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: ", e);
                        // Only error code 1009 falls back to the domain list cached from an
                        // earlier successful call; any other error opens the main screen.
                        if(e.getCode() == 1009){
                            String data = PrefUtils.getString(KEY_API_LIST, "");
                            // With no cached list there is nothing to try, so the main screen opens.
                            if(!data.isEmpty()){
                                getApi(data);
                            } else {
                                showMain();
                            }
                        } else {
                            showMain();
                        }
                    }

                    @Override
                    public void onSuccess(ApiDomainBean apiDomainBean) {
                        // The whole bean is cached as JSON so that getApi can rebuild the domain
                        // list if a later launch fails with 1009.
                        PrefUtils.putString(KEY_API_LIST, new Gson().toJson(apiDomainBean));

                        launchImage();
                    }
                });

    }

    /**
     * Tries the cached domains in order until one answers the launch request. If the cached JSON
     * cannot be parsed, or the list is empty, no request is made.
     */
    private void getApi(String data) {

        ApiDomainBean apiDomainBean = (ApiDomainBean) JsonParser.fromJson2(data, ApiDomainBean.class);
        if(apiDomainBean == null){
            return;
        }
        List<String> domains = apiDomainBean.getDomains();
        if(domains.size()>0){
            url = domains.get(index);
            // Each 500 ms tick, starting at once, posts the launch request to the current url.
            // With domains [A, B, C]: tick 0 fails on A, so the url becomes B and the tick emits
            // nothing; tick 1 succeeds on B and emits the bean. If C also fails, index reaches 3,
            // which equals the list size, and the error reaches the subscriber.
            mDisposable2 = Observable.interval(0, 500, TimeUnit.MILLISECONDS)/*500毫秒一次*/
                    .flatMap(new Function<Long, ObservableSource<StartDialog.StartImgBean>>() {
                        @Override
                        public ObservableSource<StartDialog.StartImgBean> apply(@NonNull Long aLong) throws Exception {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("width", InsertHelp.getScreenWidth());
                            params.put("height", InsertHelp.getScreenHeight());
                            params.put("isNeedGuidance", PrefUtils.isGuidePage2());
                            // The parameters match launchImage: screen width, screen height and
                            // whether the guide page is needed.
                            return ((PostRequest) PostJsonRequester.postJsonMap(params,
                                    EasyHttp.post("/route/app/launch/v2")
                                    .baseUrl(url)))
                               .headers("systemData", App.getHttpHeads(getApplication()))
                               .execute(new CallClazzProxy<ApiResult<StartDialog.StartImgBean>, StartDialog.StartImgBean>(StartDialog.StartImgBean.class) {
                               })
                                    .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends StartDialog.StartImgBean>>() {
                                        @Override
                                        public ObservableSource<? extends StartDialog.StartImgBean> apply(@NonNull Throwable throwable) throws Exception {
                                            // 当前域名失败，切换到下一个域名
                                            index++;
                                            // Returning an empty observable swallows the failure
                                            // so that the interval keeps ticking against the next
                                            // domain. Only once the list is exhausted does the
                                            // error pass downstream.
                                            if(index < domains.size()){
                                                url = domains.get(index);
                                            } else {
                                                return Observable.error(throwable);
                                            }
                                            return Observable.empty();
                                        }
                                    })
                                    ;
                        }
                    })
                    .takeUntil(new Predicate<StartDialog.StartImgBean>() {
                        @Override
                        public boolean test(StartDialog.StartImgBean s) throws Exception {
                            // Always true, so the stream completes after the first successful
                            // bean, which also stops the interval.
                            return true;
                        }
                    })
            .subscribeWith(new BaseSubscriber<StartDialog.StartImgBean>() {
                @Override
                public void onError(ApiException e) {
                    // Reached only after every domain has failed; the last tried url is logged and
                    // the plain main screen opens.
                    Log.d(TAG, "onError: "+url);
                    showMain();
                }

                @Override
                public void onNext(StartDialog.StartImgBean startImgBean) {
                    super.onNext(startImgBean);
                    // The domain that answered becomes the stored base URL, so later requests use
                    // it.
                    UrlHelp.setBsseUrl(url);
                    onActivityNext(startImgBean);
                }


            });

        }


    }

    /**
     * Fetches the launch configuration from the current base URL, sending the screen size and the
     * guide-page flag.
     */
    private void launchImage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("width", InsertHelp.getScreenWidth());
        params.put("height", InsertHelp.getScreenHeight());
        params.put("isNeedGuidance", PrefUtils.isGuidePage2());
        mDisposable = ((PostRequest) PostJsonRequester.postJsonMap(params, EasyHttp.post("/route/app/launch/v2")
                .headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))).execute(new SimpleCallBack<StartDialog.StartImgBean>() {
            @Override
            public void onError(ApiException e) {
               showMain();
            }

            @Override
            public void onSuccess(StartDialog.StartImgBean startImgBean) {

                // A non-null bean always updates the check code and, when present, the notice
                // frequencies, even if no image follows.
                if (startImgBean != null) {
                    if (startImgBean.getNoticeFreq() != null) {

                        PrefUtils.setOpenPushHomeTime(startImgBean.getNoticeFreq().getOpenPushForIndex());
                        PrefUtils.setOpenPushH5QdTime(startImgBean.getNoticeFreq().getOpenPushForSign());
                        PrefUtils.setOpenPushH5CjTime(startImgBean.getNoticeFreq().getOpenPushForLotteryResult());
                        PrefUtils.setNoUseCouponTime(startImgBean.getNoticeFreq().getNoUseCoupon());
                        PrefUtils.setExpiringSoonCouponTime(startImgBean.getNoticeFreq().getExpiringSoonCoupon());
                        PrefUtils.setNewCouponTime(startImgBean.getNoticeFreq().getNewCoupon());
                        PrefUtils.setSelfDefinedTime(startImgBean.getNoticeFreq().getSelfDefined());
                    }
                    ReviewHelp.setCheckCode(startImgBean.isCheck());
                }
                // A null bean or an empty image URL opens the plain main screen. For example, a
                // bean with imageUrl "" still saves its frequencies and check flag, then calls
                // showMain.
                if (startImgBean == null || TextUtils.isEmpty(startImgBean.getImageUrl())) {
                    showMain();
                    return;
                }

                onActivityNext(startImgBean);
            }
        });

    }

    /**
     * Sets the check code and MainActivity's static lottery-expiry flag, then passes the bean to
     * the main screen as the Serializable "dialogData" with request value 10. finish comes before
     * the fade transition so the fade applies as this screen closes.
     */
    private void onActivityNext(StartDialog.StartImgBean startImgBean) {
        ReviewHelp.setCheckCode(startImgBean.isCheck());
        MainActivity.setIsShowLotteryExpiresTime(startImgBean.isShowLotteryExpiresTime());
        Bundle bundle = new Bundle();
        bundle.putSerializable("dialogData", startImgBean);
        ActivityUtils.startMain(10, bundle);
        finish();//关闭启动页
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    /**
     * Sends a click event ("c") with the given page code and click code, and logs the map as JSON.
     */
    private void onInsert(String pageCode, String clickCode) {
        HashMap<String, Object> mapPair = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", pageCode);
        mapPair.put("clickCode", clickCode);
        InsertHelp.insert(getApplicationContext(), mapPair);
        Log.d(TAG, "onInsert: " + new Gson().toJson(mapPair));
    }

    /**
     * Starts X5 web core setup on the application context; the callback only logs whether the view
     * setup finished.
     */
    private void initQbSdk() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean arg0) {
                Log.d("app", " onViewInitFinished is " + arg0);
            }
        };
        QbSdk.initX5Environment(getApplication().getApplicationContext(), cb);
    }
    /**
     * The fallback for every failure and no-image case: opens the main screen with no bundle and
     * closes this one.
     */
    private void showMain() {
        ActivityUtils.startMain();
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Skipped when logged out. A response whose ResultBean is ok has its "data" field parsed into
     * the coupon notice and saved, and then ZdydialogData runs, so the custom popup is fetched
     * only after a successful coupon fetch.
     */
    public void CouponData() {
        if (!AppCache.isLogin()) {
            return;
        }
        HttpManager.post("/route/user/get/coupon/notice/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: //  " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (((ResultBean) JsonParser.fromJson2(s, ResultBean.class)).isOk()) {
                            try {
                                String dataJson = new JSONObject(s).optString("data");
                                CouponDialogBean bean = new Gson().fromJson(dataJson, CouponDialogBean.class);
                                homeDialogBean.setCouponDialogBean(bean);
                                PrefUtils.saveBean2Sp(getApplicationContext(), homeDialogBean,
                                        AppCache.getUserId() + "zdyhb", AppCache.getUserId() + "zdyhbdata");
                                ZdydialogData();
                            } catch (JSONException e) {
                            }
                        }
                    }
                });
    }

    /**
     * Skipped when logged out. It saves the parsed custom popup into the shared object under the
     * same keys, so the stored copy keeps the coupon part set by CouponData.
     */
    public void ZdydialogData() {
        if (!AppCache.isLogin()) {
            return;
        }
        HttpManager.post("/route/pop/custom/v1")
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: //  " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (((ResultBean) JsonParser.fromJson2(s, ResultBean.class)).isOk()) {
                            try {
                                String dataJson = new JSONObject(s).optString("data");
                                new SelfendData();
                                SelfendData data = new Gson().fromJson(dataJson, SelfendData.class);
                                homeDialogBean.setSelfendData(data);
                                PrefUtils.saveBean2Sp(getApplicationContext(), homeDialogBean,
                                        AppCache.getUserId() + "zdyhb", AppCache.getUserId() + "zdyhbdata");
                            } catch (JSONException e) {
                            }
                        }
                    }
                });
    }

    /**
     * Cancels any pending domain, launch or polling request, so its callback cannot start the main
     * screen after this activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if(mDisposable != null){
            EasyHttp.cancelSubscription(mDisposable);
        }
        if(mDisposable2 != null){
            EasyHttp.cancelSubscription(mDisposable2);
        }
        super.onDestroy();
    }

}
