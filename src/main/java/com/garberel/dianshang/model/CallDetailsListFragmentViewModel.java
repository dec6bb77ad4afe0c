/*
 * Backs a list screen of phone recharge cards and adds card listing, share content and a per-card
 * action on top of the inherited balance lookup. Each request posts JSON with the "systemData"
 * header and an access token. Its Disposable goes into compositeDisposable. Results are published
 * through the LiveData fields. mPageInfo decides which page getData requests, and
 * getAppShareContent keeps its last generic share in mShareBean for getShareBean.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.mysharelibrary.ShareBean;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.RechargeCardBean;
import com.garberel.dianshang.bean.ShareData;
import com.garberel.dianshang.data.CallDetailsListFragmentData;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.JsonParser;
import unnamed.PostJsonRequester;
import unnamed.SingleEntryMapFactory;

public class CallDetailsListFragmentViewModel extends CallDetailsViewModel {
    /**
     * Paging state read by getData; callers change the page here before calling getData to load
     * another page.
     */
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<CallDetailsListFragmentData>> mLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<ResultBean>> mPayInFoData = new BaseLiveData<>();
    public BaseLiveData<ShareBean> mShareLiveData = new BaseLiveData<>();
    /**
     * Generic share content from the last successful getAppShareContent call; null until one
     * succeeds.
     */
    private ShareBean mShareBean;

    public CallDetailsListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches share text and builds two ShareBeans from it. The generic one is always stored. The
     * card-specific one is built and published only when rechargeCardBean is not null.
     */
    public void getAppShareContent(final RechargeCardBean rechargeCardBean) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("shareType", 4);
        PostRequest onFailRequest = EasyHttp.post("/route/app/share/v1")
                .headers("systemData", App.getHttpHeads(getApplication()));
        // Registered below with compositeDisposable so the subscription is held with this
        // ViewModel's other requests.
        Disposable disposable = PostJsonRequester.postJsonMap(maps, onFailRequest)
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<ShareData>() {
                    @Override
                    public void onSuccess(ShareData shareData) {
                        mShareBean = new ShareBean();
                        mShareBean.setTitle(shareData.getTitle());
                        mShareBean.setContent(shareData.getContent());
                        mShareBean.setImageUrl(shareData.getImgUrl());
                        mShareBean.setUrl(shareData.getLinkUrl());

                        if (rechargeCardBean != null) {
                            ShareBean shareBean = new ShareBean();
                            shareBean.setTitle(shareData.getTitle());
                            // The server's content is used as a format pattern: the card's money
                            // fills its placeholder. The generic bean above keeps the unformatted
                            // text.
                            shareBean.setContent(String.format(shareData.getContent(),rechargeCardBean.getMoney()));
                            shareBean.setImageUrl(shareData.getImgUrl());
                            // The card code is added as a query parameter with the right
                            // separator. For example, "a?x=1" becomes "a?x=1&fictitiousCode=C",
                            // while "a" becomes "a?fictitiousCode=C".
                            if (shareData.getLinkUrl().contains("?")) {
                                shareBean.setUrl(shareData.getLinkUrl() + "&fictitiousCode=" + rechargeCardBean.getFictitiousCode());
                            } else {
                                shareBean.setUrl(shareData.getLinkUrl() + "?fictitiousCode=" + rechargeCardBean.getFictitiousCode());
                            }
                            mShareLiveData.update(shareBean);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Requests the card list for a given useState at the page currently held by mPageInfo. Results
     * are delivered with postValue.
     */
    public void getData(int useState) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("useState", useState);
        params.put("pageNum", mPageInfo.getPage());
        PostRequest request = EasyHttp.post("/route/coupon/phone/cardList/v1")
                .headers("systemData", App.getHttpHeads(getApplication()));
        Disposable disposable = PostJsonRequester.postJsonMap(params, request)
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<CallDetailsListFragmentData>() {

                    @Override
                    public void onError(ApiException e) {
                        // The ApiException becomes a failure built from its code and message
                        // instead of being wrapped whole with error.
                        mLiveData.postValue(Resource.<CallDetailsListFragmentData>failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(CallDetailsListFragmentData couponListModel) {
                        mLiveData.postValue(Resource.<CallDetailsListFragmentData>success(couponListModel));
                    }
                });
        compositeDisposable.add(disposable);
    }

    public ShareBean getShareBean() {
        return mShareBean;
    }

    /**
     * Runs the card action for fictitiousId. The response is taken as a raw string so its ok flag
     * can be checked here.
     */
    public void payInFoCard(String fictitiousId) {
        PostRequest request = EasyHttp.post("/route/coupon/phone/payInFoCard/v1")
                .headers("systemData", App.getHttpHeads(getApplication()));
        Disposable disposable = PostJsonRequester.postJsonMap(SingleEntryMapFactory.create("fictitiousId", fictitiousId), request)
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mPayInFoData.update(Resource.<ResultBean>error(e));
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Even when the transport succeeds, the body can report failure. Only
                        // bean.isOk() decides between success and failure with the server's sub
                        // code and message.
                        ResultBean bean = JsonParser.fromJson2(s, ResultBean.class);
                        if (bean.isOk()) {
                            mPayInFoData.update(Resource.<ResultBean>success(bean));
                        } else {
                            mPayInFoData.update(Resource.<ResultBean>failure(bean.getSubCode(), bean.getSubMsg()));
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }
}
