/*
 * Feeds the message home screen through three LiveData. getMsgHome loads the message summary,
 * getTopIcon loads the top icon data, and getUnReadCount asks the IMChatManager chat client for
 * unread messages. The summary is also broadcast on LiveEventBus under msg_num, so other screens
 * can update counts without holding this view model. The three calls are independent and can be
 * made in any order.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.utils.TimeTools;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.FromToMessage;
import com.moor.imkf.utils.MoorUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeMessageViewModel extends MessageListViewModel {

    /**
     * LiveEventBus key; every observer of this key for MsgHomeBean receives each successful
     * summary.
     */
    public static final String msg_num = "msg_num";

    public BaseLiveData<Resource<MsgHomeBean>> mLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<HomeMallModelBean>> mTopIv = new BaseLiveData<>();
    public BaseLiveData<Map<String, Object>> mIMliveData = new BaseLiveData<>();

    public HomeMessageViewModel(@NonNull Application application) {
        super(application);
    }

    public void getMsgHome() {
        HttpManager.post("/route/app/message/home/v1").
                baseUrl(UrlHelp.getBsseUrl()).headers("systemData", App.getHttpHeads(getApplication())).execute(new SimpleCallBack<MsgHomeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(MsgHomeBean msgHomeBean) {
                        // The broadcast happens before the local update and only on success;
                        // errors reach only mLiveData.
                        LiveEventBus.get(msg_num, MsgHomeBean.class).post(msgHomeBean);
                        mLiveData.update(Resource.success(msgHomeBean));
                    }
                });
    }

    public void getTopIcon() {
        HttpManager.post("/route/home/page/top/icon/v1").headers("systemData", App.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()).execute(new SimpleCallBack<HomeMallModelBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mTopIv.postValue(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(HomeMallModelBean rootHomeMallModel) {
                        mTopIv.postValue(Resource.response(new ResponModel<HomeMallModelBean>(rootHomeMallModel)));
                    }
                });
    }

    public BaseLiveData<Map<String, Object>> getUnReadCount() {
        // Nothing is requested unless MoorUtils reports the unread check as initialised and an
        // IMChatManager instance exists. Otherwise the existing LiveData is returned untouched,
        // and observers keep any earlier value.
        if (MoorUtils.isInitForUnread(mContext)) {
            // A new map is created for each call, filled later inside the listener, and then
            // published.
            Map<String, Object> params = new HashMap<>();
            if (IMChatManager.getInstance() != null) {

                IMChatManager.getInstance().getMsgUnReadCountFromService(new IMChatManager.HttpUnReadListen() {
                    @Override
                    public void getUnRead(int acount) {
                        // With unread messages the map holds a fixed prompt and the count, e.g. 3
                        // unread gives number 3. With none it holds the time and text of the first
                        // message from getMessages(1), and if that list is empty the map is
                        // published with no entries.
                        if (acount > 0) {
                            params.put("content", "点击查看未读消息");
                            params.put("number", acount);
                        } else {
                            List<FromToMessage> messages = IMChatManager.getInstance().getMessages(1);
                            if (messages.size() > 0) {
                                FromToMessage msg = messages.get(0);
                                params.put("time", TimeTools.getMsgTimeByLong(msg.when));
                                params.put("content", msg.message);
                            }
                        }
                        mIMliveData.update(params);
                    }
                });
            }
        }
        return mIMliveData;
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
