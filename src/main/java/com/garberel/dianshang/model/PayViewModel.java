/*
 * Order actions and payment result relay for order screens. cancel, deleteOrder and receipt each
 * POST a one-field orderId JSON body to their own route, using UrlHelp's base URL and the
 * systemData header. All three report to the same mResultLiveData, so an observer can't tell which
 * call a result belongs to unless it tracks that itself. A Handler passes payment results carried
 * in a result map to an optional PayResult listener.
 */
package com.garberel.dianshang.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonParser;
import unnamed.PostJsonRequester;
import unnamed.SingleEntryMapFactory;

public abstract class PayViewModel <T extends BaseBean> extends BaseViewModel <T> {

    /**
     * Shared by all three order actions. A failure carries the ApiException code and message. A
     * response wraps the ResultBean with its code and msg.
     */
    public BaseLiveData<Resource<ResultBean>> mResultLiveData = new BaseLiveData<>();


    public PayViewModel(@NonNull Application application) {
        super(application);
    }

    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Optional listener. While it is null, results reaching mHandler are dropped.
     */
    private PayResult mPayResult;

    public void setPayResult(PayResult payResult){
        this.mPayResult = payResult;
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    if (mPayResult != null){
                        mPayResult.onResult(result.get("resultStatus"));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void aliPay(final String orderInfo, final Activity activity){
        Runnable payRunnable = () -> {
            // Does nothing; no payment is started here.
        };

        Thread payThread = new Thread(payRunnable);
            payThread.start();
       }

    public void cancel(String orderId){
        Map<String, String> map = SingleEntryMapFactory.createSingleEntryMap("orderId", orderId);

        // Emitted before the request is built, so observers see progress ahead of the success or
        // failure update.
        mResultLiveData.update(Resource.loading("正在连接..."));

        Disposable disposable = PostJsonRequester.postJsonMap(map,
                EasyHttp.<PostRequest>post("/route/order/cancel/v1")
                        .baseUrl(UrlHelp.getBsseUrl())
                        .headers("systemData",App.getHttpHeads(getApplication())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mResultLiveData.update(Resource.<ResultBean>failure(e.getCode(),e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The code and msg put into ResponModel come from the parsed body, not
                        // from the transport layer.
                        ResultBean bean = JsonParser.fromJson2(s, ResultBean.class);
                        mResultLiveData.update(Resource.response(new ResponModel<>(bean,bean.getCode(),bean.getMsg())));
                    }
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Same flow as cancel; only the route differs.
     */
    public void deleteOrder(String orderId){
        Map<String, String> map = SingleEntryMapFactory.createSingleEntryMap("orderId", orderId);

        mResultLiveData.update(Resource.loading("正在连接..."));

        Disposable disposable = PostJsonRequester.postJsonMap(map,
                EasyHttp.<PostRequest>post("/route/delete/order")
                        .baseUrl(UrlHelp.getBsseUrl())
                        .headers("systemData",App.getHttpHeads(getApplication())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mResultLiveData.update(Resource.<ResultBean>failure(e.getCode(),e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        ResultBean bean = JsonParser.fromJson2(s, ResultBean.class);
                        mResultLiveData.update(Resource.response(new ResponModel<>(bean,bean.getCode(),bean.getMsg())));
                    }
                });

        compositeDisposable.add(disposable);
    }

    public void receipt(String orderId){
        // Unlike cancel and deleteOrder, this emits no loading state first.
        Disposable disposable = PostJsonRequester.postJsonMap(SingleEntryMapFactory.createSingleEntryMap("orderId",orderId),
                HttpManager.post("/route/order/delivery/v1").headers("systemData",App.getHttpHeads(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                mResultLiveData.update(Resource.<ResultBean>failure(e.getCode(),e.getMessage()));
            }

            @Override
            public void onSuccess(String s) {
                try {
                    // The body is read with org.json instead of fromJson2. optString gives an
                    // empty string for a missing key, so a body of {} yields a bean with empty
                    // code and msg.
                    JSONObject object = new JSONObject(s);
                    String code = object.optString("code");
                    String msg = object.optString("msg");
                    ResultBean bean = new ResultBean();
                    bean.setMsg(msg);
                    bean.setCode(code);
                    mResultLiveData.update(Resource.response(new ResponModel<>(bean,bean.getCode(),bean.getMsg())));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Receives resultStatus exactly as found in the result map, which is null when that key is
     * absent.
     */
    public interface PayResult{
        void onResult(String resultStatus);
    }
}
