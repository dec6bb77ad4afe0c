/*
 * Runs the mall home screen. It loads home modules through the view model's LiveData and lists
 * them in a RecyclerView with one footer. It also shows a vertical hot-search banner, a top-left
 * image, a floating icon and a one-page ViewPager2 of goods. App bar offsets, scroll deltas of a
 * second list and EventBus height events all go to setAppBarLayoutHeight, which slides the
 * floating icon aside and posts a Handler message that slides it back after 1 s without a new
 * value. Timers and LifeCycle listeners added by other code are relayed onStart/onStop and
 * cancelled or dropped in onDestroyView.
 */
package com.garberel.dianshang.ui.fragment.home;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.MyRefresh;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeAdapter;
import com.garberel.dianshang.adapter.SearchStringAdapter;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.data.HomeMallData;
import com.garberel.dianshang.databinding.FragmentHome2Binding;
import com.garberel.dianshang.databinding.ItemHomeAdapterFoorBinding;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.interfaces.AppBarStateChangeListener;
import com.garberel.dianshang.interfaces.FragmentBar;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.HashMapPairBuilder;

/**
 * Lazy-loaded home fragment bound to HomeVM and the fragment_home_2 binding, acting both as a
 * refresh target and as a status bar owner.
 */
public class HomeFragment extends LazyLoadFragment<HomeVM, FragmentHome2Binding> implements MyRefresh, FragmentBar {
    private static String TAG="HomeFragment";
    /**
     * True while ivGo sits 60 dp to the right. setAnimate1 and setAnimate2 check it so each slide
     * only starts from the opposite position.
     */
    private boolean isRight;
    private HomeAdapter mAdapter;

    /**
     * Click target of the top-left image. It holds the first item of the last non-empty mTopIv
     * success, or the fallback built on the first click.
     */
    private HomeMallModelBean.DatasBean ivBean;
    private HomeMallModelBean mTabBean;
    /**
     * Listeners added through addLifeCycle. The list is recreated in onViewCreated and set to null
     * in onDestroyView, so additions made while no view exists are ignored.
     */
    private List<LifeCycle> sLifeCycles;
    /**
     * Created only once and only cleared, never replaced, in onDestroyView, so the same list is
     * reused when the view is recreated.
     */
    private List<CountDownTimer> mCountDownTimerList;

    /**
     * Message `what` code that marks the delayed slide-back request in mHandler.
     */
    private static final int KEY_APP_BAR_LAYOUT_HEIGHT = 50;
    /**
     * Last value passed to setAppBarLayoutHeight. Callers compare against it so that an unchanged
     * offset does not restart the slide-back delay.
     */
    private int appBarLayoutHeight;
    /**
     * Created with the looper of the thread that constructs the fragment. It only reacts to
     * KEY_APP_BAR_LAYOUT_HEIGHT, by sliding the floating icon back.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == KEY_APP_BAR_LAYOUT_HEIGHT) {
                setAnimate2();
            }
        }
    };
    private HomeMallModelBean mFloatIcon;
    /**
     * Holds the module list of the last successful home load. It is the same list instance that is
     * handed to the adapter.
     */
    private List<HomeMallModelBean> listdata=new ArrayList<>();

