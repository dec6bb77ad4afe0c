/*
 * Holds the main screen's state: the bottom tab list, its fragments and the one-off startup
 * requests whose results reach the UI through LiveData fields, LiveEventBus and EventBus.
 * getApplicationPage polls the tab config endpoint until it answers, and either outcome ends in
 * initTab, which fills mDataList and mFragmentList in the same order and then signals mLiveData.
 * The UI then builds one tab view per bean through addItem, which records each view in
 * mainTabItemViewMap by menu value. The other request methods each send one POST with the shared
 * "systemData" header and either drop the result or publish it. Requests whose Disposable is added
 * to compositeDisposable are tied to the base view model.
 */
package com.garberel.dianshang.model;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.MyRefresh;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.base.fragment.BaseFragment;
import com.example.baselibrary.bean.DialogBean3;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AppUpgradeBean;
import com.garberel.dianshang.bean.MainTabBean;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.data.TabPageData;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.dialog.StartDialog;
import com.garberel.dianshang.ui.fragment.MeFragment2;
import com.garberel.dianshang.ui.fragment.classify.ClassifyFragment;
import com.garberel.dianshang.ui.fragment.home.HomeFragment;
import com.garberel.dianshang.ui.fragment.web.WebFragment;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentLottery;
import com.garberel.dianshang.ui.view.MainTabItemView;
import com.garberel.dianshang.utils.rea.OrderInfoUtil2_0;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.subsciber.BaseSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonParser;
import unnamed.PostJsonRequester;

public class MainViewModel extends BaseViewModel {
    private static String TAG = "MainViewModel";
    /**
     * Tab beans in display order; index i matches the fragment at index i of mFragmentList because
     * each getX method appends to both lists together.
     */
    public List<MainTabBean> mDataList = new ArrayList<>();
    public List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab views keyed by menu value, filled by addItem and emptied when a tab config response
     * arrives.
     */
    public Map<String, MainTabItemView> mainTabItemViewMap = new HashMap();
    private MainTabBean home;
    private MainTabBean classify;
    private MainTabBean me;
    private HomeFragment mHomeFragment;
    private ClassifyFragment mClassifyFragment;
    private MeFragment2 mMeFragment;
    private Map<String, Fragment> mFragmentMap = new HashMap<>();
    /**
     * Signals that the tab lists are filled; initTab posts it with an empty-string payload, so
     * observers should rebuild from mDataList rather than read the value.
     */
    public MutableLiveData<Resource<String>> mLiveData = new MutableLiveData<>();
    public MutableLiveData<AppUpgradeBean> mUpLiveData = new MutableLiveData<>();
    public BaseLiveData<ResultBean> mResultBeanBaseLiveData = new BaseLiveData<>();
    //获取弹窗
    public BaseLiveData<List<DialogBean3>> mPopLiveData = new BaseLiveData<>();
    //获取系统时间
    public BaseLiveData<String> mSystemTimeLiveData = new BaseLiveData<>();

    public BaseLiveData<String> mRefreshAuthCodeData = new BaseLiveData<>();
    private BaseFragment mHomeMessageFragment;
    private HomeFragmentLottery mHomeFragmentLottery;
    /**
     * Time of the last successful tab config response in epoch millis; it stays 0 until one
     * arrives.
     */
    private long mGetTabTime;

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * No model object is created; every request in this class is built directly through
     * HttpManager or EasyHttp.
     */
    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * Builds the "我的" tab bean and its fragment once, then reuses both, so calling it again
     * appends the same instances a second time.
     */
    private void getMe() {
        if (me == null) {
            // toHexString on the ARGB int keeps the alpha byte, so an opaque 0xFF333333 becomes
            // "#ff333333" (eight hex digits).
            String fontCorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectFontCorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.colorAccent));

