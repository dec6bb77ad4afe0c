/*
 * Shows a paginated, pull-to-refresh list of messages for the single category in msgType, loading
 * pages through the view model and rendering them with MessageListAdapter. initView wires the
 * list, the click handlers, the "mark all" button, load-more and refresh, then calls initLive and
 * makes the first request. Paging state lives in mViewModel.mPageInfo: it is reset before a
 * page-one fetch and advanced before a load-more, and the list observer reads isFirstPage to
 * decide between replacing and appending. Mark-all and delete results come back on a second
 * stream; on success that stream resets paging and refetches page one.
 */
package com.garberel.dianshang.ui.activity.msg;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.MessageListAdapter;
import com.garberel.dianshang.bean.MessageListBean;
import com.garberel.dianshang.data.MessageListData;
import com.garberel.dianshang.databinding.ActivityMessageListBinding;
import com.garberel.dianshang.model.MessageListViewModel;
import com.garberel.dianshang.ui.dialog.MyAlertDialog2;
import com.garberel.dianshang.ui.fragment.msg.MsgEnum;
import com.garberel.jpushlibrary.JPushBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ARouter opens this screen by this path and supplies the message category under the "type" key.
 */
@Route(path = "/apps/MessageListActivity")
public class MessageListActivity extends BaseMActivity<MessageListViewModel, ActivityMessageListBinding> {

    /**
     * Both item listeners read items through this field, because their own adapter parameter
     * shadows it.
     */
    public MessageListAdapter adapter;
    /**
     * Filled only by ARouter.inject in initView, so any use before that call sees the default 0.
     */
    @Autowired(name = "type")
    public int msgType;//消息分类
    /**
     * Makes the next load-more retry the same page. For example, page 2 fails and this becomes
     * true; when load-more fires again the flag is cleared without nextPage, so page 2 is
     * requested again. Any successful page sets it back to false.
     */
    private boolean loadMoreFailed;

