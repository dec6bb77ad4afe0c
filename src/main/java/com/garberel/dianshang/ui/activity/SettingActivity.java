/*
 * Drives the settings screen, where each row click opens another screen, a web page or a confirm
 * dialog. The view model is queried on every resume: its profile data fills the nickname, avatar
 * and two switches, and its password-state flag picks the pay-password label and route. The first
 * profile result also wires the switch listeners, and each later toggle sends both switch states
 * back through setUp. When notifications are off, the first switch's touches are blocked and the
 * user is sent to system settings. On return, onStart re-checks the switches from two shared flags
 * and then clears them.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MeFragmentData;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.databinding.ActivitySettingBinding;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.model.SettingViewModel;
import com.garberel.dianshang.ui.dialog.MyAlertDialog2;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置界面
 */
@Route(path = "/apps/SettingActivity")
public class SettingActivity extends BaseMActivity<SettingViewModel, ActivitySettingBinding> {

    /**
     * Null until the first successful load, so it also marks whether the switches have been set up
     * yet. After that it holds the latest result for the avatar click.
     */
    private MeFragmentData mMeFragmentData;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The toolbar must be bound before the title is set on it.
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString(getTitle());

        //关于我们
        MyUtils.viewClicks(mBinding.clAboutUs, o -> VersionActivity.start(mContext));
        // 退出登录
        MyUtils.viewClicks(mBinding.clickSigOut, o -> {
            // Sign-out runs only after the user confirms. The steps clear the user, open the main
            // screen with argument 1, post START10, store null under the tabData pref keys and
            // post an empty MsgHomeBean on msg_num.
            new MyAlertDialog2.Builder()
                    .mMessage("确定退出登录吗?")
                    .setPositiveButton("确定", (dialog, which) -> {

                        UserContext.sigOut();
                        ActivityUtils.startMain(1);
                        EventBus.getDefault().post(EventBusType.START10);
                        MsgHomeBean bean = new MsgHomeBean();
                        PrefUtils.saveBean2Sp(mContext, null, "tabData", "tabDatanumbean");
                        LiveEventBus.get("msg_num").post(bean);
                    }).
                    setNeutralButton("取消", null).create().show(getSupportFragmentManager(), "show");
        });
        // 意见反馈
        MyUtils.viewClicks(mBinding.clFeedback, o -> FeedbackActivity.start(mContext));

        //注销
        MyUtils.viewClicks(mBinding.layZx, o -> {
            String siturl = "/mall/activeCancellation";
            ActivityUtils.startWebViewActivity(siturl, true);
        });

        //头像
        MyUtils.viewClicks(mBinding.headClick, o -> {
            // Clicks before the first load does nothing, because there is no avatar path to pass
            // yet.
            if (mMeFragmentData != null) {

                // The current avatar URL is appended raw as the path query value.
                ActivityUtils.showActivity("/apps/UserHeadActivity?path=" + mMeFragmentData.getHeadImg());
            }

        });
        //昵称
        MyUtils.viewClicks(mBinding.nickClick, o -> {
            String siturl = "/mall/nickName";
            ActivityUtils.startWebViewActivity(siturl, true);

        });

        //修改支付密码
        MyUtils.viewClicks(mBinding.layPassword, o -> {
            // Selected is set by the isSetLiveData observer, so true (label 设置支付密码) routes with
            // setType=1 and false (修改支付密码) routes with setType=4.
            boolean selected = mBinding.tvPassword.isSelected();
            if (selected)
                ActivityUtils.showActivity("/apps/SettingPayPasswordActivity?setType=1");
            else
                ActivityUtils.showActivity("/apps/SettingPayPasswordActivity?setType=4");
        });

