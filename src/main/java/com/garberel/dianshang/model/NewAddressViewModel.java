/*
 * Edits one shipping address held as the base class's AddressBean model and sends it to the
 * server. onNext builds the full field map and picks the add or modify route from the id.
 * deleteAddress sends only an id. Both go through post, which publishes a loading state and then
 * the parsed result into the LiveData it is given. getAdapter builds the list of chosen province,
 * city and region once and caches it.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.JsonParser;
import unnamed.PostJsonRequester;
import unnamed.ResourceFailureSetter;

/**
 * 新建/编辑收货地址：保存（id 为 0 时新增，否则修改）和删除
 */
public class NewAddressViewModel extends BaseViewModel<AddressBean> {
    //保存结果
    public MutableLiveData<Resource<ResultBean>> mLiveData = new MutableLiveData<>();
    //删除结果
    public MutableLiveData<Resource<ResultBean>> mDeleteLiveData = new MutableLiveData<>();

    /**
     * Built lazily by getAdapter and kept afterwards, so later changes to province, city or region
     * in the model do not reach it.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    public NewAddressViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public AddressBean createModel() {
        return new AddressBean();
    }

    //已选的省、市、区
    public RecyclerView.Adapter getAdapter() {
        if (mAdapter == null) {
            List<String> list = new ArrayList<>();
            // Keeps the order province, city, region and drops empty parts. A model with only a
            // province yields a one-item list.
            for (String s : new String[]{getModel().getProvince(), getModel().getCity(), getModel().getRegion()}) {
                if (!s.isEmpty()) {
                    list.add(s);
                }
            }
            mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_selector_string_list, list) {
                @Override
                protected void convert(@NotNull BaseViewHolder holder, String s) {
                    holder.setText(R.id.tv_content, s);
                }
            };
        }
        return mAdapter;
    }

    public void onNext() {
        AddressBean bean = getModel();
        HashMap<String, Object> map = new HashMap<>();
        // An id of 0 marks a new address: the id is left out of the body and the add route is
        // used. Any other id is sent, and the modify route is used.
        if (bean.getId() != 0) {
            map.put("id", bean.getId());
        }
        map.put("consignee", bean.getConsignee());
        map.put("consigneeMobile", bean.getConsigneeMobile());
        map.put("province", bean.getProvince());
        map.put("city", bean.getCity());
        map.put("region", bean.getRegion());
        map.put("detailAddress", bean.getDetailAddress());
        map.put("isDefault", bean.getIsDefault());
        post(bean.getId() == 0 ? "/route/user/addAddress/v1" : "/route/user/modifyAddress/v1", map, mLiveData, "正在保存...");
    }

    /**
     * Sends only the id of the bean passed in; the edited model is not read.
     */
    public void deleteAddress(AddressBean value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", value.getId());
        post("/route/user/deleteAddress/v1", map, mDeleteLiveData, "正在删除...");
    }

    private void post(String url, HashMap<String, Object> map, final MutableLiveData<Resource<ResultBean>> liveData, String loading) {
        // The loading message is published before the request starts, so the page can show
        // progress first.
        liveData.postValue(Resource.loading(loading));
        compositeDisposable.add(((PostRequest) PostJsonRequester.postJsonMap(map, EasyHttp.post(url)
                .headers("systemData", App.getHttpHeads(getApplication()))))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures go, with their code and the target LiveData, to
                        // ResourceFailureSetter.postFailure.
                        ResourceFailureSetter.postFailure(e, e.getCode(), liveData);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The body arrives as a raw string and is parsed into ResultBean here. Its
                        // own code and message are copied into the ResponModel, so the page sees
                        // the server's status and not just the fact that the call returned.
                        ResultBean resultBean = JsonParser.fromJson2(s, ResultBean.class);
                        liveData.postValue(Resource.response(new ResponModel<>(resultBean,
                                resultBean.getCode(), resultBean.getMsg())));
                    }
                }));
    }
}
