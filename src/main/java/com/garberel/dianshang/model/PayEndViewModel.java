/*
 * Backs the payment result page. getStatusRoll asks for the order's payment status. While the
 * result is pending, it schedules itself again on a main-looper handler one second later, up to
 * POLL_TIMES requests in total. Only a final status is published to mIntegerBaseLiveData and
 * stored in code. getData separately loads a page of recommended goods into mLiveData. onCleared
 * removes any queued retries from the handler.
 */
package com.garberel.dianshang.model;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.RollBean;
import com.garberel.dianshang.data.FavoriteData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import unnamed.PostJsonRequester;
import unnamed.SingleEntryMapFactory;

/**
 * 支付结果页：轮询订单支付状态（支付中每秒再查，最多 POLL_TIMES 次），以及下方的猜你喜欢。
 * code：1 支付中（未出结果），0 支付失败，2 支付成功
 */
public class PayEndViewModel extends BaseViewModel {
    private static final int POLL_TIMES = 10;
    private static final long POLL_DELAY = 1000;

    public BaseLiveData<RollBean> mIntegerBaseLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<FavoriteData>> mLiveData = new BaseLiveData<>();
    public PageInfo mPageInfo = new PageInfo();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at 1 and changes to 0 or 2 only when a final status is published.
     */
    private int code = 1;
    /**
     * Must be set before polling starts, because it decides whether status 0 counts as final.
     */
    private int payType;
    /**
     * Counts requests, not successes, and nothing in this class resets it, so the limit of 10
     * covers all polling done by one instance.
     */
    private int polls;

    public PayEndViewModel(@NonNull Application application) {
        super(application);
    }

    public int getCode() {
        return code;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * 只把最终结果交给页面：支付中，或微信/银行卡（payType 2、3）结果还没回来的未支付，稍后再查
     */
    public void getStatusRoll(String orderId) {
        // Counted before the request is sent. After the tenth call, the check polls < POLL_TIMES
        // fails and no further retry is scheduled.
        polls++;
        compositeDisposable.add(PostJsonRequester.postJsonMap(SingleEntryMapFactory.create("orderId", orderId), HttpManager.post("/route/order/status/roll/v2").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<RollBean>() {
                    @Override
                    public void onSuccess(RollBean bean) {
                        // Pending means status 1, or status 0 with payType 2 or 3. For example,
                        // payType 2 with status 0 on request 4 is retried, while payType 1 with
                        // status 0 is final at once.
                        boolean isPending = bean.getStatus() == 1 || (bean.getStatus() == 0 && (payType == 2 || payType == 3));
                        if (isPending && polls < POLL_TIMES) {
                            again(orderId);
                            return;
                        }
                        // If retries are used up and the status is still 1, nothing is published
                        // and code stays 1.
                        if (bean.getStatus() == 1) {
                            return;
                        }
                        // Any status other than 0 that reaches this line is stored as 2.
                        code = bean.getStatus() == 0 ? 0 : 2;
                        mIntegerBaseLiveData.update(bean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are retried silently under the same limit. After the last failed
                        // request nothing is published, so the page gets no result.
                        if (polls < POLL_TIMES) {
                            again(orderId);
                        }
                    }
                }));
    }

    private void again(String orderId) {
        // Posted to the main looper, so the next request starts from the main thread one second
        // later.
        mHandler.postDelayed(() -> getStatusRoll(orderId), POLL_DELAY);
    }

    /**
     * 猜你喜欢，页码取 mPageInfo
     */
    public void getData() {
        // The page number is sent as a string under currentPage.
        compositeDisposable.add(PostJsonRequester.postJsonMap(SingleEntryMapFactory.create("currentPage", String.valueOf(mPageInfo.getPage())), HttpManager.post("/route/guess/favorite/category/v1").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<FavoriteData>() {
                    @Override
                    public void onSuccess(FavoriteData data) {
                        mLiveData.update(Resource.response(new ResponModel<>(data)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.<FavoriteData>error(e));
                    }
                }));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Passing null removes every queued retry, so no poll starts after the ViewModel is
        // cleared.
        mHandler.removeCallbacksAndMessages(null);
    }
}