    /**
     * Both observers use this activity as lifecycle owner, so callbacks stop when it is destroyed.
     */
    private void initLive() {
        mViewModel.mLiveData.observe(this, new Observer<Resource<MessageListData>>() {
            @Override
            public void onChanged(Resource<MessageListData> messageListResource) {
                // handler dispatches to the callback that matches the resource's current state.
                messageListResource.handler(new Resource.OnHandleCallback<MessageListData>() {
                    @Override
                    public void onCompleted() {
                        // Runs for first-page and load-more requests alike, so it ends a swipe
                        // refresh as well as the progress dialog.
                        mBinding.swipeRefresh.setRefreshing(false);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // A failed first page only toasts and sets the empty view. A failed later
                        // page also puts the load-more footer into its failed state and arms the
                        // retry flag.
                        if (!mViewModel.mPageInfo.isFirstPage()) {
                            loadMoreFailed = true;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                        adapter.setEmptyView(R.layout.empty_message_list);
                    }

                    @Override
                    public void onLoading(String showMsg) {
                        showProgressDialog(showMsg);
                    }

                    @Override
                    public void onSuccess(MessageListData data) {
                        loadMoreFailed = false;
                        // Page one replaces the whole list, so a refresh drops stale items; later
                        // pages append to it.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            adapter.setList(data.getData());
                            if (data.getData().size() == 0) {
                                adapter.setEmptyView(R.layout.empty_message_list);
                            }
                        } else {
                            adapter.addData(data.getData());
                        }
                        // hasNext decides whether load-more stays armed (complete) or stops
                        // requesting for good (end).
                        if (data.isHasNext()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }

                });

            }
        });

        // Receives the results of markedAll and detail, the delete request.
        mViewModel.mResultLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onCompleted() {

                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String showMsg) {
                        showProgressDialog(showMsg);

                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        // After a successful mark-all or delete, paging restarts at page one so
                        // the list shows the new state, and the right-hand button is hidden.
                        if (data.isOk()) {
                            mViewModel.mPageInfo.reset();
                            mViewModel.getData(msgType);
                            setRightText(false);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });

            }
        });
    }

    /**
     * Passing true selects the button, shows it and colours its text white; passing false hides
     * it. In this file it is only ever called with false.
     */
    private void setRightText(boolean enable) {
        mBinding.tvRightClick.setSelected(enable);
        if (enable) {
            mBinding.tvRightClick.setVisibility(View.VISIBLE);
            mBinding.tvRightClick.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        } else {
            mBinding.tvRightClick.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before anything below reads msgType: the title, the adapter and every request
        // depend on it.
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.tb, mBinding.tvTitle);
        // The title comes from the description of the MsgEnum entry that matches msgType.
        setTitleString(MsgEnum.enumOfValue(msgType).getDesc());
        mBinding.tvRightClick.setText("全部已读");
        mBinding.tvRightClick.setTextColor(Color.parseColor("#FFFFFF"));
        // Every click sent through MyUtils.viewClicks asks the view model to mark all messages of
        // this category as read.
        MyUtils.viewClicks(mBinding.tvRightClick, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mViewModel.markedAll(msgType);
            }
        });

        // The adapter is given msgType.
        adapter = new MessageListAdapter(msgType);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        // With auto load-more on, reaching the list end calls onLoadMore without any user action.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances only when the previous load-more did not fail; a failed page
                // is requested again.
                if (loadMoreFailed) {
                    loadMoreFailed = false;
                } else {
                    mViewModel.mPageInfo.nextPage();
                }
                mViewModel.getData(msgType);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Routing depends first on the category. LOGISTICS opens the order whose orderId
                // is in the extras JSON. Winning_information opens the web view at the targetVal
                // parsed from the extras. Every other category switches on the item's targetType.
                MsgEnum me = MsgEnum.enumOfValue(msgType);
                MessageListBean messageListBean = MessageListActivity.this.adapter.getItem(position);
                if (me == MsgEnum.LOGISTICS) {
                    JSONObject jsonObject = null;
                    try {
                        // If the extras are not valid JSON, the exception is printed and nothing
                        // opens.
                        jsonObject = new JSONObject(messageListBean.getExtras());
                        jsonObject.optString("goodsId");
                        String id = jsonObject.optString("orderId");
                        jsonObject.optString("pushScene");
                        ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=" + id,true);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if(me == MsgEnum.Winning_information) {
                    Gson gson = new Gson();
                    // jPushBean2 stays null when Gson parsing throws, and the check below then
                    // skips navigation.
                    JPushBean jPushBean2 = null;
                    try {
                        jPushBean2 = gson.fromJson(messageListBean.getExtras(), JPushBean.class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                    if(jPushBean2 != null && MyUtils.isNotEmpty(jPushBean2.getTargetVal())){
                        ActivityUtils.startWebViewActivity(jPushBean2.getTargetVal());
                    }
                }else {
                    // The h5 and goods branches navigate only when the target value is non-empty.
                    // The category branch appends the value to the route without a check. Any
                    // other targetType does nothing.
                    if ("h5".equals(messageListBean.getTargetType())) {///二级页面跳转 类型 h5 内联跳转
                        if (MyUtils.isNotEmpty(messageListBean.getTargetValue())) {
                            ActivityUtils.startWebViewActivity(messageListBean.getTargetValue());
                        }
                    } else if ("sc_category".equals(messageListBean.getTargetType())) {//分类
                        ActivityUtils.showActivity("/apps/ClassifyActivity?id=" + messageListBean.getTargetValue(), true);
                    } else if ("mall_goods_detail".equals(messageListBean.getTargetType())) {//商品
                        String targetValue = messageListBean.getTargetValue();
                        if (!TextUtils.isEmpty(targetValue)) {
                            ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + targetValue, true);
                        }

                    }
                }


            }
        });

        // A long press opens a confirmation dialog. position is captured now, but the item is read
        // only when "confirm" is pressed and then deleted by id for this category.
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                new MyAlertDialog2.Builder()
                        .mMessage("确定要删除这条消息？")
                        .setNeutralButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MessageListBean messageListBean = MessageListActivity.this.adapter.getItem(position);
                                mViewModel.detail(messageListBean.getId(), msgType);
                            }
                        })
                        .create()
                        .show(getSupportFragmentManager(), "details");

                // Returning true consumes the long press.
                return true;
            }
        });

        //这个不设置的意思是，一页填充不满屏的时候会始终请求下一页
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        //swipe
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 1000 ms and then restarts at page one. The Handler is created on the
                // thread that calls onRefresh, so run executes there as well.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.mPageInfo.reset();
                        mViewModel.getData(msgType);
                    }
                }, 1000);
            }
        });
        // The observers are registered before the first request, which fetches the current page of
        // msgType.
        initLive();
        mViewModel.getData(msgType);
    }

    /**
     * Only calls super, so returning to this screen does not reload the list.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The layout whose generated binding backs mBinding.
     */
    @Override
    public int getContentLayout() {
        return R.layout.activity_message_list;
    }
}