            me = new MainTabBean.Builder()
                    .menuName("我的")
                    .menuVal("sc_mine")
                    .fontCorlor(fontCorlor)
                    .selectFontCorlor(selectFontCorlor)
                    .icon(R.drawable.ic_main_tab_me_selected)
                    .unIcon(R.drawable.ic_main_tab_me_nomal)
                    .build();

        }
        mDataList.add(me);

        if (mMeFragment == null) {
            mMeFragment = MeFragment2.newInstance();
        }
        mFragmentList.add(mMeFragment);
    }

    /**
     * Same lazy pattern as getMe, for the "分类" tab and its ClassifyFragment.
     */
    private void getClassify() {
        if (classify == null) {
            String fontCorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectFontCorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.colorAccent));
            classify = new MainTabBean.Builder()
                    .menuName("分类")
                    .menuVal("sc_category")
                    .fontCorlor(fontCorlor)
                    .selectFontCorlor(selectFontCorlor)
                    .icon(R.drawable.ic_main_tab_type_selected)
                    .unIcon(R.drawable.ic_main_tab_type_nomal)
                    .build();

        }
        mDataList.add(classify);

        if (mClassifyFragment == null) {
            mClassifyFragment = ClassifyFragment.newInstance();
        }
        mFragmentList.add(mClassifyFragment);
    }

    /**
     * Same lazy pattern as getMe, for the "首页" tab and its HomeFragment.
     */
    private void getHome() {

        if (home == null) {
            String fontCorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectFontCorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.colorAccent));

            home = new MainTabBean.Builder()
                    .menuName("首页")
                    .menuVal("mall_home")
                    .fontCorlor(fontCorlor)
                    .selectFontCorlor(selectFontCorlor)
                    .icon(R.drawable.ic_main_tab_home_selected)
                    .unIcon(R.drawable.ic_main_tab_home_nomal)
                    .build();

        }
        mDataList.add(home);

        if (mHomeFragment == null) {
            mHomeFragment = HomeFragment.newInstance();
        }
        mFragmentList.add(mHomeFragment);
    }


    /**
     * Creates a view for one tab bean, registers it under its menu value (a repeated value
     * replaces the earlier view) and appends it to the builder, which is returned for chaining.
     */
    public PageNavigationView.CustomBuilder addItem(PageNavigationView.CustomBuilder builder, MainTabBean mainTabBean) {
        MainTabItemView tabItemView = new MainTabItemView(getApplication());
        tabItemView.setTabBean(mainTabBean);
        mainTabItemViewMap.put(mainTabBean.getMenuVal(), tabItemView);
        builder.addItem(tabItemView);
        return builder;
    }

    /**
     * WebFragment is tested first, so a fragment that is also a MyRefresh gets onReload only,
     * never refresh.
     */
    public void fragmentRefresh() {
        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof com.garberel.dianshang.ui.fragment.web.WebFragment) {
                ((com.garberel.dianshang.ui.fragment.web.WebFragment) fragment).onReload();
            } else if (fragment instanceof MyRefresh) {
                ((MyRefresh) fragment).refresh(null);
            }
        }
    }

    public void getApplicationPage() {
        getApplicationPage2();

    }


    //每15秒轮询一次底部tab配置，直到返回数据
    private void getApplicationPage2() {
        Map<String, Integer> tabParams = new HashMap<>();
        tabParams.put("bizType", 3);
        // Each tick sends a POST with bizType 3. A failed request is turned into an empty stream,
        // so the interval keeps ticking instead of terminating. takeUntil lets the first non-null
        // response through and then completes, which stops the polling.
        Disposable disposable = Observable.interval(0, 15, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<TabPageData>>() {
                    @Override
                    public ObservableSource<TabPageData> apply(@io.reactivex.annotations.NonNull Long aLong) throws Exception {

                        return ((PostRequest) EasyHttp.post("/route/app/tab/v1")
                                .headers("systemData", App.getHttpHeads(getApplication()))
                                .baseUrl(UrlHelp.getBsseUrl())
                                .upJson(new Gson().toJson(tabParams)))
                                .execute(new CallClazzProxy<ApiResult<TabPageData>, TabPageData>(new TypeToken<TabPageData>() {
                                }.getType()) {
                                })
                                //当接口发生异常不返回数据的时候返回一个空的数据流改变数据流中断时间避免倒计时停止
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends TabPageData>>() {
                                    @Override
                                    public ObservableSource<? extends TabPageData> apply(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                        // A failure still builds the default tabs; initTab does
                                        // nothing once mDataList is filled, so repeated failures
                                        // on later ticks do not add duplicates.
                                        initTab();
                                        return Observable.empty();
                                    }
                                });
                    }

                    ;
                })
                .takeUntil(new Predicate<TabPageData>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull TabPageData tabPageData) throws Exception {
                        return tabPageData != null;
                    }
                })
                .subscribeWith(new BaseSubscriber<TabPageData>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: ", e);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull TabPageData tabPageData) {
                        // Stamping the time here lets isGetApplicationPage skip a new poll for two
                        // hours.
                        mGetTabTime = System.currentTimeMillis();
                        // Old tab views are dropped before the tabs are rebuilt, because addItem
                        // will register fresh ones.
                        mainTabItemViewMap.clear();
                        PrefUtils.putString("jfcj", "no");
                        Log.d("jfcj", "MainViewModel: 默认底部积分抽奖没有了");
                        initTab();
                    }
                });
        // Registering the Disposable lets the base view model stop polling that has not finished
        // yet.
        compositeDisposable.add(disposable);
    }

    /**
     * Pings the online endpoint; both callbacks are empty and the request is not added to
     * compositeDisposable.
     */
    public void HeartBeat_App() {
        ((PostRequest) HttpManager.post("/route/app/online/ping/v1")
                .headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Downloads and decodes an image synchronously on the calling thread. It returns null for a
     * malformed URL, after an IOException, or when BitmapFactory cannot decode the stream.
     */
    public Bitmap returnBitMap(final String url) {
        final Bitmap[] bitmap = new Bitmap[1];
        URL myFileUrl = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (myFileUrl == null) {
            return null;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap[0] = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap[0];
    }

    /**
     * Publishes the message summary on the "msg_num" LiveEventBus channel; errors are ignored.
     */
    public void getMsgHome() {
        PostRequest postRequest = HttpManager.post("/route/app/message/home/v1");
        ((PostRequest) postRequest
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeads(getApplication())))
                .execute(new SimpleCallBack<MsgHomeBean>() {
                    @Override
                    public void onSuccess(MsgHomeBean s) {
                        LiveEventBus.get("msg_num").post(s);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    //公告弹窗
    public void getPop() {
        // The returned list is pushed unchanged into mPopLiveData; failures leave it untouched.
        Disposable disposable = ((PostRequest) HttpManager.post("/route/app/get/pop/v1")
                .headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())).execute(new SimpleCallBack<List<DialogBean3>>() {
            @Override
            public void onSuccess(List<DialogBean3> s) {
                mPopLiveData.update(s);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
        compositeDisposable.add(disposable);
    }

    //获取系统时间
    public void getSystemTime() {
        // Does nothing unless logged in, and each retry checks the login state again.
        if (!AppCache.isLogin()) {
            return;
        }
        PostRequest postRequest = HttpManager.post("/route/app/get/system/time/v1");

        ((PostRequest) postRequest.baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeads(getApplication())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The body is read twice: once into ResultBean to test success, and once
                        // as raw JSON to take the "data" field as text.
                        ResultBean resultBean = JsonParser.fromJson2(s, ResultBean.class);
                        if (resultBean.isOk()) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String string = jsonObject.optString("data");
                                mSystemTimeLiveData.update(string);
                            } catch (JSONException e) {
                                Log.e(TAG, "onSuccess: e " + e);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Retries the whole call after 2000 ms, with no limit on the number of
                        // attempts.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getSystemTime();
                            }
                        }, 1000 * 2);
                    }
                });

    }

    /**
     * token校验接口
     */
    public void refreshAuthCode() {
        // Does nothing unless logged in, and each retry checks the login state again.
        if (!AppCache.isLogin()) {
            return;
        }
        PostRequest postRequest = HttpManager.post("/route/user/login/refresh/authCode/v1");
        ((PostRequest) postRequest.baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeads(getApplication())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ResultBean resultBean = JsonParser.fromJson2(s, ResultBean.class);
                        if (resultBean.isOk()) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String authCode = jsonObject.optString("data");
                                // The new code is stored first, because the next line reads it
                                // back from AppCache to decrypt it.
                                AppCache.setAuthCode(authCode);
                                InsertHelp.setAuthCodeBeanjson(OrderInfoUtil2_0.decrypt(AppCache.getAuthCode()));
                                // After the cache is updated, EventBus subscribers are notified
                                // with event value 9 and LiveData observers receive the new code.
                                EventBus.getDefault().post(EventBusType.enumOfValue(9));
                                mRefreshAuthCodeData.update(authCode);
                            } catch (JSONException e) {
                                Log.e(TAG, "onSuccess: e " + e);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A 403 stops the retry loop; any other error retries after 2000 ms.
                        if (e.getCode() != 403) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    refreshAuthCode();
                                }
                            }, 1000 * 2);
                        }
                    }
                });
    }

    /**
     * 获取应用升级信息
     */
    public void getUpgradeInfo() {
        Disposable mDisposable = ((PostRequest) HttpManager.post("/route/app/upgradeInfo/v1")
                .headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                    if (resultBean.isOk()) {
                        String string = jsonObject.optString("data");
                        // On Android, optString turns a JSON null "data" into the text "null", so
                        // this check skips an empty upgrade response.
                        if (!string.equals("null")) {
                            AppUpgradeBean appUpgradeBean = new Gson().fromJson(string, AppUpgradeBean.class);
                            // postValue lets this callback publish the bean to observers from any
                            // thread.
                            mUpLiveData.postValue(appUpgradeBean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                Log.e("99888", "onError: " + "chucuole " + e.getMessage());
            }
        });
        compositeDisposable.add(mDisposable);
    }

    /**
     * Runs only while the list is empty. It adds home, classify and me in that order to both
     * lists, so tab and fragment indexes match, then notifies observers.
     */
    public void initTab() {
        if (mDataList.size() == 0) {
            getHome();
            getClassify();
            getMe();
            mLiveData.postValue(Resource.response(new ResponModel<>("")));
        }
    }

    //每次开启比较时间
    public void isGetApplicationPage() {
        long newTime = System.currentTimeMillis();
        long nub = newTime - mGetTabTime;
        // The limit is 2 × 60 × 60 × 1000 = 7,200,000 ms (two hours). Since mGetTabTime starts at
        // 0, the first call always polls.
        if (nub > 2 * 60 * 60 * 1000) {
            getApplicationPage();
        }

    }

    /**
     * Only fetches the message summary.
     */
    public void isLogin() {
        getMsgHome();
    }

    //加载启动页
    public void launchImage() {
        // Sends the screen size and the guide-page flag. On success only the review check flag and
        // the lottery expiry display flag are stored; errors are ignored.
        Map<String, Object> params = new HashMap<>();
        params.put("width", InsertHelp.getScreenWidth());
        params.put("height", InsertHelp.getScreenHeight());
        params.put("isNeedGuidance", PrefUtils.isGuidePage2());
        ((PostRequest) PostJsonRequester.postJsonMap(params,
                EasyHttp.post("/route/app/launch/v2")
                        .headers("systemData", App.getHttpHeads(getApplication()))
                        .baseUrl(UrlHelp.getBsseUrl())))
                .execute(new SimpleCallBack<StartDialog.StartImgBean>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(StartDialog.StartImgBean startImgBean) {
                        ReviewHelp.setCheckCode(startImgBean.isCheck());
                        MainActivity.setIsShowLotteryExpiresTime(startImgBean.isShowLotteryExpiresTime());
                    }
                });
    }

    /**
     * The parsed ResultBean is pushed whether or not isOk holds, so observers must check it
     * themselves.
     */
    public void userOpenApp() {
        PostRequest postRequest = HttpManager.post("/route/user/open/app/v1");

        ((PostRequest) postRequest.headers("systemData", App.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: e  " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        ResultBean resultBean = JsonParser.fromJson2(s, ResultBean.class);
                        mResultBeanBaseLiveData.update(resultBean);
                    }
                });

    }

    /**
     * Reloads only when the "mine_h5" entry of mFragmentMap is a WebFragment; the instanceof test
     * also excludes null.
     */
    public void mine_h5Refresh() {

        Fragment fragment = mFragmentMap.get("mine_h5");

        if (fragment != null && fragment instanceof com.garberel.dianshang.ui.fragment.web.WebFragment) {
            ((com.garberel.dianshang.ui.fragment.web.WebFragment) fragment).onReload();
        }
    }
}
