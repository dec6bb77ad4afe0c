/*
 * Builds and keeps the lottery screen's bottom tabs as two index-aligned lists: mDataList holds
 * the tab descriptions and mFragmentList the fragments shown for them. getApplicationPage polls
 * the tab endpoint at once and then every 15 seconds until a response arrives. It then rebuilds
 * both lists from the server's tabs and signals the view through mLiveData. An empty tab list or a
 * failed request falls back to initTab, which adds five built-in tabs only if nothing is loaded
 * yet. Fragments are cached in fields and in mFragmentMap, so a rebuild reuses the same instances,
 * and fragmentRefresh and mine_h5Refresh reload fragments already held there.
 */
package com.garberel.dianshang.ui.lottery.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.MyRefresh;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MainTabBean;
import com.garberel.dianshang.data.TabPageData;
import com.garberel.dianshang.ui.fragment.web.WebFragment;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentGoods;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentLottery;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentMyLottery;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentSelected;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentWishList;
import com.garberel.dianshang.ui.view.MainTabItemView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.subsciber.BaseSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class LotteryMainViewModel extends BaseViewModel {
    public LotteryMainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Cached descriptions of the five built-in tabs, built on first use and reused by later calls.
     */
    private MainTabBean home;
    private MainTabBean goods;
    private MainTabBean selected;
    private MainTabBean mWishList;
    private MainTabBean mMyLottery;
    /**
     * Kept in step: entry i of mDataList describes the tab whose content is entry i of
     * mFragmentList, and every method that appends adds one entry to each.
     */
    public List<MainTabBean> mDataList = new ArrayList<>();
    public List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Fragments resolved from server tabs, keyed by menu value; a value that matched no screen is
     * stored as null, so it is resolved again on the next rebuild.
     */
    private Map<String, Fragment> mFragmentMap = new HashMap<>();

    /**
     * Single instances of the built-in screens, shared by the default tabs and by server tabs that
     * map to them.
     */
    private HomeFragmentLottery mHomeFragment;
    private HomeFragmentGoods mFragmentGoods;
    private HomeFragmentSelected mFragmentSelected;
    private HomeFragmentWishList mFragmentWishList;
    private HomeFragmentMyLottery mFragmentMyLottery;

    /**
     * Receives an empty-string response each time the tab lists have been refilled, so observers
     * should read mDataList and mFragmentList at that point.
     */
    public BaseLiveData<Resource<String>> mLiveData = new BaseLiveData<>();


    /**
     * Appends the first built-in tab and its fragment. Like the other four builders it does not
     * check whether the tab is already listed, so each call adds another entry.
     */
    private void getHome() {
        if (home == null) {
            // The ARGB int is written as hex after a '#', e.g. an opaque 0xFF333333 gives
            // "#ff333333"; an alpha byte below 0x10 loses its leading zero and yields fewer than
            // eight digits.
            String fontcorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectFontcorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.colorAccent));
            home = new MainTabBean.Builder().menuName("抽奖")
                    .menuVal("mall")
                    .fontCorlor(fontcorlor)
                    .selectFontCorlor(selectFontcorlor)
                    .icon(R.drawable.ic_main_tab_lottery_1_selected)
                    .unIcon(R.drawable.ic_main_tab_lottery_1_nomal)
                    .build();
        }
        mDataList.add(home);
        // Created once and kept, so a rebuild of the tabs reuses the same fragment instance.
        if (mHomeFragment == null) mHomeFragment = HomeFragmentLottery.newInstance();
        mFragmentList.add(mHomeFragment);
    }


    /**
     * Same pattern as getHome for the second built-in tab: description and fragment are built
     * once, then appended at the same index of both lists.
     */
    private void getGoods() {
        if (goods == null) {
            String fontcorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectFontcorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.colorAccent));
            goods = new MainTabBean.Builder().menuName("商品")
                    .menuVal("mall")
                    .fontCorlor(fontcorlor)
                    .selectFontCorlor(selectFontcorlor)
                    .icon(R.drawable.ic_main_tab_lottery_2_selected)
                    .unIcon(R.drawable.ic_main_tab_lottery_2_nomal)
                    .build();
        }
        mDataList.add(goods);
        if (mFragmentGoods == null) mFragmentGoods = HomeFragmentGoods.newInstance();
        mFragmentList.add(mFragmentGoods);
    }

    /**
     * Third built-in tab, built and appended the same way as getHome.
     */
    private void getSelected() {
        if (selected == null) {
            String fontcorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectFontcorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.colorAccent));
            selected = new MainTabBean.Builder().menuName("中奖")
                    .menuVal("mall")
                    .fontCorlor(fontcorlor)
                    .selectFontCorlor(selectFontcorlor)
                    .icon(R.drawable.ic_main_tab_lottery_3_selected)
                    .unIcon(R.drawable.ic_main_tab_lottery_3_nomal)
                    .build();
        }
        mDataList.add(selected);
        if (mFragmentSelected == null) mFragmentSelected = HomeFragmentSelected.newInstance();
        mFragmentList.add(mFragmentSelected);
    }

    /**
     * Fourth built-in tab, built and appended the same way as getHome.
     */
    private void getWishList() {
        if (mWishList == null) {
            String fontcorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectFontcorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.colorAccent));
            mWishList = new MainTabBean.Builder().menuName("心愿")
                    .menuVal("mall")
                    .fontCorlor(fontcorlor)
                    .selectFontCorlor(selectFontcorlor)
                    .icon(R.drawable.ic_main_tab_lottery_4_selected)
                    .unIcon(R.drawable.ic_main_tab_lottery_4_nomal)
                    .build();
        }
        mDataList.add(mWishList);
        if (mFragmentWishList == null) mFragmentWishList = HomeFragmentWishList.newInstance();
        mFragmentList.add(mFragmentWishList);
    }

    /**
     * Fifth built-in tab, built and appended the same way as getHome.
     */
    private void getMyLottery() {
        if (mMyLottery == null) {
            String fontcorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.main_text_color));
            String selectFontcorlor = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.colorAccent));
            mMyLottery = new MainTabBean.Builder().menuName("我的")
                    .menuVal("mall")
                    .fontCorlor(fontcorlor)
                    .selectFontCorlor(selectFontcorlor)
                    .icon(R.drawable.ic_main_tab_lottery_5_selected)
                    .unIcon(R.drawable.ic_main_tab_lottery_5_nomal)
                    .build();
        }
        mDataList.add(mMyLottery);
        if (mFragmentMyLottery == null) mFragmentMyLottery = HomeFragmentMyLottery.newInstance();
        mFragmentList.add(mFragmentMyLottery);
    }


    @Override
    public BaseBean createModel() {
        return null;
    }


    /**
     * Wraps the bean in a MainTabItemView made with the application context and returns the same
     * builder, so calls can be chained once per tab.
     */
    public PageNavigationView.CustomBuilder addItem(PageNavigationView.CustomBuilder builder, MainTabBean bean) {
        MainTabItemView tabItemView = new MainTabItemView(getApplication());
        tabItemView.setTabBean(bean);
        builder.addItem(tabItemView);
        return builder;
    }

    /**
     * Asks each fragment now in the tabs to reload. WebFragment is tested first, so a fragment of
     * both types gets only onReload, and fragments of neither type are left alone.
     */
    public void fragmentRefresh() {
        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof WebFragment) {
                ((WebFragment) fragment).onReload();
            }else if(fragment instanceof MyRefresh){
                ((MyRefresh) fragment).refresh(null);
            }
        }
    }

    public void getApplicationPage() {
        Map params = new HashMap();
        params.put("bizType", 2);
        // interval(0, 15) fires immediately and then every 15 seconds, and flatMap starts one POST
        // of bizType 2 per tick.
        Disposable disposable = Observable.interval(0, 15, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<TabPageData>>() {
                    @Override
                    public ObservableSource<TabPageData> apply(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                        return ((PostRequest) EasyHttp.post("/route/app/tab/v1").headers("systemData", App.getHttpHeads(getApplication())).baseUrl(UrlHelp.getBsseUrl()).upJson(new Gson().toJson(params))).execute(new CallClazzProxy<ApiResult<TabPageData>, TabPageData>(new TypeToken<TabPageData>() {
                        }.getType()) {

                        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends TabPageData>>() {
                            @Override
                            public ObservableSource<? extends TabPageData> apply(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                // A failed request fills the default tabs and completes empty, so
                                // the error never reaches the subscriber and polling moves on to
                                // the next tick. After the first fallback, initTab does nothing
                                // because the lists are no longer empty.
                                initTab();
                                return Observable.empty();
                            }
                        });
                    }
                }).takeUntil(new Predicate<TabPageData>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull TabPageData tabPageData) throws Exception {
                        // takeUntil passes the first non-null response downstream and then
                        // completes, which stops the interval, so one successful response is
                        // applied.
                        return tabPageData != null;
                    }
                }).subscribeWith(new BaseSubscriber<TabPageData>() {
                    // Request errors are already turned into empty results before reaching this
                    // point.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull TabPageData tabPageData) {
                        // A non-empty server list replaces both lists from scratch, while an empty
                        // one falls back to the defaults.
                        if (tabPageData.getTabPages().size() > 0) {
                            mDataList.clear();
                            mFragmentList.clear();
                            for (int i = 0; i < tabPageData.getTabPages().size(); i++) {
                                MainTabBean bean = tabPageData.getTabPages().get(i);
                                // A menu value seen on an earlier rebuild reuses the fragment
                                // stored for it.
                                Fragment fragment = mFragmentMap.get(bean.getMenuVal());
                                if (fragment == null) {
                                    // menuType 1 opens the menu value in a WebFragment. Other
                                    // types are matched by substring against the five built-in
                                    // screens in order, so a value containing both "ht_mall" and
                                    // "cj_win" gets the lottery home screen.
                                    if (bean.getMenuType() == 1) {
                                        fragment = WebFragment.newInstance(bean.getMenuVal(), "");
                                    } else {
                                        if (bean.getMenuVal().contains("ht_mall")) {
                                            if (mHomeFragment == null) {
                                                mHomeFragment = HomeFragmentLottery.newInstance();
                                            }
                                            fragment = mHomeFragment;
                                        }else if (bean.getMenuVal().contains("cj_category")) {
                                            //商品
                                            if (mFragmentGoods == null) {
                                                mFragmentGoods = HomeFragmentGoods.newInstance();
                                            }
                                            fragment = mFragmentGoods;
                                        }else if (bean.getMenuVal().contains("cj_win")) {
                                            //中奖
                                            if (mFragmentSelected == null) {
                                                mFragmentSelected = HomeFragmentSelected.newInstance();
                                            }
                                            fragment = mFragmentSelected;
                                        }else if (bean.getMenuVal().contains("cj_wish")) {
                                            //心愿
                                            if (mFragmentWishList == null) {
                                                mFragmentWishList = HomeFragmentWishList.newInstance();
                                            }
                                            fragment = mFragmentWishList;
                                        }else if(bean.getMenuVal().contains("cj_mine")){
                                            //我的
                                            if (mFragmentMyLottery == null) {
                                                mFragmentMyLottery = HomeFragmentMyLottery.newInstance();
                                            }
                                            fragment = mFragmentMyLottery;
                                        }
                                    }
                                    mFragmentMap.put(bean.getMenuVal(), fragment);
                                }
                                // A tab whose value matched no screen is dropped from both lists
                                // together, keeping the indexes aligned; e.g. non-web tabs
                                // "ht_mall", "foo" and "cj_mine" give two tabs.
                                if (fragment != null) {
                                    mFragmentList.add(fragment);
                                    mDataList.add(bean);
                                }
                            }
                            // Observers are signalled only after both lists are complete.
                            mLiveData.update(Resource.response(new ResponModel<String>("")));
                        } else {
                            initTab();
                        }
                    }
                });
        // Registers the polling subscription in the compositeDisposable inherited from
        // BaseViewModel.
        compositeDisposable.add(disposable);
    }

    /**
     * Appends all five built-in tabs without checking the lists, so calling it when tabs are
     * already loaded adds a second set after them.
     */
    public void getTabData(){
        getHome();
        getGoods();
        getSelected();
        getWishList();
        getMyLottery();
    }




    /**
     * Adds the built-in tabs only when none are loaded, so repeated fallbacks from failed polls
     * add them once. postValue may be called from any thread.
     */
    public void initTab() {
        if (mDataList.size() == 0) {
            getHome();
            getGoods();
            getSelected();
            getWishList();
            getMyLottery();


            mLiveData.postValue(Resource.response(new ResponModel<>("")));
        }
    }

    /**
     * Reloads the tab whose server menu value is exactly "mine_h5", if it exists and is a
     * WebFragment. The instanceof test is false for null, and built-in tabs are never stored in
     * the map.
     */
    public void mine_h5Refresh() {
        Fragment fragment = mFragmentMap.get("mine_h5");
        if(fragment!=null&&fragment instanceof WebFragment){
            ((WebFragment) fragment).onReload();
        }
    }
}
