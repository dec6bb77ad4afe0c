/*
 * Loads and submits payment data for a checkout screen. Results reach the UI only through the
 * public BaseLiveData fields. getData fetches order info and cashier data at the same time and
 * joins them into one BoxCashRegisterData. submit picks a payment endpoint from the payType in its
 * parameters and publishes a CouponSubmitPayData or a failure. getBankcard, getStatusRoll and
 * payFail are independent single requests. Every request is sent to UrlHelp.getBsseUrl() with the
 * "systemData" header built from the application.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.MyResult;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.BankBean;
import com.garberel.dianshang.bean.PayOrderInfoBean;
import com.garberel.dianshang.bean.RollBean;
import com.garberel.dianshang.data.BoxCashRegisterData;
import com.garberel.dianshang.data.CouponSubmitPayData;
import com.garberel.dianshang.enums.PayType;
import com.google.gson.Gson;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.subsciber.BaseSubscriber;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HashMapPairBuilder;
import unnamed.PostJsonRequester;
import unnamed.SingleEntryMapFactory;

public class BoxCashRegisterViewModel extends PayViewModel {
    public static final int BANK_TEO = 0x3E9;

    /**
     * Fed only by getData: a loading marker first, then either the merged cashier data or the
     * ApiException.
     */
    public BaseLiveData<Resource<BoxCashRegisterData>> mLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<CouponSubmitPayData>> mPayLiveData = new BaseLiveData<>();
    public BaseLiveData<List<BankBean>> mListBaseLiveData = new BaseLiveData<>();
    public BaseLiveData<RollBean> mIntegerBaseLiveData = new BaseLiveData<>();
    public BaseLiveData<RollBean> mIntegerBaseLiveDatadialog = new BaseLiveData<>();
    /**
     * Starts at 1 and is never reassigned in this class, so getCode returns 1 unless a subclass or
     * reflection changes it.
     */
    private int code = 1;
    private int payType; //支付方式

    public BoxCashRegisterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts with no body and pushes the returned card list into mListBaseLiveData on success; the
     * error callback does nothing.
     */
    public void getBankcard() {
        PostRequest request = HttpManager.post("/route/get/user/pay/bankcard/v1").baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeads(getApplication()));
        request.execute(new SimpleCallBack<List<BankBean>>() {

            @Override
            public void onSuccess(List<BankBean> bankBeans) {
                mListBaseLiveData.update(bankBeans);
            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }

    public int getCode() {
        return code;
    }

    /**
     * Builds two Observables and combines them with zip, so observers of mLiveData get one result
     * that holds both the confirm-pay data and the order info.
     */
    public void getData(String payScene, String orderId) {

        // Declares the request Observable for the order-info call; CallClazzProxy tells the
        // request to unwrap MyResult into a plain PayOrderInfoBean.
        Observable request1 = PostJsonRequester.postJsonMap(SingleEntryMapFactory.create("orderId", orderId), HttpManager.post("/route/pay/order/info").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeads(getApplication())).execute(new CallClazzProxy<MyResult<PayOrderInfoBean>, PayOrderInfoBean>(PayOrderInfoBean.class) {

        });

        // The confirm call needs both the scene and the order id, while the order-info call above
        // needs only the order id.
        HashMap<String, Object> params = HashMapPairBuilder.of("payScene", payScene, "orderId", orderId);
        mLiveData.update(Resource.loading(""));

        Observable request2 = PostJsonRequester.postJsonMap(params, HttpManager.post("/route/confirm/pay/v3").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeads(getApplication())).execute(new CallClazzProxy<MyResult<BoxCashRegisterData>, BoxCashRegisterData>(BoxCashRegisterData.class) {

        });

        // zip pairs the first item from each Observable and emits only after both have delivered.
        // If either request fails, the combined stream goes to onError and the other result is
        // dropped.
        Observable.zip(request1, request2, new BiFunction<PayOrderInfoBean, BoxCashRegisterData, BoxCashRegisterData>() {
            @Override
            public BoxCashRegisterData apply(PayOrderInfoBean payOrderInfoBean, BoxCashRegisterData boxCashRegisterBean) throws Exception {
                // The confirm response is the carrier object: the order info is attached to it and
                // the same instance is emitted.
                boxCashRegisterBean.setPayOrderInfoBean(payOrderInfoBean);
                return boxCashRegisterBean;
            }
        }).subscribe(new BaseSubscriber<BoxCashRegisterData>() {
            @Override
            public void onError(ApiException e) {
                // The error goes both to LiveData, so the screen can leave its loading state, and
                // to a toast showing the exception message.
                mLiveData.update(Resource.<BoxCashRegisterData>error(e));
                ToastUtils.showToast(getApplication().getApplicationContext(), e.getMessage());
            }

            @Override
            public void onNext(BoxCashRegisterData boxCashRegisterData) {
                super.onNext(boxCashRegisterData);
                mLiveData.update(Resource.response(new ResponModel<>(boxCashRegisterData)));
            }
        });

    }


    /**
     * Asks the server for the order's current status. The RollBean or null goes into
     * mIntegerBaseLiveData, so observers must treat null as a failed status check.
     */
    public void getStatusRoll(String orderId) {
        PostRequest request1 = PostJsonRequester.postJsonMap(SingleEntryMapFactory.create("orderId", orderId), HttpManager.post("/route/order/status/roll/v2").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeads(getApplication()));
        request1.execute(new SimpleCallBack<RollBean>() {
            @Override
            public void onSuccess(RollBean bean) {
                mIntegerBaseLiveData.update(bean);
            }

            @Override
            public void onError(ApiException e) {
                mIntegerBaseLiveData.update(null);
            }
        });
    }

    /**
     * Notifies the server that payment failed. The body is orderId, timeStamp and an appSign
     * computed over those two keys.
     */
    public void payFail(String orderId) {
        HashMap<String, Object> hashMap = SingleEntryMapFactory.create("orderId", orderId);
        hashMap.put("timeStamp", UrlHelp.getTimeStamp());
        // A TreeSet keeps the signed key names in sorted order, so getAppSign sees "orderId"
        // before "timeStamp" on every call.
        TreeSet<String> signKey = new TreeSet<>();
        signKey.add("timeStamp");
        signKey.add("orderId");
        // The signature is computed before "appSign" is put into the map, so the signature does
        // not cover itself.
        String appSign = UrlHelp.getAppSign(hashMap, signKey);
        hashMap.put("appSign", appSign);
        PostRequest request1 = PostJsonRequester.postJsonMap(hashMap, HttpManager.post("/route/pay/fail/notify/v1").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", App.getHttpHeads(getApplication()));
        request1.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * Sends params as a JSON body and reports loading, then response, failure or error through
     * mPayLiveData.
     */
    public void submit(final Map<String, Object> params) {
        HashMap<String, Object> hashMap = new HashMap<>();
        mPayLiveData.update(Resource.<CouponSubmitPayData>loading(null));
        // params must hold "payType" as an Integer. A missing key fails unboxing, and any other
        // type fails the cast before any request is sent.
        int payType = (int) params.get("payType");
        // Default endpoint. For example, a payType equal to PayType.ALIPAY_PAY.getValue() switches
        // the request to the third-party URL below.
        String url = "/route/submit/pay/v1";
        // third-party payments go through a separate endpoint
        if (payType == PayType.WE_CHAT_PAY.getValue()
                || payType == PayType.ALIPAY_PAY.getValue()
                || payType == PayType.YL_PAY.getValue()) {
            url = "/route/submit/third/pay/v1";
        }
        PostRequest request = HttpManager.post(url)
                .baseUrl(UrlHelp.getBsseUrl())
                .upJson(new Gson().toJson(params))
                .headers("systemData", App.getHttpHeads(getApplication()));


        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                try {

                    // The body is parsed twice: as a JSONObject to pull out the raw "data" string,
                    // and through Gson into ResultBean to read the ok flag and the sub code and
                    // message.
                    JSONObject jsonObject = new JSONObject(s);
                    ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                    if (bean.isOk()) {
                        String data = jsonObject.optString("data");
                        CouponSubmitPayData payData = new Gson().fromJson(data, CouponSubmitPayData.class);
                        // Copies the payType that was submitted onto the result, so observers know
                        // which payment path the response belongs to.
                        payData.setOldPayType((int) params.get("payType"));
                        mPayLiveData.update(Resource.<CouponSubmitPayData>response(new ResponModel<CouponSubmitPayData>(payData)));
                    } else {
                        // The request reached the server but was refused. The server's subCode and
                        // subMsg are published as a failure, not as an exception.
                        mPayLiveData.update(Resource.<CouponSubmitPayData>failure(bean.getSubCode(),
                                bean.getSubMsg()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                mPayLiveData.update(Resource.<CouponSubmitPayData>error(e));
            }
        });
    }

    public void payOrder(String orderId) {

    }
}
