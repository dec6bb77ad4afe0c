/*
 * Loads one page of reward goods for a tab and shows per-item expiry countdowns. getData posts the
 * page number, tab id and stored lottery type, drops some items from the reply and publishes it
 * through mLiveData. While the screen is resumed and expiry display is on, a one-second timer
 * counts down each expiring item in the adapter. When an item reaches zero, the timer reloads from
 * the first page, and isGet keeps that reload to one at a time. onPause and onResume stop the
 * timer and subtract the paused time from the items on return.
 */
package com.garberel.dianshang.ui.lottery.model;

import android.app.Application;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.PrefUtils;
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
import java.util.Map;

import unnamed.PostJsonRequester;

public class RewardViewModel extends BaseViewModel {
    public RewardViewModel(@NonNull Application application) {
        super(application);
    }

    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<RewardData>> mLiveData = new BaseLiveData<>();
    private RewardAdapter mAdapter;
    private String id;
    /**
     * True while a countdown-triggered reload is running; both callbacks of getData clear it.
     */
    private boolean isGet;
    /**
     * True between onResume and onPause; the timer only starts reloads while it is set.
     */
    private boolean isStart;
    /**
     * elapsedRealtime at the last pause, or 0 when there is nothing to subtract.
     */
    private long mPauseTime;

    /**
     * Runs for 24 hours (86,400,000 ms) with one tick per second. onResume restarts it, so it only
     * finishes if the screen stays resumed that long.
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(86_400_000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (mAdapter != null) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    RewardBean item = mAdapter.getItem(i);

                    if (MainActivity.isShowLotteryExpiresTime()) {
                        if (item.isHasExpires()) {
                            // Counts each expiring item down by one second. The payload KEY_TIME
                            // lets the adapter do a partial rebind.
                            if (item.getRestSecond() > 0) {
                                item.setRestSecond(item.getRestSecond() - 1);
                                mAdapter.notifyItemChanged(i, RewardAdapter.KEY_TIME);
                            } else {
                                // Every expired item reaches this branch on each tick, but isGet
                                // lets only the first one start a reload, from a reset page, until
                                // the request answers.
                                if (!isGet && isStart) {
                                    isGet = true;
                                    mPageInfo.reset();
                                    getData();
                                }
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

    /**
     * setId must be called first, since the tab id is sent as it stands. An empty stored lottery
     * type is sent as null.
     */
    public void getData() {
        Map<String, String> params = new HashMap();
        params.put("pageNum", String.valueOf(mPageInfo.getPage()));
        params.put("tabId", id);
        params.put("lotteryType",PrefUtils.getLotterytype().equals("")?null:PrefUtils.getLotterytype());
        Log.d("cjlx","RewardViewModel onCreate: 抽奖类型是 "+ (PrefUtils.getLotterytype().equals("")?null:PrefUtils.getLotterytype()));
        ((PostRequest) ((PostRequest) PostJsonRequester.postJsonMap(params, HttpManager
                .post("/route/lottery/index/tab/goods/v1").baseUrl(UrlHelp.getBsseUrl())))
                .headers("systemData", App.getHttpHeads(getApplication()))

        ).execute(new SimpleCallBack<RewardData>() {
            @Override
            public void onError(ApiException e) {
                mLiveData.postValue(Resource.error(e));
                isGet = false;
            }

            @Override
            public void onSuccess(RewardData tabGoodsData) {

                // Keeps items whose lotteryType is 2 or whose periodsNum is nonzero: type 1 with 0
                // periods is removed, while type 2 with 0 periods and type 1 with 3 periods stay.
                // The list is edited in place, so setData receives that same list.
                Iterator<RewardBean> iterator = tabGoodsData.getData().iterator();
                while (iterator.hasNext()) {
                    RewardBean bean = iterator.next();
                    if (bean.getLotteryType() != 2 && bean.getPeriodsNum() == 0) {
                        iterator.remove();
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

    /**
     * Restarts the countdown from full on every resume. The item seconds themselves are not reset,
     * only reduced by the time spent paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        isStart = true;
        // Reading and clearing the pause time means a second resume without a pause subtracts
        // nothing.
        long pauseTime = mPauseTime;
        mPauseTime = 0;
        if (MainActivity.isShowLotteryExpiresTime()) {
            if (pauseTime > 0 && mAdapter != null) {
                // Whole seconds paused, rounded down: a 12.7 s pause gives 12, and an item with 10
                // seconds left is clamped to 0, so the next tick can start a reload.
                int elapsed = (int) ((SystemClock.elapsedRealtime() - pauseTime) / 1000);
                for (int i = 0; elapsed > 0 && i < mAdapter.getData().size(); i++) {
                    RewardBean item = mAdapter.getItem(i);
                    if (item.isHasExpires()) {
                        item.setRestSecond(Math.max(0, item.getRestSecond() - elapsed));
                        mAdapter.notifyItemChanged(i, RewardAdapter.KEY_TIME);
                    }
                }
            }
            // Cancelling before starting keeps the timer from running twice.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer.start();
            }

        }

    }


    @Override
    public void onPause() {
        super.onPause();
        isStart = false;
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
        mPauseTime = SystemClock.elapsedRealtime();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Stops the ticks, which would otherwise keep touching the adapter after the view model is
        // cleared.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

    }

    /**
     * The timer reads and changes the items of this adapter; while it is null, ticks do nothing.
     */
    public void setAdapter(RewardAdapter adapter) {
        mAdapter = adapter;
    }


    public void setId(String id) {
        this.id = id;
    }


}
