/*
 * Loads one page of lottery goods for the sort id given through setId, drops rows that lack
 * required fields, and publishes the list through mLiveData. A one-second timer counts down the
 * remaining seconds of each expiring row in the attached adapter. Once a row reaches zero, the
 * timer reloads the list from the first page. onPause stops the timer and stamps the time;
 * onResume subtracts the paused seconds from every expiring row and restarts the timer. isGet
 * stops the timer from starting a second reload before the first reply arrives, and isStart allows
 * reloads only while the screen is resumed.
 */
package com.garberel.dianshang.model;

import android.app.Application;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.adapter.RewardAdapter;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.data.RewardData;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Iterator;

import unnamed.PostJsonRequester;

public class MeRewardViewModel extends BaseViewModel {
    /**
     * Page counter sent as pageNum; the timer resets it before reloading so expired rows are
     * fetched again from the first page.
     */
    public PageInfo mPageInfo = new PageInfo();
    //列表接口数据变化的监听
    public BaseLiveData<Resource<RewardData>> mLiveData = new BaseLiveData<>();
    /**
     * Sort id sent as sortType; getData sends nothing until setId has given it a non-empty value.
     */
    private String id;
    /**
     * Adapter whose items the timer and onResume change in place; while it is null, both skip all
     * countdown work.
     */
    private RewardAdapter mAdapter;
    //定时器
    private CountDownTimer mCountDownTimer = new CountDownTimer(24*60*60*1000, 1 * 1000) {

        // Runs once a second for up to 24 hours, taking one second off each expiring row per tick.
        // A row already at zero starts a reload only when no request is in flight and the screen
        // is resumed. isGet is set before the request, so other zero rows in the same pass and
        // later ticks start nothing until a callback clears it.
        @Override
        public void onTick(long millisUntilFinished) {
            if (mAdapter != null) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    RewardBean bean = mAdapter.getItem(i);
                    if (MainActivity.isShowLotteryExpiresTime() && bean.isHasExpires()) {
                        if (bean.getRestSecond() > 0) {
                            bean.setRestSecond(bean.getRestSecond() - 1);
                            // The payload KEY_TIME lets the adapter refresh just the countdown part
                            // of the row rather than rebinding the whole item.
                            mAdapter.notifyItemChanged(i, RewardAdapter.KEY_TIME);
                        } else {
                            if (!isGet && isStart) {
                                //到时间了 重新刷新界面
                                isGet = true;
                                mPageInfo.reset();
                                getData();
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onFinish() {

        }
    };
    //是否是在请求数据
    private boolean isGet;

    private boolean isStart;
    /**
     * elapsedRealtime stamp from the last onPause, or 0 when none is pending; onResume reads and
     * clears it so paused time is subtracted only once.
     */
    private long mPauseTime;

    public MeRewardViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Page number and sort id go as a JSON body; both callbacks clear isGet so the timer can
     * trigger the next reload.
     */
    public void getData() {
        if (TextUtils.isEmpty(this.id)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(mPageInfo.getPage()));
        map.put("sortType", id);
        PostRequest postRequest = HttpManager.post("/route/lottery/index/getLotteryGoods/v1").baseUrl(UrlHelp.getBsseUrl());

        PostJsonRequester.postJsonMap(map, postRequest).
                headers("systemData", App.getHttpHeads(getApplication())).
                        execute(new SimpleCallBack<RewardData>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.postValue(Resource.error(e));
                        isGet = false;
                    }

                    @Override
                    public void onSuccess(RewardData tabGoodsData) {
                        //保证lotteryType=2 的可以显示出来
                        for (Iterator<RewardBean> iterator = tabGoodsData.getData().iterator(); iterator.hasNext(); ) {
                            RewardBean bean = iterator.next();
                            if (bean.getLotteryType() != 2 && bean.getPeriodsNum() == 0) {
                                iterator.remove();//缺少必要字段 不显示
                            }
                        }
                        tabGoodsData.setData(tabGoodsData.getData());
                        mLiveData.update(Resource.response(new ResponModel<RewardData>(tabGoodsData)));
                        isGet = false;
                    }
                });
    }

    @Override
    public BaseBean createModel() {
        return null;
    }


    @Override
    public void onCleared() {
        super.onCleared();
        // Stops the ticks once the ViewModel is cleared, so they no longer touch the adapter.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isStart = false;
        // elapsedRealtime keeps counting while the device sleeps, so the gap measured in onResume
        // includes that time.
        mPauseTime = SystemClock.elapsedRealtime();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isStart = true;
        long pauseTime = mPauseTime;
        mPauseTime = 0;
        // The timer is restarted only when expiry times are shown; cancel before start makes a
        // second onResume restart the 24-hour countdown instead of running two timers. The item
        // seconds are first reduced by the time spent paused.
        if (MainActivity.isShowLotteryExpiresTime()) {
            if (pauseTime > 0 && mAdapter != null) {
                // Whole seconds paused, rounded down. A 90.4 s pause gives 90, so a row with 60 s
                // left drops to 0 (clamped by Math.max) and a row with 200 s drops to 110. A pause
                // under one second gives 0, and the loop does nothing.
                int elapsed = (int) ((SystemClock.elapsedRealtime() - pauseTime) / 1000);
                for (int i = 0; elapsed > 0 && i < mAdapter.getData().size(); i++) {
                    RewardBean item = mAdapter.getItem(i);
                    if (item.isHasExpires()) {
                        item.setRestSecond(Math.max(0, item.getRestSecond() - elapsed));
                        mAdapter.notifyItemChanged(i, RewardAdapter.KEY_TIME);
                    }
                }
            }
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer.start();
            }
        }
    }

    public void setAdapter(RewardAdapter adapter) {
        this.mAdapter = adapter;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Lets the host mark the screen started or stopped outside onResume and onPause, which decides
     * whether the timer may reload.
     */
    public void setStart(boolean start) {
        isStart = start;
    }
}