        mViewModel.mLiveData.observe(this, meFragmentDataResource ->
                meFragmentDataResource.handler(new Resource.OnHandleCallback<MeFragmentData>() {
                    @Override
                    public void onSuccess(MeFragmentData data) {
                        // 首次拿到数据时初始化开关状态和监听
                        if (mMeFragmentData == null) {

                            mBinding.switch1.setChecked(data.isNotify());
                            mBinding.switch1New.setChecked(data.isViewable());
                            // These copies let onStart restore a checked state after the user
                            // returns from system settings.
                            isOpenSwitch1 = data.isNotify();
                            isOpenSwitch1new = data.isViewable();
                            // 系统通知未开启时拦截开关操作，并引导去设置里开启
                            mBinding.switch1.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    switch (event.getAction()) {
                                        case MotionEvent.ACTION_UP:
                                            // Returning true consumes the release, so the switch
                                            // does not toggle on. For example, an unchecked switch
                                            // with notifications disabled shows the dialog and
                                            // stays off.
                                            if (!mBinding.switch1.isChecked() && !MyUtils.isNotificationEnabled(mContext)) {
                                                new MyAlertDialog2.Builder()
                                                        .mMessage("推送功能尚未开启，\n 请去设置里开启哦。")
                                                        .setPositiveButton("去开启", (dialog, which) -> {
                                                            // This flag survives the trip to system settings,
                                                            // and onStart checks the switch only if
                                                            // notifications are enabled by then.
                                                            isOpenSwitch1 = true;
                                                            gotoSet();

                                                            dialog.dismiss();


                                                        }).
                                                        setNeutralButton("取消", null).
                                                        create().show(getSupportFragmentManager(), "switch1");

                                                return true;
                                            }
                                            break;
                                        case MotionEvent.ACTION_DOWN:
                                        case MotionEvent.ACTION_MOVE:
                                            // Down and move are consumed under the same condition
                                            // as the release, so the switch never starts a drag or
                                            // press. In every other case it returns false and the
                                            // switch handles the touch normally.
                                            if (!(!mBinding.switch1.isChecked() && !MyUtils.isNotificationEnabled(mContext)))
                                                return false;
                                            else
                                                return true;
                                    }
                                    return false;
                                }
                            });
                            // Each switch sends both flags to setUp, reading the other switch's
                            // current checked state for its half of the request.
                            mBinding.switch1.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                Log.d(TAG, "onCheckedChanged: " + isChecked);
                                isOpenSwitch1 = isChecked;
                                // Calling setChecked from onStart also reaches this listener when
                                // the state changes, so a restored switch is sent to the server as
                                // well.
                                mViewModel.setUp(isChecked, mBinding.switch1New.isChecked());
                            });
                            mBinding.switch1New.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                Log.d(TAG, "onCheckedChanged: " + isChecked);
                                isOpenSwitch1new = isChecked;
                                mViewModel.setUp(mBinding.switch1.isChecked(), isChecked);
                            });
                        }
                        mMeFragmentData = data;
                        mBinding.tvNick.setText(data.getNickName());
                        MyImageLoader.getBuilder().
                                into(mBinding.ivHead)
                                .load(data.getHeadImg())
                                .error(R.drawable.ic_head).
                                        setRoundImg(true).
                                        show();
                        // The 审核中 label is shown only when the head image is marked changed.
                        if (data.isHeadImgChange()) {
                            mBinding.IvHeardStatusTv.setText("审核中");
                            mBinding.IvHeardStatusTv.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onLoading(String showMessage) {
                        // Loading and completion pair up to show and hide the progress dialog
                        // around each request. Failures and errors leave the screen unchanged.
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                })
        );
        mViewModel.isSetLiveData.observe(this, aBoolean -> {
            mBinding.tvPassword.setSelected(aBoolean);
            if (aBoolean) {
                mBinding.tvPassword.setText("设置支付密码");
            } else {
                mBinding.tvPassword.setText("修改支付密码");
            }

        });
        // 根据 jfcj 配置决定是否显示通知开关
        String cjshow = PrefUtils.getString("jfcj","");
        Log.d("jfcj","SettingActivity  cjshow  "+cjshow);
        // Both notification rows are hidden only for the exact value "no". A missing pref reads as
        // "" and shows them.
        if(cjshow.equals("no")){
            mBinding.layNotice.setVisibility(View.GONE);
            mBinding.layNoticeNew.setVisibility(View.GONE);
        }else{
            mBinding.layNotice.setVisibility(View.VISIBLE);
            mBinding.layNoticeNew.setVisibility(View.VISIBLE);
        }
        // The cancellation row is hidden whatever the jfcj value, so its click handler cannot be
        // reached from this layout.
        mBinding.layZx.setVisibility(View.GONE);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting;
    }

    /**
     * Both flags are false except between a request to restore a switch and the next onStart.
     */
    private boolean isOpenSwitch1;
    private boolean isOpenSwitch1new;

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are sent on every resume, so returning from the nickname, avatar or
        // password screens reloads the data.
        mViewModel.getData();
        mViewModel.isSet();
    }

    @Override
    public void onStart() {

        super.onStart();
        // A switch is re-checked only if notifications are now enabled. If the user came back
        // without enabling them, the switch stays off.
        if (isOpenSwitch1 && MyUtils.isNotificationEnabled(mContext))
            mBinding.switch1.setChecked(true);
        if (isOpenSwitch1new && MyUtils.isNotificationEnabled(mContext))
            mBinding.switch1New.setChecked(true);

        // The flags are cleared after each start, so a request is honoured once.
        isOpenSwitch1 = false;
        isOpenSwitch1new = false;
    }

    private void gotoSet() {
        Intent intent = new Intent();
        // From Android O the package is passed through EXTRA_APP_PACKAGE. Older versions get the
        // package name and uid as app_package and app_uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            // 8.0 以下
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);

        }
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen as a separate task. This activity
        // stops and runs onStart again when the user comes back.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