    /**
     * Returns a fragment with an empty arguments bundle.
     */
    public static HomeFragment newInstance() {

        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setBar() {
        // Applies the status bar styling only when hosted by MainActivity: clTop is padded as the
        // title bar and status bar icons are dark.
        if (getActivity() instanceof MainActivity)
            ImmersionBar.with(this)
                    .titleBar(mBinding.clTop)
                    .statusBarDarkFont(true)
                    .init();
    }

    @Override
    public void refresh(Bundle bundle) {
        // Reloads only the home modules. The goods tab pager is not rebuilt here, unlike the
        // pull-to-refresh path.
        mViewModel.get();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: the lists and the EventBus registration must exist before initData wires
        // listeners that may add to them, and initTab runs last.
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(mBinding.clTop)
                .init();
        // A new list per view, because onDestroyView sets the previous one to null.
        sLifeCycles = new ArrayList<>();
        if(mCountDownTimerList == null){
            mCountDownTimerList = new ArrayList<>();
        }
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
        initTab();
    }

    /**
     * Wires the header click targets through MyUtils.viewClicks. Every handler also records a
     * click event through onInsert.
     */
    private void inicClick(){
        MyUtils.viewClicks(mBinding.hescTopLeftIv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Hard-coded fallback target for the top-left image, category value "14". It is
                // used only while no successful mTopIv response has set ivBean.
                if(ivBean==null){
                    ivBean= new HomeMallModelBean.DatasBean();
                    ivBean.setDataType("scCategory1");
                    ivBean.setTitle("日用百货");
                    ivBean.setDataVal("14");
                }
                // Navigates by the bean's data type and value, either those from mTopIv or the
                // fallback category bean.
                MallHomeNextHelp.onItemListClick(getContext(),ivBean);
                onInsert("ck_top_activity",null,0);
            }
        });
        // Both the right search icon and the search bar open the same search screen with an empty
        // keyword and the same page code.
        MyUtils.viewClicks(mBinding.hescRightSearch, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startHomeSearch(0,"","ym_sc_mall",false);
                onInsert("ck_search_box",null,0);
            }
        });
        MyUtils.viewClicks(mBinding.laySearch, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startHomeSearch(0,"","ym_sc_mall",false);
                onInsert("ck_search_box",null,0);
            }
        });
        MyUtils.viewClicks(mBinding.ivClass, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the category screen by its route path.
                ActivityUtils.showActivity("/apps/ClassifyActivity",false);
                onInsert("ck_tab_category",null,0);
            }
        });
        MyUtils.viewClicks(mBinding.includeUnknownHost.btnRefresh, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The retry button stays disabled until the request's onCompleted re-enables it,
                // so repeated taps cannot stack requests.
                mBinding.includeUnknownHost.btnRefresh.setEnabled(false);
                mViewModel.get();
            }
        });
    }

    /**
     * Wires scroll listeners and both refresh layouts, triggers the first home load, then sets up
     * the adapter, the clicks and the LiveData observers.
     */
    private void initData() {
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                super.onOffsetChanged(appBarLayout, verticalOffset);
                // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0).
                // Any upward collapse gives a negative offset and turns both refresh layouts off,
                // so swipes mid-scroll do not refresh.
                if (verticalOffset >= 0) {
                    mBinding.homeRefresh.setEnabled(true);
                    mBinding.homeRefresh2.setEnabled(true);
                } else {
                    mBinding.homeRefresh.setEnabled(false);
                    mBinding.homeRefresh2.setEnabled(false);
                }
                // Repeated equal offsets are skipped. For example, two callbacks with -120
                // schedule the slide-back only once.
                if (appBarLayoutHeight == verticalOffset) {
                    return;
                }
                setAppBarLayoutHeight(verticalOffset);
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d(TAG, "onStateChanged: "+state);
                switch (state) {
                    case IDLE:
                        Log.d(TAG, "onStateChanged: 1" );
                        break;
                    case EXPANDED:
                        Log.d(TAG, "onStateChanged: 2" );
                        break;
                    case COLLAPSED:
                        Log.d(TAG, "onStateChanged: 3" );
                        break;
                }
            }
        });

        // Each vertical scroll delta of the second list that differs from the stored value
        // restarts the hide-and-return cycle of the floating icon.
        mBinding.recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    //判断是当前layoutManager是否为LinearLayoutManager
                    // 获取最后一个可见view的位置
                    linearLayoutManager.findLastVisibleItemPosition();
                    // 获取第一个可见view的位置
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    Log.d(TAG, "onScrolled: "+firstItemPosition);
                }
                if (appBarLayoutHeight == dy) {
                    return;
                }
                setAppBarLayoutHeight(dy);
            }
        });
        showOrHindPrize(!ReviewHelp.isCheckCode());
        // Gives the data-bound layout access to the view model, including its isNoNetwork flag.
        mBinding.setMViewModel(mViewModel);
        mViewModel.get();
        mBinding.homeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // After a 1 s delay, pulling reloads the modules and rebuilds the goods pager. The spinner
        // is stopped by the load's onCompleted.
        mBinding.homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //1s后正式开始刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.get();
                        initTab();
                    }
                }, 1000);
            }
        });
        // The second refresh layout stops its own spinner right after issuing the request, without
        // waiting for the result.
        mBinding.homeRefresh2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //1s后正式开始刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.get();
                        mBinding.homeRefresh2.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        // One adapter instance is kept for the fragment's view and is reattached on every
        // successful load.
        mAdapter = new HomeAdapter(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        inicClick();
        initLive();
    }

    /**
     * Observers are tied to the view lifecycle, so they are removed with the view and attached
     * again on the next onViewCreated.
     */
    private void initLive() {
        ((HomeVM)mViewModel).searchHotWords.observe(getViewLifecycleOwner(), new Observer<Resource<List<SearchHotStringBean>>>() {
            @Override
            public void onChanged(Resource<List<SearchHotStringBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<SearchHotStringBean>>() {
                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        // Fills the hot-word banner with white 14-size text. User swiping is
                        // turned off and the banner starts cycling by itself.
                        mBinding.searchBanner
                                .setAdapter(new SearchStringAdapter(data,14.0F,
                                        ContextCompat.getColor(getContext(),R.color.white)))
                                .setOrientation(1)
                                .setUserInputEnabled(false).setOnBannerListener(new OnBannerListener<SearchHotStringBean>() {
                            @Override
                            public void OnBannerClick(final SearchHotStringBean data, int position) {
                                //埋点
                               ActivityUtils.startHomeSearch(0,new Gson().toJson(data), "ym_sc_mall",false);
                                onInsert("ck_search_box",null,0);
                            }
                        }).start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onLoading(String showMessage) {

                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }
                });
            }
        });
        ((HomeVM)mViewModel).mFloatIconLive.observe(getViewLifecycleOwner(), new Observer<HomeMallModelBean>() {
            @Override
            public void onChanged(HomeMallModelBean homeMallModelBean) {
                mFloatIcon=homeMallModelBean;
                setFloatIcon();
            }
        });

        ((HomeVM)mViewModel).mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<HomeMallData>>() {
            @Override
            public void onChanged(Resource<HomeMallData> homeDataModelResource) {
                homeDataModelResource.handler(new Resource.OnHandleCallback<HomeMallData>() {
                    @Override
                    public void onSuccess(HomeMallData data) {
                        // Hides both refresh layouts while the module list is filtered, and clears
                        // the no-network state.
                        mBinding.homeRefresh.setVisibility(View.GONE);
                        mBinding.homeRefresh2.setVisibility(View.GONE);
                        mViewModel.isNoNetwork.set(false);
                        // Edits the received list in place. goods_tab modules are dropped, and
                        // float_icon modules are removed and kept as mFloatIcon; the last one wins
                        // if there are several. The stored icon is only shown when setFloatIcon
                        // runs from the mFloatIconLive observer.
                        Iterator<HomeMallModelBean> iterator=  data.getData().iterator();
                        while (iterator.hasNext()){
                            HomeMallModelBean next = iterator.next();
                            if("goods_tab".equals(next.getStyleType())){
                                iterator.remove();
                            }else if("float_icon".equals(next.getStyleType())){
                                mFloatIcon=next;
                                iterator.remove();
                            }
                        }
                        // Final layout after a success: the first refresh layout and its list are
                        // visible, the second refresh layout and recyclerView2 are hidden.
                        mBinding.homeRefresh.setVisibility(View.VISIBLE);
                        mBinding.homeRefresh2.setVisibility(View.GONE);
                        mBinding.recyclerView2.setVisibility(View.GONE);
                        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        mBinding.recyclerView.setAdapter(mAdapter);
                        listdata = data.getData();
                        mAdapter.setList(data.getData());
                        // The footer is inflated only once per adapter, so repeated loads do not
                        // stack footers.
                        if(!mAdapter.hasFooterLayout()){
                            ItemHomeAdapterFoorBinding binding = ItemHomeAdapterFoorBinding.inflate(getLayoutInflater());
                            mAdapter.addFooterView(binding.getRoot());
                        }
                        // When a tab bean is set, the app bar behaviour accepts drags from any
                        // position.
                        if(mTabBean!=null){
                            CoordinatorLayout.LayoutParams layoutParams= (CoordinatorLayout.LayoutParams) mBinding.appBarLayout.getLayoutParams();
                            AppBarLayout.Behavior behavior= (AppBarLayout.Behavior) layoutParams.getBehavior();
                            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                                @Override
                                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                    return true;
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The no-network screen is shown only when the view model has no earlier
                        // model. With content already on screen, failures leave it in place. Only
                        // codes 1009 and 1001 switch the screen; other codes change nothing.
                        if(mViewModel.getModel()==null){
                            if(code==1009){
                                mViewModel.isNoNetwork.set(true);
                                mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                            }else if(code==1001){
                                mViewModel.isNoNetwork.set(true);
                                mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onCompleted() {
                        // Ends every load attempt: it stops both spinners, re-enables retry and
                        // closes the progress dialog opened by onLoading.
                        mBinding.homeRefresh.setRefreshing(false);
                        mBinding.homeRefresh2.setRefreshing(false);
                        mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onProgress(int index, long progress) {

                    }
                });
            }
        });
        mViewModel.mTopIv.observe(getViewLifecycleOwner(), new Observer<Resource<HomeMallModelBean>>() {
            @Override
            public void onChanged(Resource<HomeMallModelBean> homeMallModelBeanResource) {
                homeMallModelBeanResource.handler(new Resource.OnHandleCallback<HomeMallModelBean>() {
                    @Override
                    public void onSuccess(HomeMallModelBean data) {
                        // An empty list keeps the previous ivBean, or the fallback. The first item
                        // replaces ivBean even when it has no image, and the image is loaded only
                        // for a non-empty URL.
                        if(data.getDatas().size()>0) {
                            ivBean=data.getDatas().get(0);
                            if(!data.getDatas().get(0).getImgUrl().isEmpty()){
                                MyImageLoader.getBuilder().into(mBinding.hescTopLeftIv)
                                        .load(data.getDatas().get(0).getImgUrl()).show();
                            }
                        }
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures only show the message as a toast.
                        ToastUtils.showToast(getContext(), msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onLoading(String message) {

                    }

                    @Override
                    public void onProgress(int index, long progress) {

                    }
                });
            }
        });
    }

    /**
     * Installs a new FragmentStateAdapter hosted by the activity, each time with one page,
     * TabGoodsFragment.newInstance(1,"",""), and swiping turned off. Because it is called on view
     * creation and after a pull refresh, each refresh rebuilds that page.
     */
    private void initTab() {
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(getActivity()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return TabGoodsFragment.newInstance(1,"","");
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        mBinding.viewPager.setUserInputEnabled(false);
    }


    /**
     * Debounces the icon. It slides out at once, then any pending return is cancelled and a new
     * one is posted 1000 ms ahead. Example: values at 0, 300 and 700 ms slide the icon out once at
     * 0 ms and back at 1700 ms.
     */
    public void setAppBarLayoutHeight(int appBarLayoutHeight) {
        setAnimate1();
        this.appBarLayoutHeight = appBarLayoutHeight;
        mHandler.removeMessages(KEY_APP_BAR_LAYOUT_HEIGHT);
        mHandler.sendEmptyMessageDelayed(KEY_APP_BAR_LAYOUT_HEIGHT, 1000);
    }

    private void setAnimate1() {
        if (!isRight && mBinding != null && mBinding.ivGo != null) {
            isRight = true;
            // Moves ivGo from 0 to 60 dp right over 100 ms. The binding checks skip the animation
            // when no view is present.
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.ivGo, "translationX", 0, DisplayUtil.dp2px(mContext, 60.0F));
            animator.setDuration(100);
            animator.start();
        }
    }

    private void setAnimate2() {
        if (isRight && mBinding != null && mBinding.ivGo != null) {
            isRight = false;
            // Reverses the slide, from 60 dp back to 0, over 100 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.ivGo, "translationX", DisplayUtil.dp2px(mContext, 60.0F), 0);
            animator.setDuration(100);
            animator.start();
        }
    }

    /**
     * 设置浮标
     * 有就显示，没有就隐藏
     */
    private void setFloatIcon() {
        // Shows the group only when the float icon has at least one entry, and uses the first
        // entry for the image and the click. Each call installs a new click handler, and the click
        // records the entry's data id and the icon's page style id.
        if (mFloatIcon != null) {
            final List<HomeMallModelBean.DatasBean> datas = mFloatIcon.getDatas();
            if (datas.size() > 0) {
                mBinding.group.setVisibility(View.VISIBLE);
                final HomeMallModelBean.DatasBean firstBean = datas.get(0);
                MyImageLoader.getBuilder().into(mBinding.ivGo)
                        .load(firstBean.getImgUrl()).show();
                MyUtils.viewClicks(mBinding.ivGo, new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        MallHomeNextHelp.onItemListClick(mContext, firstBean);
                        onInsert("ck_float_layer", firstBean.getDataId(),mFloatIcon.getPageStyleId());
                    }
                });
            } else {
                mBinding.group.setVisibility(View.GONE);
            }
        } else {
            mBinding.group.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        // Lazy-load hook: records a page-view event for the mall page, then requests the hot
        // search words that feed the banner observer.
        HashMap<String,Object> map= HashMapPairBuilder.buildMapOfPairs("eventType","p","pageCode","ym_sc_mall");
        InsertHelp.insert(mContext,map);
        mViewModel.getSearchContents();
    }
    private void showOrHindPrize(boolean isshow) {
        MyUtils.getStatusHeight(mContext);
    }
    public void addCountDownTimer(CountDownTimer countDownTimer){
        // Null timers are ignored. Added timers are cancelled in onDestroyView.
        if(mCountDownTimerList != null && countDownTimer != null){
            mCountDownTimerList.add(countDownTimer);
        }
    }
    public void addLifeCycle(LifeCycle lifeCycle){
        // Ignored when sLifeCycles is null, that is, before the first onViewCreated or after
        // onDestroyView.
        if(sLifeCycles != null && lifeCycle != null){
            sLifeCycles.add(lifeCycle);
        }
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }
    @Override
    public void onDestroyView() {
        // Unregisters from EventBus, cancels and clears every timer, and drops the listener list
        // so later addLifeCycle calls are ignored until a new view exists.
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if(mCountDownTimerList != null){
            for(CountDownTimer countDownTimer :  mCountDownTimerList){
                countDownTimer.cancel();
            }
            mCountDownTimerList.clear();
        }
        if(sLifeCycles != null){
            sLifeCycles.clear();
            sLifeCycles = null;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushMsg(BarLayoutHeightBean bean) {
        if (bean.getType() == 0) {
            if (appBarLayoutHeight == bean.getHeight()) {
                return;
            }
            setAppBarLayoutHeight(bean.getHeight());
        }
    }
    /**
     * Builds a click event for the mall page. clickDataId is left out when null and clickModelId
     * when 0, so onInsert("ck_search_box", null, 0) sends only eventType, pageCode and clickCode.
     */
    private void onInsert(String clickCode, String clickDataId, int clickModelId){
        HashMap<String,Object> map=HashMapPairBuilder.buildMapOfPairs("eventType","c","pageCode","ym_sc_mall");
        map.put("clickCode",clickCode);
        if(clickDataId!=null){
            map.put("clickDataId",clickDataId);
        }
        if(clickModelId!=0){
            map.put("clickModelId",clickModelId);
        }
        InsertHelp.insert(mContext,map);
    }
    @Override
    public void onStart() {
        // Relays start to every registered listener, if the list exists.
        super.onStart();
        if(sLifeCycles != null){
            for(LifeCycle lifeCycle :  sLifeCycles){
                lifeCycle.onStart();
            }
        }
    }

    @Override
    public void onStop() {
        // Relays stop to every registered listener, if the list exists.
        super.onStop();
        if(sLifeCycles != null){
            for(LifeCycle lifeCycle :  sLifeCycles){
                lifeCycle.onStop();
            }
        }
    }
}
