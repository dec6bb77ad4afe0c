/*
 * Backs a coupon order list. getData requests one page of orders for the status chosen through
 * setType and publishes the result on mLiveData. Meanwhile a one-second CountDownTimer, started in
 * the constructor, counts down the pay deadline of unpaid rows in the adapter given by setAdapter,
 * editing that list in place. The timer runs until onCleared cancels it or getData is called for
 * status 3. If setType has not been called, getData falls back to status 1.
 */
package com.garberel.dianshang.model;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.CouponOrdersFragmentAdapter;
import com.garberel.dianshang.bean.CouponOrdersListBean;
import com.garberel.dianshang.data.CouponOrdersData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

import unnamed.PostJsonRequester;

/**
 * 优惠卷 订单
 */
public class CouponOrdersViewModel extends PayViewModel {

    private static String TAG = "CouponOrdersViewModel";
    public BaseLiveData<Resource<CouponOrdersData>> mLiveData = new BaseLiveData<>();
    private CouponOrdersFragmentAdapter mAdapter;
    public PageInfo mPageInfo = new PageInfo();
    private String type;

    public CouponOrdersViewModel(@NonNull Application application) {
        super(application);
        // Ticking starts as soon as the view model exists; ticks before setAdapter do nothing.
        mCountDownTimer.start();
    }

    public void setAdapter(CouponOrdersFragmentAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onCleared() {
        mCountDownTimer.cancel();
        super.onCleared();
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public void getData() {

        // For status 3 the shared timer is cancelled before loading; nothing in this class starts
        // it again, so row countdowns stop for this view model from then on.
        if (getOrderStatus() == 3){
            mCountDownTimer.cancel();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("currentPage", mPageInfo.getPage());
        params.put("queryStatus", getOrderStatus());
        PostJsonRequester.postJsonMap(params, HttpManager.post("/route/user/coupon/order/list/v1")
                .baseUrl(UrlHelp.getBsseUrl())).headers("systemData", App.getHttpHeads(getApplication())).execute(new SimpleCallBack<CouponOrdersData>() {
            @Override
            public void onError(ApiException e) {
                mLiveData.update(Resource.error(e));
            }

            @Override
            public void onSuccess(CouponOrdersData bean) {
                mLiveData.update(Resource.response(new ResponModel<>(bean)));
            }
        });
    }

    private int getOrderStatus() {
        // Maps the tab title to a query status by its position in the coupon_orders_type array:
        // first gives 1, second 2, third 3. A null or unknown type also gives 1.
        String[] allCouponOrderStatus = mContext.getResources().getStringArray(R.array.coupon_orders_type);
        if (allCouponOrderStatus[0].equals(type)) {
            return 1;
        } else if (allCouponOrderStatus[1].equals(type)) {
            return 2;
        } else if (allCouponOrderStatus[2].equals(type)) {
            return 3;
        }
        return 1;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Lasts 86,400,000 ms, one day, with a tick every 1000 ms; onFinish does nothing, so
     * countdowns stop after a day.
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(86400 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.d(TAG, "onTick: "+millisUntilFinished);
            if (mAdapter != null)  {
                List<CouponOrdersListBean> data = mAdapter.getData();
                for (int i = 0; i <data.size() ; i++) {
                    CouponOrdersListBean couponOrdersListBean = data.get(i);
                    // Only status 0 rows count down. A row at 0 or fewer seconds becomes status 4
                    // and is fully redrawn, and the return ends this tick, so later rows wait for
                    // the next tick. Otherwise the seconds drop by one, e.g. 60 becomes 59, and
                    // the row is redrawn with the key_rest_second payload.
                    if (couponOrdersListBean.getOrderStatus() == 0) {
                        if (couponOrdersListBean.getPayExpireDateSecond() <= 0){
                            couponOrdersListBean.setOrderStatus(4);
                            mAdapter.notifyItemChanged(i);
                            return;
                        }
                        couponOrdersListBean.setPayExpireDateSecond(couponOrdersListBean.getPayExpireDateSecond() -1);
                        mAdapter.notifyItemChanged(i,"key_rest_second");
                    }
                }
            }
        }

        @Override
        public void onFinish() {

        }
    };
    public static String getTag() {
        return TAG;
    }

    public static CouponOrdersFragmentAdapter getAdapter(CouponOrdersViewModel couponOrdersViewModel) {
        return couponOrdersViewModel.mAdapter;
    }

}
