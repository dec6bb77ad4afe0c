/*
 * Drives one tab of the order list. getData fetches a page of orders filtered by the tab's status.
 * sale withdraws an after-sale application. A one-second timer counts down the payment deadline of
 * unpaid rows in the attached adapter. The page calls setType before loading and setAdapter before
 * the countdown can act; until then each tick returns at once. The timer starts in the constructor
 * and is cancelled in onCleared.
 */
package com.garberel.dianshang.model;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.adapter.OrderListAdapter;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.data.OrderListData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

import unnamed.JsonParser;
import unnamed.PostJsonRequester;
import unnamed.SingleEntryMapFactory;

/**
 * 我的订单：type 为列表的 queryStatus（0 全部 1 待付款 2 待发货 3 待收货 4 已完成 5 售后）
 */
public class OrderListViewModer extends PayViewModel {

    public BaseLiveData<Resource<OrderListData>> mLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<ResultBean>> mSaleLiveData = new BaseLiveData<>();
    public PageInfo mPageInfo = new PageInfo();
    /**
     * Set by the page. The timer edits the adapter's own data list in place, so the rows are
     * shared between page and ViewModel.
     */
    private OrderListAdapter mAdapter;
    /**
     * Null until setType is called; getData then sends "0".
     */
    private String type;

    public OrderListViewModer(@NonNull Application application) {
        super(application);
        // Field initializers run before the constructor body, so the timer declared further down
        // already exists here. It ticks from this moment, even before an adapter is set.
        mCountDownTimer.start();
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public void setAdapter(OrderListAdapter adapter) {
        mAdapter = adapter;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void getData() {
        mLiveData.update(Resource.loading("加载中..."));
        HashMap<String, Object> params = new HashMap<>();
        // The page number is read when the request is built, so mPageInfo must be set beforehand.
        params.put("currentPage", mPageInfo.getPage());
        // queryStatus is sent as a string; an unset type sends "0".
        params.put("queryStatus", type == null ? "0" : type);
        compositeDisposable.add(PostJsonRequester.postJsonMap(params, HttpManager.post("/route/user/order/list/v2")
                .baseUrl(UrlHelp.getBsseUrl())).headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<OrderListData>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(OrderListData data) {
                        mLiveData.update(Resource.success(data));
                    }
                }));
    }

    //撤销售后申请
    public void sale(String orderId) {
        mSaleLiveData.update(Resource.loading("正在连接..."));
        compositeDisposable.add(PostJsonRequester.postJsonMap(SingleEntryMapFactory.createSingleEntryMap("orderId", orderId),
                HttpManager.post("/route/order/cancel/after/sale/v1").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mSaleLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        ResultBean bean = JsonParser.fromJson2(s, ResultBean.class);
                        mSaleLiveData.update(Resource.response(new ResponModel<>(bean, bean.getCode(), bean.getMsg())));
                    }
                }));
    }

    /**
     * 每秒给待付款的行减一秒，到 0 改为已取消（4）整行重画
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(86400 * 1000, 1000) {
        // Fires once a second for up to 86400 seconds, since the timer's length is given in
        // milliseconds.
        @Override
        public void onTick(long millisUntilFinished) {
            if (mAdapter == null) {
                return;
            }
            List<OrderBean> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                OrderBean bean = data.get(i);
                // Only rows with order status 0 and after-sale status 0 count down; all other rows
                // are left alone.
                if (bean.getOrderStatus() == 0 && bean.getAfterSaleStatus() == 0) {
                    // A row at 1 second or less jumps straight to status 4 and is fully redrawn.
                    // For example, 3 becomes 2, then 1, and on the next tick the row flips to 4
                    // instead of showing 0.
                    if (bean.getPayExpireDateSecond() <= 1) {
                        bean.setOrderStatus(4);
                        mAdapter.notifyItemChanged(i);
                    } else {
                        bean.setPayExpireDateSecond(bean.getPayExpireDateSecond() - 1);
                        // Passes KEY_REST_SECOND as the change payload, so the adapter can tell a
                        // countdown update from a full row change.
                        mAdapter.notifyItemChanged(i, OrderListAdapter.KEY_REST_SECOND);
                    }
                }
            }
        }

        @Override
        public void onFinish() {
        }
    };

    @Override
    public void onCleared() {
        super.onCleared();
        // Stops the timer so it no longer edits the adapter after the ViewModel is cleared.
        mCountDownTimer.cancel();
    }
}
