/*
 * Builds and submits an after-sale refund request for one order. reason() loads the selectable
 * refund reasons into mBeanList, and putImage uploads one file and hands back the stored result
 * string. refund() combines the order from setOrderBean, the selected reason description mapped to
 * its code, the free-text mRefundRemark and the image list. It reports the outcome through
 * mRefundLiveData.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.bean.RefundReasonBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonParser;
import unnamed.PostJsonRequester;
import unnamed.ResourceFailureSetter;

public class RequestRefundViewModel extends BaseViewModel {

    /**
     * Filled by reason(). refund maps the chosen description back to a code through this list, so
     * reason() must have succeeded first for that lookup to match.
     */
    private List<RefundReasonBean> mBeanList = new ArrayList<>();
    private OrderBean mOrderBean;

    /**
     * Free text written directly by callers. It is sent as the reason field, separate from the
     * selected reason description.
     */
    public String mRefundRemark = "";

    /**
     * Also receives failures from reason(), so reason-load errors show up to refund observers.
     */
    private MutableLiveData<Resource<ResultBean>> mRefundLiveData = new MutableLiveData<>();

    public List<RefundReasonBean> getBeanList() {
        return mBeanList == null?new ArrayList<>():mBeanList;
    }

    public OrderBean getOrderBean() {
        return mOrderBean;
    }

    public void setOrderBean(OrderBean orderBean) {
        this.mOrderBean = orderBean;
    }

    public MutableLiveData<Resource<ResultBean>> getRefundLiveData() {
        return mRefundLiveData;
    }

    public RequestRefundViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call returns its own LiveData, which emits the data string only when the response code
     * is "000". A network error only shows a toast, and any other code or bad JSON leaves the
     * LiveData silent.
     */
    public MutableLiveData<String> putImage(String path){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        File file = new File(path);
        Disposable disposable = HttpManager.post("/route/app/upload/v1")
                .headers("systemData",App.getHttpHeads(getApplication()))
                .params("file",file,null)
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(mContext,e.getMessage());
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            String code = jsonObject.optString("code");
                            if("000".equals(code)){
                                String data = (String) jsonObject.optString("data");
                                liveData.postValue(data);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        compositeDisposable.add(disposable);
        return liveData;
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public void reason(){
        Disposable disposable = EasyHttp.<PostRequest>post("/route/order/after/sale/reason/v1")
                .headers("systemData",App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<List<RefundReasonBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        ResourceFailureSetter.postFailure(e,e.getCode(),mRefundLiveData);
                    }

                    @Override
                    public void onSuccess(List<RefundReasonBean> refundReasonBeans) {
                        // Clearing first replaces the list on repeat calls instead of appending
                        // duplicates.
                        mBeanList.clear();
                        mBeanList.addAll(refundReasonBeans);
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Linear, case-sensitive exact match on reasonDesc, returning 0 when the list is empty or
     * nothing matches. Example: a bean with reasonDesc equal to the chosen text and reason 3 makes
     * the request carry reasonType 3.
     */
    private int getRefundReason(String refundRemark){
        for (RefundReasonBean bean :
                mBeanList) {
            if(bean.getReasonDesc().equals(refundRemark)){
                return bean.getReason();
            }
        }
        return 0;
    }

    /**
     * setOrderBean must be called first, because the order id is read from mOrderBean without a
     * null check.
     */
    public void refund(String refundReason, String afterSalesType, List<String> images){

        mRefundLiveData.postValue(Resource.<ResultBean>loading("正在上传..."));

        Map<String,Object> params = new HashMap<>();
        params.put("orderId",mOrderBean.getId());
        params.put("afterSalesType",afterSalesType);
        params.put("reasonType",getRefundReason(refundReason));
        params.put("reason",mRefundRemark);
        params.put("images",images);

        Disposable disposable = PostJsonRequester.postJsonMap(params, EasyHttp.<PostRequest>post("/route/order/after/sale/v1")
                .headers("systemData", App.getHttpHeads(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ResourceFailureSetter.postFailure(e,e.getCode(),mRefundLiveData);
            }

            @Override
            public void onSuccess(String t) {
                ResultBean bean = JsonParser.fromJson2(t, ResultBean.class);
                // Wrapped without code or msg, so observers inspect the bean itself for the
                // outcome.
                mRefundLiveData.postValue(Resource.response(new ResponModel<>(bean)));
            }
        });
        compositeDisposable.add(disposable);
    }
}
