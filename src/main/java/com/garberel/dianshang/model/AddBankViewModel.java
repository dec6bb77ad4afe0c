/*
 * Backs a bank-card binding form. The constructor starts loading the bank types. send posts the
 * card holder's details with a signature over some of the fields, and valid posts the verification
 * code with the bank id and pay-bind flag. Each outcome goes to its own LiveData for the view to
 * observe. mCurIndex links the chosen position in the loaded bank list to the model. getBankName
 * copies that entry's bank code into the model, and getCurindex works out the index again from the
 * model's bank name once the list arrives.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.AddBankBean;
import com.garberel.dianshang.bean.BankTypeBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import unnamed.PostJsonRequester;
import unnamed.ResourceFailureSetter;

public class AddBankViewModel extends BaseViewModel<AddBankBean> {

    private String mBankId;

    private boolean isPayBind;

    /**
     * -1 means no bank is chosen. Any index outside 0..size-1 is treated the same way by
     * getBankName.
     */
    private int mCurIndex = -1;

    private List<BankTypeBean> mBankTypeBeanList = new ArrayList<>();

    /**
     * Receives the result of send.
     */
    public MutableLiveData<Resource<AddBankBean>> mSendLiveData =
            new MutableLiveData<>();
    //验证码
    public MutableLiveData<Resource<String>> mValidLiveData =
            new MutableLiveData<>();

    /**
     * Nothing in this class posts to this.
     */
    public MutableLiveData<String> mCacheLiveData = new MutableLiveData<>();

    public AddBankViewModel(@NonNull Application application) {
        super(application);
        getBankList();
    }

    @Override
    public AddBankBean createModel() {
        return new AddBankBean();
    }

    public void cache(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("cacheType","bankCache");
    }

    public String getBankId() {
        return mBankId == null ? "" : mBankId;
    }

    /**
     * 获取当前选择的银行卡名称
     */
    public String getBankName() {
        // This has a side effect: it writes the chosen entry's bank code into the model, which
        // send reads. For example, with 5 banks and mCurIndex 2, entry 2's code is stored and its
        // name returned. With mCurIndex 5, it returns "" and leaves the code unchanged.
        if (-1 < mCurIndex && mCurIndex < mBankTypeBeanList.size()) {
            BankTypeBean bankCodeBean = getBankTypeBeanList().get(mCurIndex);
            getModel().setBankCode(bankCodeBean.getBankCode());
            return bankCodeBean.getBankName();
        }
        return "";
    }

    public List<BankTypeBean> getBankTypeBeanList() {
        return mBankTypeBeanList == null ? new ArrayList<>() :
                mBankTypeBeanList;
    }

    public int getCurIndex() {
        return mCurIndex;
    }

    /**
     * Scans every entry and keeps the last one whose name equals the model's bank name. If nothing
     * matches, mCurIndex keeps its old value. A null model bank name would throw on equals.
     */
    public void getCurindex(){
        for (int i =0;i<mBankTypeBeanList.size();i++){
            BankTypeBean bankTypeBean = mBankTypeBeanList.get(i);
            if(getModel().getBankName().equals(bankTypeBean.getBankName())){
                mCurIndex = i;
            }
        }
    }

    public void send() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("idCardNo", getModel().getIdCardNo());
        map.put("cardNumber", getModel().getCardNumber());
        map.put("realName", getModel().getRealName());
        map.put("mobile", getModel().getMobile());
        map.put("bankCode", getModel().getBankCode());
        map.put("bankName", getModel().getBankName());
        map.put("timeStamp", UrlHelp.getTimeStamp());
        // The signature covers only these five keys, held in sorted order by the TreeSet. bankCode
        // and bankName are sent but not signed.
        TreeSet<String> set = new TreeSet<>();
        set.add("idCardNo");
        set.add("cardNumber");
        set.add("realName");
        set.add("mobile");
        set.add("timeStamp");
        // appSign is computed after timeStamp is in the map, so the signed timestamp is the one
        // that is sent.
        map.put("appSign", UrlHelp.getAppSign(map, set));
        ((PostRequest) PostJsonRequester.postJsonMap(map, HttpManager.post("/route/user/bank/send" +
                "/signature/v1").headers("systemData", InsertHelp.getHttpHeads(mContext))
                .baseUrl(UrlHelp.getBsseUrl()))).execute(new SimpleCallBack<AddBankBean>() {
            @Override
            public void onError(ApiException e) {
                // Failures go to the same LiveData as successes, wrapped by ResourceFailureSetter
                // with the error code.
                ResourceFailureSetter.postFailure(e, e.getCode(), mSendLiveData);
            }

            @Override
            public void onSuccess(AddBankBean data) {
                mSendLiveData.postValue(Resource.response(new ResponModel<>(data)));
            }
        });
    }

    public void setBankId(String bankId) {
        mBankId = bankId;
    }

    public void setCurIndex(int curIndex) {
        mCurIndex = curIndex;
    }

    public void setPayBind(boolean payBind) {
        isPayBind = payBind;
    }

    /**
     * isBankAuth is not read here. The request carries verifyCode, bankId and isPayBind.
     */
    public void valid(boolean isBankAuth) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("verifyCode", getModel().getVerifyCode());
        map.put("bankId", mBankId);
        map.put("isPayBind", isPayBind);
        map.put("timeStamp", UrlHelp.getTimeStamp());
        // Only timeStamp and bankId are signed. mBankId must be set through setBankId beforehand,
        // or null is sent and signed.
        TreeSet<String> set = new TreeSet<>();
        set.add("timeStamp");
        set.add("bankId");
        map.put("appSign", UrlHelp.getAppSign(map, set));
        ((PostRequest) PostJsonRequester.postJsonMap(map, HttpManager.post("/route/user/bank/valid" +
                "/signature/v1").headers("systemData", InsertHelp.getHttpHeads(mContext))
                .baseUrl(UrlHelp.getBsseUrl()))).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ResourceFailureSetter.postFailure(e, e.getCode(), mValidLiveData);
            }

            @Override
            public void onSuccess(String data) {
                mValidLiveData.postValue(Resource.response(new ResponModel<>(data)));
            }
        });
    }

    /**
     * Called from the constructor with an empty body. Errors are ignored, so on failure the list
     * stays empty and getBankName returns "".
     */
    private void getBankList() {
        HashMap<String, Object> map = new HashMap<>();
        ((PostRequest) PostJsonRequester.postJsonMap(map, HttpManager.post("/route/app/bank/list/v1")
                .headers("systemData", InsertHelp.getHttpHeads(mContext))))
                .execute(new SimpleCallBack<List<BankTypeBean>>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(List<BankTypeBean> bankTypeBeans) {
                        // New entries are appended, not replacing earlier ones. The index is then
                        // recomputed so that a bank name already in the model selects its entry.
                        mBankTypeBeanList.addAll(bankTypeBeans);
                        getCurindex();
                    }
                });
    }
}
