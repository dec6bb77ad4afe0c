/*
 * Loads pages of messages, marks them read and deletes single messages, each through a JSON POST
 * with the systemData header and access token. getData publishes the page through mLiveData and,
 * on success, also calls markedAll for the same type. markedAll and detail both report into
 * mResultLiveData, so an observer of that field sees the results of either call. The list and mark
 * requests are tracked in the base class's compositeDisposable.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.data.MessageListData;
import com.garberel.dianshang.help.PageInfo;
import com.moor.imkf.IMChatManager;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.JsonParser;
import unnamed.PostJsonRequester;
import unnamed.ResourceFailureSetter;
import unnamed.SingleEntryMapFactory;

public class MessageListViewModel extends BaseViewModel {

    public PageInfo mPageInfo = new PageInfo();
    /**
     * List result; failures arrive through ResourceFailureSetter together with the error code.
     */
    public MutableLiveData<Resource<MessageListData>> mLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<ResultBean>> mResultLiveData = new MutableLiveData<>();

    public MessageListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public void getData(int msgType) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageNum", mPageInfo.getPage());
        body.put("msgType", msgType);

        // A msgType below 3 goes to the platform message endpoint, and 3 or above to the push list
        // endpoint. For example, type 2 reads platform messages and type 3 reads the push list.
        Disposable disposable = PostJsonRequester.postJsonMap(body, EasyHttp.post(msgType < 3 ? "/route/app/get/platform/message/v1" : "/route/app/push/list/v2").headers("systemData", App.getHttpHeads(getApplication()))).baseUrl(UrlHelp.getBsseUrl()).accessToken(true).execute(new SimpleCallBack<MessageListData>() {
            @Override
            public void onError(ApiException e) {
                ResourceFailureSetter.postFailure(e, e.getCode(), mLiveData);
            }

            @Override
            public void onSuccess(MessageListData messageList) {

                // Marking starts before the page is published. Its outcome reaches
                // mResultLiveData, not mLiveData, so a marking failure does not turn the list into
                // an error.
                markedAll(msgType);

                mLiveData.postValue(Resource.success(messageList));

            }
        });

        compositeDisposable.add(disposable);
    }


    public void markedAll(int msgType) {
        HashMap<String, Object> body = new HashMap<>();
        // A type of 0 or below sends an empty body with no msgType field.
        if (msgType > 0)
            body.put("msgType", msgType);

        Disposable disposable = PostJsonRequester.postJsonMap(body, EasyHttp.post("/route/app/push/markedAll/v2").headers("systemData", App.getHttpHeads(getApplication()))).accessToken(true).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                ResourceFailureSetter.postFailure(e, e.getCode(), mResultLiveData);
            }

            @Override
            public void onSuccess(String s) {
                ResultBean resultBean = JsonParser.fromJson2(s, ResultBean.class);
                // On success only type 0 publishes a result. Marking a specific type, as getData
                // does, stays silent unless the server reports failure.
                if (resultBean.isOk()) {
                    if (msgType == 0)
                        mResultLiveData.postValue(Resource.response(new ResponModel<>(resultBean)));
                } else {
                    mResultLiveData.postValue(Resource.failure(resultBean.getCode(), resultBean.getMsg()));
                }
                // Asks the chat manager for messages after every marking reply that parses. Any
                // exception it throws is swallowed, so it cannot change the result already
                // reported.
                try {
                    IMChatManager.getInstance().getMessages(1);
                } catch (Exception e) {
                }
            }
        });
        compositeDisposable.add(disposable);
    }


    /**
     * Sends msgId and msgType to the delete-message endpoint and reports success, or the server's
     * code and message, through mResultLiveData.
     */
    public void detail(String msgId, int msgType) {
        HashMap<String, Object> body = SingleEntryMapFactory.createSingleEntryMap("msgId", msgId);
        body.put("msgType",msgType);

        PostRequest request = PostJsonRequester.postJsonMap(body, EasyHttp.post("/route/app/delete/message/v1").headers("systemData", App.getHttpHeads(getApplication())));

        request.accessToken(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ResourceFailureSetter.postFailure(e, e.getCode(), mResultLiveData);
            }

            @Override
            public void onSuccess(String resultBean) {
                ResultBean resultBean1 = JsonParser.fromJson2(resultBean, ResultBean.class);


                if (resultBean1.isOk()) {
                    mResultLiveData.postValue(Resource.success(resultBean1));
                } else {
                    mResultLiveData.postValue(Resource.failure(resultBean1.getCode(), resultBean1.getMsg()));
                }
            }
        });
    }


}
