/*
 * Drives the confirm-order page. It loads the order details and the delivery fee with the same
 * parameters, looks up a default coupon for an amount, keeps the chosen address in bindable
 * fields, and submits the order. Each request posts its outcome to its own LiveData, and
 * requestData and submitOrder post a loading state first. changeAddress must run before
 * submitOrder for the order to carry an address id, since the selected address is held only in
 * mAddress.
 */
package com.garberel.dianshang.ui.market.vm;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.data.CouponSubmitData;
import com.garberel.dianshang.ui.market.model.ConfirmOrderModel;
import com.garberel.dianshang.ui.market.model.ConfirmOrderYFModel;
import com.garberel.dianshang.ui.market.model.ListProductSpecModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.PostJsonRequester;

/**
 * 确认订单：订单信息、运费、默认优惠券、收货地址、提交订单
 */
public class ConfirmOrderVM extends BaseViewModel<BaseBean> {

    //收货人、电话、地址（布局绑定）
    public ObservableField<String> mUser = new ObservableField<>();
    /**
     * Set by changeAddress together with mUser and mUserAddress.
     */
    public ObservableField<String> mUserPhone = new ObservableField<>();
    public ObservableField<String> mUserAddress = new ObservableField<>();
    public ObservableField<String> mProductName = new ObservableField<>();
    public ObservableField<String> mProductSpec = new ObservableField<>();
    public ObservableField<String> mActualAmount = new ObservableField<>();
    //是否有收货地址可显示
    public ObservableBoolean isVisibled = new ObservableBoolean();
    public boolean isHasAddress = false;
    public List<ListProductSpecModel> mListSpec = new ArrayList<>();

    /**
     * Receives the order details from requestData.
     */
    public MutableLiveData<Resource<ConfirmOrderModel>> mLiveData = new MutableLiveData<>();
    /**
     * Receives the delivery fee from getYf; no loading state is posted to it.
     */
    public MutableLiveData<Resource<ConfirmOrderYFModel>> mLiveyfData = new MutableLiveData<>();
    /**
     * Receives the result of submitOrder.
     */
    public MutableLiveData<Resource<CouponSubmitData>> mResourceBaseLiveData = new MutableLiveData<>();
    /**
     * Receives the default coupon from defaultCoupon, posted as is; nothing is posted on failure.
     */
    public MutableLiveData<CouponBean> mCouponBeanLiveData = new MutableLiveData<>();

    //当前选中的收货地址，提交订单时带上它的 id
    private AddressBean mAddress;

    public ConfirmOrderVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        // The model stays null, and all results travel through the LiveData fields.
        return null;
    }

    //商品、数量和拼团/秒杀参数，订单信息和运费接口共用
    private HashMap<String, Object> orderParams(String skuId, String goodsId, int quantity, String goodsGroupId,
                                                String goodsGroupDoubleId, String orderType) {
        // Shared by requestData and getYf so that both requests describe the same order.
        HashMap<String, Object> map = new HashMap<>();
        map.put("skuPriceId", skuId);
        map.put("goodsId", goodsId);
        // The count is at least 1: a quantity of 0 or -2 is sent as 1.
        map.put("count", Math.max(quantity, 1));
        // A null or empty type or group id is left out rather than sent blank.
        if (!TextUtils.isEmpty(orderType)) {
            map.put("type", orderType);
        }
        if (!TextUtils.isEmpty(goodsGroupId)) {
            map.put("goodsGroupId", goodsGroupId);
        }
        if (!TextUtils.isEmpty(goodsGroupDoubleId)) {
            map.put("goodsGroupDoubleId", goodsGroupDoubleId);
        }
        return map;
    }

    //订单信息：规格价格、默认地址、默认优惠券、自提
    public void requestData(Context context, String skuId, String goodsId, int quantity, String goodsGroupId,
                            String goodsGroupDoubleId, String orderType) {
        // Posts loading first, then the details or the error.
        mLiveData.postValue(Resource.loading("加载中..."));
        // Uses the given Context for the header, while the other requests use the application.
        compositeDisposable.add(PostJsonRequester.postJsonMap(orderParams(skuId, goodsId, quantity, goodsGroupId, goodsGroupDoubleId, orderType),
                HttpManager.post("/route/confirm/order/v1")
                        .headers("systemData", App.getHttpHeads(context))
                        .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<ConfirmOrderModel>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(ConfirmOrderModel model) {
                        mLiveData.postValue(Resource.response(new ResponModel<>(model)));
                    }
                }));
    }

    //快递运费
    public void getYf(Context context, String skuId, String goodsId, int quantity, String goodsGroupId,
                      String goodsGroupDoubleId, String orderType) {
        // Sends the same body as requestData to the freight endpoint; no loading state is posted.
        compositeDisposable.add(PostJsonRequester.postJsonMap(orderParams(skuId, goodsId, quantity, goodsGroupId, goodsGroupDoubleId, orderType),
                HttpManager.post("/route/order/freightAmount/v1")
                        .headers("systemData", App.getHttpHeads(context))
                        .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<ConfirmOrderYFModel>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveyfData.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(ConfirmOrderYFModel model) {
                        mLiveyfData.postValue(Resource.response(new ResponModel<>(model)));
                    }
                }));
    }

    //按金额取可用的默认优惠券，没有时为 null
    public void defaultCoupon(String goodsId, String amount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        // The amount is sent as the string it was given.
        map.put("amount", amount);
        compositeDisposable.add(PostJsonRequester.postJsonMap(map,
                HttpManager.post("/route/adapter/default/coupon/v1")
                        .headers("systemData", App.getHttpHeads(getApplication()))
                        .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<CouponBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures are only logged, so observers keep the last coupon they
                        // received.
                        Log.e(TAG, "defaultCoupon: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CouponBean couponBean) {
                        mCouponBeanLiveData.postValue(couponBean);
                    }
                }));
    }

    /**
     * 选中的地址显示到页面；type 0 快递（显示地址），1 自提（只显示联系人）
     */
    public void changeAddress(AddressBean address, int type) {
        // Stored even when null, in which case submitOrder sends no address id.
        mAddress = address;
        mUser.set(address == null ? "" : address.getConsignee());
        mUserPhone.set(address == null ? "" : address.getConsigneeMobile());
        // For pickup (any type other than 0) or no address, the line is blank; otherwise province,
        // city, region and detail are joined without separators.
        mUserAddress.set(address == null || type != 0 ? ""
                : address.getProvince() + address.getCity() + address.getRegion() + address.getDetailAddress());
    }

    //提交订单，带上选中地址的 id
    public void submitOrder(HashMap<String, Object> params) {
        // Adds addressId to the caller's own map, so that map stays changed after this call
        // returns.
        if (mAddress != null) {
            params.put("addressId", mAddress.getId());
        }
        // Loading is posted before the request is sent.
        mResourceBaseLiveData.postValue(Resource.loading("提交中..."));
        compositeDisposable.add(PostJsonRequester.postJsonMap(params,
                HttpManager.post("/route/submit/order/v1")
                        .headers("systemData", App.getHttpHeads(getApplication()))
                        .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<CouponSubmitData>() {
                    @Override
                    public void onError(ApiException e) {
                        mResourceBaseLiveData.postValue(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(CouponSubmitData data) {
                        mResourceBaseLiveData.postValue(Resource.response(new ResponModel<>(data)));
                    }
                }));
    }
}
