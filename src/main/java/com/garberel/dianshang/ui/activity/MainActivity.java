/*
 * Runs the home screen: a bottom tab bar and pager built from the view model's page config, plus a
 * chain of startup popups and the services tied to a logged-in user. mHandler drives the delayed
 * work on the main thread. It retries the rule dialogs every second until the popup list arrives
 * through mPopLiveData, and it starts the chat SDK and the push alias. Observers registered in
 * initLive react to view-model results: tab config, upgrade info, server time and refreshed auth
 * codes. Three CountDownTimers share state: authCodeTimer schedules the auth-code refresh,
 * mCountDownTimerXt sends heartbeats, and mCountDownTimerXtht stops the heartbeat after 30 s in
 * background unless onStart clears isStopForBack first. Throttling state for dialogs lives in
 * PrefUtils, mostly keyed by user id, so intervals hold across launches.
 */
package com.garberel.dianshang.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.AuthCodeBean;
import com.example.baselibrary.bean.DialogBean3;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.DateTime;
import com.example.baselibrary.utils.DeviceIdFactory;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.MainAdapter;
import com.garberel.dianshang.bean.AppUpgradeBean;
import com.garberel.dianshang.bean.CouponDialogBean;
import com.garberel.dianshang.bean.HomeDialogHbZdy;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.MainTabBean;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.bean.SelfendBean;
import com.garberel.dianshang.bean.UserTime;
import com.garberel.dianshang.data.SelfendData;
import com.garberel.dianshang.databinding.ActivityMainBinding;
import com.garberel.dianshang.event.MessageWrap;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.help.UserTimeHelp;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.interfaces.FragmentBar;
import com.garberel.dianshang.model.MainViewModel;
import com.garberel.dianshang.shack.ShakeListener;
import com.garberel.dianshang.ui.dialog.First2Dialog;
import com.garberel.dianshang.ui.dialog.First3Dialog;
import com.garberel.dianshang.ui.dialog.FirstDialog;
import com.garberel.dianshang.ui.dialog.GuidePage2Dialog;
import com.garberel.dianshang.ui.dialog.MyAlertDialogAppUpdateV2;
import com.garberel.dianshang.ui.dialog.MyAlertDialogHb;
import com.garberel.dianshang.ui.dialog.MyAlertDialogNoticeQx;
import com.garberel.dianshang.ui.dialog.StartDialog;
import com.garberel.dianshang.ui.fragment.web.WebFragment;
import com.garberel.dianshang.ui.view.MainTabItemView;
import com.garberel.dianshang.utils.TimeTools;
import com.garberel.dianshang.utils.rea.OrderInfoUtil2_0;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.InitListener;
import com.moor.imkf.utils.MoorUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 主页
 */
@Route(path = "/apps/MainActivity")
public class MainActivity extends BaseMActivity<MainViewModel, ActivityMainBinding> {
    public static final int LOCATION_CODE = 301;
    private static String TAG = "MainActivity Mqtt";
    /**
     * Static, so it is shared by every instance in the process; onCreate restores it from saved
     * state and onSaveInstanceState writes it back, so it also survives recreation.
     */
    private static boolean isShowLotteryExpiresTime = true;
    /**
     * Message codes for mHandler. All of these and the DIALOG_BEAN_KEY values (3, 4, 5, 7) share
     * one switch, so every code must stay distinct from every other.
     */
    private static final int MSG_SET_7_MO = 1002;
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MESSAGE_NUM = 6;
    /**
     * Substring matched against MainTabBean.getMenuVal to find the message tab whose badge shows
     * the unread count.
     */
    private static final String mine_message = "mine_message";
    /**
     * Each key selects which DialogBean3 type the handler consumes: KEY1 and KEY2 both take a type
     * 1 entry, KEY3 a type 2 entry, KEY4 a type 3 entry.
     */
    private static final int DIALOG_BEAN_KEY1 = 3;
    private static final int DIALOG_BEAN_KEY2 = 4;
    private static final int DIALOG_BEAN_KEY3 = 5;
    private static final int DIALOG_BEAN_KEY4 = 7;
    /**
     * Guard for GoDialogZdy. It is only flipped on a pass that found it false, so after the first
     * pass it stays true and later calls return at once.
     */
    private boolean isShowzdy;
    /**
     * Fragment tags for the dialogs shown below, and Bundle keys for saved state.
     */
    private static final String KEY_FIRST = "first";
    private static final String KEY_KOU_LING = "KOU_LING";
    private static final String KEY_START = "start";
    private static final String KEY_VERSION = "version";
    private static final String KEY_GUIDE = "guide";
    private static final String KEY_GUIDE2 = "guide2";
    private static final String KEY_CHECK_CODE = "CheckCode";
    private static final String KEY_SHOW_LOTTERY_EXPIRES_TIME = "ShowLotteryExpiresTime";
    private boolean isNewOld = false;

    private MainAdapter mMainAdapter;

    /**
     * 启动屏广告 记录是否允许弹窗
     */
    private boolean isFirstShow;
    //规则广告集合
    private List<DialogBean3> mDialogBean3s;

    /**
     * Last unread badge state. getUnReadCount writes the chat count into it, and the msg_num
     * observer copies that count into each newly posted bean.
     */
    private MsgHomeBean mMsgHomeBean;
    private NavigationController mNavigationController;
    /**
     * Selected tab index. It stays -1 until initTabLay finds the first tab that is default and
     * needs no login; tab selection and intents update it later.
     */
    private int mIndex = -1;
    public CountDownTimer authCodeTimer;
    /**
     * Heartbeat timer (8 s ticks) started in onStart.
     */
    private CountDownTimer mCountDownTimerXt;
    /**
     * Background timer (1 s ticks, 30 s) started in onStop; it stops the heartbeat if the app
     * stays in background.
     */
    private CountDownTimer mCountDownTimerXtht;
    /**
     * True from onStop until the next onStart. The background timer reads it on every tick to tell
     * whether the app is still in background.
     */
    private boolean isStopForBack;

    /**
     * 摇一摇
     */
    private ShakeListener mShakeListener = null;

    /**
     * Created without a Looper, so it binds to the thread that builds the activity (the main
     * thread). Every message and its UI work therefore run on the main thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // While the popup list is still null, the message re-posts itself every 1000 ms
                // until the mPopLiveData observer fills mDialogBean3s. An empty list shows nothing
                // and stops retrying. Removing the shown entry lets KEY2, which also matches type
                // 1, take the next one. For example, with [type1 A, type3 B, type1 C], KEY1 shows
                // A, KEY2 shows C and KEY4 shows B.
                case DIALOG_BEAN_KEY1:
                    if (mDialogBean3s != null) {
                        for (Iterator<DialogBean3> it = mDialogBean3s.iterator(); it.hasNext(); ) {
                            DialogBean3 dialogBean3 = it.next();
                            if (dialogBean3.getType() == 1) {
                                isFirstShow = true;
                                FirstDialog.newInstance(dialogBean3).show(getSupportFragmentManager(), KEY_FIRST);
                                it.remove();
                                break;
                            }
                        }
                    } else {
                        mHandler.sendEmptyMessageDelayed(DIALOG_BEAN_KEY1, 1000);
                    }
                    break;
                case DIALOG_BEAN_KEY2:
                    if (mDialogBean3s != null) {
                        for (Iterator<DialogBean3> it = mDialogBean3s.iterator(); it.hasNext(); ) {
                            DialogBean3 dialogBean3 = it.next();
                            if (dialogBean3.getType() == 1) {
                                isFirstShow = true;
                                First2Dialog.newInstance(dialogBean3).show(getSupportFragmentManager(), KEY_FIRST);
                                it.remove();
                                break;
                            }
                        }
                    } else {
                        mHandler.sendEmptyMessageDelayed(DIALOG_BEAN_KEY2, 1000);
                    }
                    break;
                // Consumes the first type 2 entry by removing it and sets isFirstShow. onStart
                // schedules this case while entries remain and isFirstShow is set.
                case DIALOG_BEAN_KEY3:
                    if (mDialogBean3s != null) {
                        for (Iterator<DialogBean3> it = mDialogBean3s.iterator(); it.hasNext(); ) {
                            DialogBean3 dialogBean3 = it.next();
                            if (dialogBean3.getType() == 2) {
                                isFirstShow = true;
                                it.remove();
                                break;
                            }
                        }
                    } else {
                        mHandler.sendEmptyMessageDelayed(DIALOG_BEAN_KEY3, 1000);
                    }
                    break;

                // Same retry-until-loaded pattern as KEY1, for the first type 3 entry, shown with
                // First3Dialog.
                case DIALOG_BEAN_KEY4:
                    if (mDialogBean3s != null) {
                        for (Iterator<DialogBean3> it = mDialogBean3s.iterator(); it.hasNext(); ) {
                            DialogBean3 dialogBean3 = it.next();
                            if (dialogBean3.getType() == 3) {
                                isFirstShow = true;
                                First3Dialog.newInstance(dialogBean3).show(getSupportFragmentManager(), KEY_FIRST);
                                it.remove();
                                break;
                            }
                        }
                    } else {
                        mHandler.sendEmptyMessageDelayed(DIALOG_BEAN_KEY4, 1000);
                    }
                    break;

                // Logged in with tab config loaded: refresh the chat unread count and the message
                // summary. Logged out: post an empty MsgHomeBean so the badge observer resets the
                // tab count.
                case MESSAGE_NUM:
                    if (AppCache.isLogin()) {
                        if (mViewModel.mDataList.size() > 0) {
                            getUnReadCount();
                            mViewModel.getMsgHome();
                        }
                    } else {
                        MsgHomeBean msgHomeBean = new MsgHomeBean();
                        LiveEventBus.get("msg_num").post(msgHomeBean);
                    }
                    break;
                // msg.obj carries the user id string. The outcome arrives in mAliasCallback, which
                // may schedule this message again.
                case MSG_SET_ALIAS:
                    //调用 Handler 来异步设置别名
                    Log.d(TAG, "Set alias in handler." + (String) msg.obj + "  " + AppCache.getUserId());
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                // Also requests server time, whose observer schedules the auth-code refresh. The
                // app source comes from SystemInfoUtils under the key "MOORSDK_CODE". A failed
                // chat init retries every 5 s with no limit.
                case MSG_SET_7_MO:
                    mViewModel.getSystemTime();
                    String appSource = SystemInfoUtils.getAppSource(mContext, "MOORSDK_CODE");
                    KfStartHelper kfStartHelper = new KfStartHelper(MainActivity.this);
                    kfStartHelper.initSdkChat(appSource, AppCache.getUserName(), AppCache.getUserId(), new InitListener() {
                        @Override
                        public void onInitFailed() {
                            mHandler.sendEmptyMessageDelayed(MSG_SET_7_MO, 5000);
                            Log.d("MainActivity", "sdk初始化失败");
                        }

                        @Override
                        public void oninitSuccess() {
                            // This flag is what getUnReadCount and initView check before using the
                            // SDK, so it must be set before the session is quit.
                            MoorUtils.initForUnread(mContext);//SDK用户信息初始化完成的标记
                            //退出登录
                            IMChatManager.getInstance().quitSDk();
                        }
                    });

                    break;

                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };
    /**
     * 打标签和别名回调
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Code 0 only logs. 6002 re-posts MSG_SET_ALIAS with the same alias after 60 000 ms.
            // Every other code is logged and dropped.
            switch (code) {
                case 0:
                    Log.i(TAG, "Set tag and alias success");
                    break;
                case 6002:
                    Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    Log.e(TAG, "Failed with errorCode = " + code);
            }

        }
    };
    /**
     * Bundle extra read in onCreate. initView uses it: with launch-dialog data it shows the launch
     * flow, and without a bundle it goes straight to setGuidePage.
     */
    private Bundle mBundle;

    /**
     * Read by onSaveInstanceState. Other screens can flip it through the setter below.
     */
    public static boolean isShowLotteryExpiresTime() {
        return isShowLotteryExpiresTime;
    }

    public static void setIsShowLotteryExpiresTime(boolean isShowLotteryExpiresTime) {
        MainActivity.isShowLotteryExpiresTime = isShowLotteryExpiresTime;
    }

    // Accessors for the split-out inner classes (MainActivity$8, $22, $23 and their listeners).
    static void saveBeanFor(MainActivity a, boolean isOldBean, int pos, SelfendBean bean, List<SelfendBean> list, SelfendData data) {
        a.savebean(isOldBean, pos, bean, list, data);
    }

    static void insertMapFor(MainActivity a, String code, String code1, long id) {
        a.onInserMap(code, code1, id);
    }

    static ShakeListener getShakeListener(MainActivity a) {
        return a.mShakeListener;
    }

    static MainViewModel getViewModel24(MainActivity a) {
        return a.mViewModel;
    }

    static MainViewModel getViewModel25(MainActivity a) {
        return a.mViewModel;
    }

    static Context getActivityContext2(MainActivity a) {
        return a.mContext;
    }

    static Context getActivityContext3(MainActivity a) {
        return a.mContext;
    }

    static Context getActivityContext4(MainActivity a) {
        return a.mContext;
    }

    static Context getActivityContext5(MainActivity a) {
        return a.mContext;
    }

    static Context getActivityContext6(MainActivity a) {
        return a.mContext;
    }

    static Context getActivityContext10(MainActivity a) {
        return a.mContext;
    }

    static Context getActivityContext11(MainActivity a) {
        return a.mContext;
    }

    /**
     * Shows the coupon popup for one list type: 0 unused, 1 new, 2 expiring soon. Each type has
     * its own last-close timestamp and interval in PrefUtils. The dialog shows when never closed
     * (timestamp 0) or when the TimeTools values of now and the last close differ by at least the
     * interval. Closing records now and logs a click event. Whether or not it showed, the list is
     * written into the per-user "hbytg" cache, which setDialog later filters against.
     */
    private void GoDialogHb(List<CouponDialogBean.NoUseCouponListDTO> usableCouponList, int type) {
        long l = System.currentTimeMillis();
        long timeTamp = 0;
        long noUse = 0;
        String mess = "";
        if (type == 0) {
            timeTamp = PrefUtils.getHbNoUseTime();
            // An unset interval (0) becomes 1, so after a close at least one TimeTools unit must
            // pass before the popup returns.
            noUse = PrefUtils.getNoUseCouponTime() == 0 ? 1 : PrefUtils.getNoUseCouponTime();
            mess = "优惠券未使用";
        } else if (type == 1) {
            timeTamp = PrefUtils.getHbNewTime();
            noUse = PrefUtils.getNewCouponTime() == 0 ? 1 : PrefUtils.getNewCouponTime();
            mess = "超值优惠免费送";
        } else if (type == 2) {
            timeTamp = PrefUtils.getHbExpTime();
            noUse = PrefUtils.getExpiringSoonCouponTime() == 0 ? 1 : PrefUtils.getExpiringSoonCouponTime();
            mess = "优惠券即将到期";
        } else {
            mess = "超值优惠免费送";
        }

        if (timeTamp == 0) {
            new MyAlertDialogHb.Builder().mMessage(mess).list(usableCouponList).setType(String.valueOf(type)).setCloseButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    if (type == 0) {
                        PrefUtils.setHbNoUseTime(l);
                    } else if (type == 1) {
                        PrefUtils.setHbNewTime(l);
                    } else if (type == 2) {
                        PrefUtils.setHbExpTime(l);
                    }
                    onInserMap("coupon_tc", "ck_cross", 0);
                }
            }).create().show(getSupportFragmentManager(), "show");
        } else {
            // Example: interval 1, last close maps to 5 and now maps to 6, so 6 - 5 = 1 >= 1 and
            // the popup shows. At 5 it stays hidden.
            if (TimeTools.getTimeByLong(l) - TimeTools.getTimeByLong(timeTamp) >= noUse) {
                new MyAlertDialogHb.Builder().mMessage(mess).list(usableCouponList).setType(String.valueOf(type)).setCloseButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        if (type == 0) {
                            PrefUtils.setHbNoUseTime(l);
                        } else if (type == 1) {
                            PrefUtils.setHbNewTime(l);
                        } else if (type == 2) {
                            PrefUtils.setHbExpTime(l);
                        }
                        onInserMap("coupon_tc", "ck_cross", 0);
                    }
                }).create().show(getSupportFragmentManager(), "show");
            }
        }

        CouponDialogBean hbBean1 = new CouponDialogBean();

        // Loads the per-user cache of coupon lists already offered. If there is none, an empty
        // bean is used instead.
        CouponDialogBean hbbBeandd = (CouponDialogBean) PrefUtils.getBeanFromSp(getApplicationContext(), AppCache.getUserId() + "hbytg", AppCache.getUserId() + "hbytgdata");

        if (hbbBeandd == null) {
            hbbBeandd = hbBean1;
        } else {
            hbBean1 = hbbBeandd;
        }
        // Only the list for this type is replaced with the current list; the other two lists in
        // the cache keep their stored contents.
        if (type == 0) {
            hbBean1.setNoUseCouponList(usableCouponList);
        } else if (type == 1) {
            hbBean1.setNewCouponList(usableCouponList);
        } else if (type == 2) {
            hbBean1.setExpiringSoonCouponList(usableCouponList);
        }


        // Saved under keys prefixed with the user id, so each account keeps its own record.
        PrefUtils.saveBean2Sp(getApplicationContext(), hbBean1, AppCache.getUserId() + "hbytg", AppCache.getUserId() + "hbytgdata");

    }

    /**
     * Decides whether custom popup bean may show. selfdata is the per-user cache of seen popups.
     * If the bean's id is cached and marked return (a shown once-only popup), it stops. Otherwise
     * the cached oldtime is used, once-only beans are marked, and the entry is taken out with its
     * index remembered. A worker thread then gets the cache list, index and seen flag that
     * savebean needs: ZdyPopFirstTask when never shown, or ZdyPopLaterTask when the TimeTools gap
     * reaches the self-defined interval (0 becomes 1).
     */
    private void GoDialogZdy(SelfendData selfdata, SelfendBean bean) {
        boolean is被看过 = false;
        int pos = 0;
        if (isShowzdy) {
            return;
        } else {
            long l = System.currentTimeMillis();
            long crow = PrefUtils.getSelfDefinedTime() == 0 ? 1 : PrefUtils.getSelfDefinedTime();
            long timeTamp = bean.getOldtime();
            List<SelfendBean> beanList = new ArrayList<>();

            if (selfdata != null) {
                beanList = selfdata.getCustomPopList();
                for (int ik = 0; ik < beanList.size(); ik++) {
                    if (bean.getId() == beanList.get(ik).getId()) {
                        is被看过 = true;
                        if (beanList.get(ik).isReturn()) {
                            return;
                        }
                        timeTamp = beanList.get(ik).getOldtime();
                        if (bean.getOnlyOnce() == 1) {
                            bean.setReturn(true);
                        }
                        // Removing the entry and keeping its index lets savebean put the updated
                        // bean back at the same place rather than appending a duplicate.
                        beanList.remove(ik);
                        pos = ik;
                        break;
                    }
                }
            } else {
                // No cache yet: a fresh container is created, and the seen list stays the empty
                // list made above.
                selfdata = new SelfendData();
                if (bean.getOnlyOnce() == 1) {
                    bean.setReturn(true);
                }
            }
            // One-slot holder handed to the worker, starting empty.
            Bitmap[] bitmap = new Bitmap[1];
            bitmap[0] = null;
            // Copies the popup's type, value, title and image into the item model that the worker
            // receives.
            HomeMallModelBean.DatasBean datasBean = new HomeMallModelBean.DatasBean();
            datasBean.setDataType(bean.getDataType());
            datasBean.setDataVal(bean.getDataVal());
            datasBean.setTitle(bean.getTitle());
            datasBean.setImgUrl(bean.getImgUrl());
            if (timeTamp == 0) {
                boolean finalIsxxx = is被看过;
                List<SelfendBean> finalSelfdatalist = beanList;
                SelfendData finalSelfData = selfdata;
                ZdyPopFirstTask homeRecommendTask2 = new ZdyPopFirstTask(this, bitmap, bean, l, datasBean, finalIsxxx, pos, finalSelfdatalist, finalSelfData);
                new Thread(homeRecommendTask2).start();

            } else {
                if (TimeTools.getTimeByLong(l) - TimeTools.getTimeByLong(timeTamp) >= crow) {
                    boolean finalIsxxx = is被看过;
                    List<SelfendBean> finalSelfdatalist = beanList;
                    SelfendData finalSelfData = selfdata;
                    ZdyPopLaterTask homeRecommendTask2 = new ZdyPopLaterTask(this, bitmap, bean, l, datasBean, finalIsxxx, pos, finalSelfdatalist, finalSelfData);
                    new Thread(homeRecommendTask2).start();
                }
            }
            isShowzdy = !isShowzdy;
        }

    }

    /**
     * Puts a popup back into the seen list: at its old index when it came from the cache, else at
     * the end. pos must not exceed the list size. The whole SelfendData is then saved per user
     * under "zdyytg"; worker threads reach this through saveBeanFor.
     */
    private void savebean(boolean isOldBean, int pos, SelfendBean bean, List<SelfendBean> list, SelfendData data) {
        if (isOldBean) {
            list.add(pos, bean);
        } else {
            list.add(bean);
        }
        data.setCustomPopList(list);
        PrefUtils.saveBean2Sp(getApplicationContext(), data, AppCache.getUserId() + "zdyytg", AppCache.getUserId() + "zdyytgdata");
    }

    /**
     * Offers to open notification settings only while notifications are off. It is throttled by
     * the TzQxHome timestamp and the OpenPushHome interval (0 becomes 1). Both buttons record now
     * as the last showing; the positive button also opens system settings.
     */
    private void GoSetNotice() {
        if (!MyUtils.isNotificationEnabled(mContext)) {
            long time = PrefUtils.getTzQxHomeTime();
            long l = System.currentTimeMillis();
            long crow = PrefUtils.getOpenPushHomeTime() == 0 ? 1 : PrefUtils.getOpenPushHomeTime();
            if (time == 0) {
                if (!MyUtils.isNotificationEnabled(mContext)) {
                    new MyAlertDialogNoticeQx.Builder()
                            .isShowClose(true)
                            .Titletv("接收签到通知")
                            .mMessage("每天提醒您签到拿奖励哦！")
                            .setPositiveButton("打开通知", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int arg1) {
                                    dialog.dismiss();
                                    PrefUtils.setTzQxHomeTime(l);
                                    // Only the first-ever showing stores this "openSethome"
                                    // marker; the repeat path below does not.
                                    PrefUtils.putString("openSethome", "yes");
                                    MyUtils.gotoSet(MainActivity.this);
                                }
                            }).setCloseButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            PrefUtils.setTzQxHomeTime(l);
                        }
                    }).create().show(getSupportFragmentManager(), "show");
                }

            } else {
                if (TimeTools.getTimeByLong(l) - TimeTools.getTimeByLong(time) >= crow) {
                    if (!MyUtils.isNotificationEnabled(mContext)) {
                        new MyAlertDialogNoticeQx.Builder()
                                .isShowClose(true)
                                .Titletv("接收签到通知")
                                .mMessage("每天提醒您签到拿奖励哦！")
                                .setPositiveButton("打开通知", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int arg1) {
                                        dialog.dismiss();
                                        PrefUtils.setTzQxHomeTime(l);
                                        MyUtils.gotoSet(MainActivity.this);
                                    }
                                }).setCloseButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                PrefUtils.setTzQxHomeTime(l);
                            }
                        }).create().show(getSupportFragmentManager(), "show");
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restored before super.onCreate, so any setup that runs inside it already sees the
        // review-check and lottery flags.
        if (savedInstanceState != null) {
            //是否打开app上架审核校验开关
            ReviewHelp.setCheckCode(savedInstanceState.getBoolean(KEY_CHECK_CODE));
            //是否显示抽奖超时提示命令开关
            isShowLotteryExpiresTime = savedInstanceState.getBoolean(KEY_SHOW_LOTTERY_EXPIRES_TIME);
        }
        // Read before super.onCreate for the same reason: initView depends on mBundle.
        mBundle = getIntent().getBundleExtra("bundle");
        super.onCreate(savedInstanceState);

        // Global flag that onDestroy resets to false, letting other code tell whether a home
        // screen instance is alive.
        AppCache.setIsHasMainActivity(true);

        // Screen width comes from DisplayUtil and height from the display metrics; both are cached
        // in AppCache for global use.
        int withpix = DisplayUtil.getWindowWidth(this);
        int heightpix = getResources().getDisplayMetrics().heightPixels;
        AppCache.setWithPix(withpix);
        AppCache.setHeightPix(heightpix);
        initSystemInfoMsg();


        // Sets the isOpenPay flag to "no" only when it is unset or empty; any stored value is
        // kept.
        if (PrefUtils.getString("isOpenPay", "").isEmpty() ||
                PrefUtils.getString("isOpenPay", "").equals("")) {
            PrefUtils.putString("isOpenPay", "no");
        }
    }

    /**
     * Fills the device fields InsertHelp sends with analytics events. Device id, IMEI and MAC are
     * filled only when empty, so existing values are kept. The other fields are overwritten on
     * every call, and the app version is the fixed string "1.0.0".
     */
    private void initSystemInfoMsg() {

        if (InsertHelp.getDeviceId().isEmpty()) {
            InsertHelp.setDeviceId(
                    DeviceIdFactory.getDeviceId(this));
        }
        InsertHelp.setAppVersion("1.0.0");
        InsertHelp.setScreenWidth(SystemInfoUtils.getScreenWidth(this));
        InsertHelp.setScreenHeight(SystemInfoUtils.getScreenHeight(this));
        InsertHelp.setOsVersion(String.valueOf(SystemInfoUtils.getOSVersionCode()));
        InsertHelp.setMfrs(SystemInfoUtils.getManufacturerName());
        InsertHelp.setModel(SystemInfoUtils.getModelName());
        if (InsertHelp.getImei().isEmpty()) {
            InsertHelp.setImei(DeviceIdFactory.getDeviceId(this));
        }
        if (InsertHelp.getMac().isEmpty()) {
            InsertHelp.setMac(DeviceIdFactory.getWiFiMacId(this));
        }

    }

    /**
     * setDialog handles coupon, custom and notification popups first. Then the popup list is
     * requested and KEY1, KEY2 and KEY4 are queued. Messages run in queue order, so KEY1 always
     * claims the first type 1 entry before KEY2. Each retries every second until the list arrives.
     */
    private void setGuidePage() {
        setDialog();
        mViewModel.getPop();
        mHandler.sendEmptyMessage(DIALOG_BEAN_KEY1);
        mHandler.sendEmptyMessage(DIALOG_BEAN_KEY2);
        mHandler.sendEmptyMessage(DIALOG_BEAN_KEY4);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Login-bound services: chat SDK init and push alias with the user id.
        if (AppCache.isLogin()) {
            //客服初始化
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_7_MO));
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, AppCache.getUserId()));
        }
        //初始化EvenBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Draws under a transparent status bar with dark icons. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is needed for setStatusBarColor to take effect, and the translucent flag must be off.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        int diu = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(diu);
        if (mBundle != null) {
            StartDialog.StartImgBean dialogData = (StartDialog.StartImgBean) mBundle.getSerializable("dialogData");
            if (dialogData != null) {
                // The second-launch guide shows only if the guide2 pref is set, the review check
                // is off, the manual switch equals 1 and guidance is not empty. The callback value
                // maps as follows: 0 or 1 selects tab 0, 2 selects tab 1, 3 opens module list 4,
                // and 4 or more does nothing.
                if (PrefUtils.isGuidePage2() && !ReviewHelp.isCheckCode() && dialogData.getManualSwitchIsShow() == 1 && dialogData.getGuidance().size() > 0) {
                    //第二次启动弹出的广告
                    mViewModel.getPop();

                    new GuidePage2Dialog<>().setGuidance(dialogData.getGuidance()).setListener(new DataBean<Integer>() {
                        @Override
                        public void setBean(Integer bean) {
                            if (bean < 4) {
                                if (bean == 0 || bean == 1) {
                                    SelectIndex(0);
                                } else if (bean == 2) {
                                    SelectIndex(1);
                                } else if (bean == 3) {
                                    ActivityUtils.startHomeModuleListActivity(4, "", "", false);
                                }
                            }
                        }
                    }).setIsShowGo(dialogData.getManualSwitch()).setIsJumpType(dialogData.getJumpType()).show(getSupportFragmentManager(), KEY_GUIDE2);

                }
                // With launch data the StartDialog always shows. Its DataBean callback calls
                // setGuidePage, so the rule popups start only after the launch dialog reports
                // back.
                new StartDialog().setStartImgBean(dialogData).setDataBean(new DataBean<DialogFragment>() {
                    @Override
                    public void setBean(DialogFragment bean) {
                        setGuidePage();
                    }
                }).setAdvertisingClick(new DataBean<StartDialog.StartImgBean>() {
                    @Override
                    public void setBean(StartDialog.StartImgBean bean) {
                        // Routing order: an advertise URL opens a web view. Otherwise targetType
                        // picks goods detail (needs an id), category (stores the id as LMID when
                        // given), coupon list, or coupon detail (falls back to the list without an
                        // id). An empty target does nothing.
                        if (MyUtils.isNotEmpty(bean.getAdvertiseUrl())) {
                            //外链
                            ActivityUtils.startWebViewActivity(bean.getAdvertiseUrl());
                        } else {
                            if (MyUtils.isNotEmpty(bean.getTargetType())) {
                                //类型:商品详情 分类 优惠券列表 优惠券详情
                                if ("mall_goods_detail".equals(bean.getTargetType())) {
                                    if (!TextUtils.isEmpty(bean.getTargetValue())) {
                                        ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + bean.getTargetValue(), false);
                                    }
                                } else if ("sc_category".equals(bean.getTargetType())) {
                                    if (!TextUtils.isEmpty(bean.getTargetValue())) {
                                        PrefUtils.setLMID(bean.getTargetValue());
                                        ActivityUtils.showActivity("/apps/ClassifyActivity", false);
                                    } else {
                                        ActivityUtils.showActivity("/apps/ClassifyActivity", false);
                                    }
                                } else if ("sc_coupon".equals(bean.getTargetType())) {
                                    ActivityUtils.startHomeModuleListActivity(4, "", "", false);
                                } else if ("sc_coupon_detail".equals(bean.getTargetType())) {
                                    if (!TextUtils.isEmpty(bean.getTargetValue())) {
                                        ActivityUtils.showActivity("/apps/ContentDetailsActivity?id=" + bean.getTargetValue(), false);
                                    } else {
                                        ActivityUtils.startHomeModuleListActivity(4, "", "", false);
                                    }
                                }
                            }

                        }
                        MainActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }).show(getSupportFragmentManager(), KEY_START);
            } else {
                // Bundle without launch data: only the launch image is requested; this branch does
                // not call setGuidePage here.
                mViewModel.launchImage();
            }
        } else {
            // No bundle at all: the popup chain starts at once.
            setGuidePage();
        }
        mMainAdapter = new MainAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(mMainAdapter);
        // Returning true blocks the tab switch. A tab that needs login opens sign-in while logged
        // out. Positions beyond the loaded config always pass.
        mBinding.tab.setSelectedListener(new CustomItemLayout.TabItemSelectedListener() {
            //是否需要登录
            @Override
            public boolean isItemSelectedListener(int position) {
                if (position < mViewModel.mDataList.size() && mViewModel.mDataList.get(position).isNeedLogin()) {
                    if (!AppCache.isLogin()) {
                        ActivityUtils.startSignIn();
                        return true;
                    }
                }
                return false;
            }
        });
        //页面配置
        mViewModel.getApplicationPage();

        // The upgrade check is delayed by 2 s after setup. Its observer shows the upgrade dialog.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Its result reaches the mUpLiveData observer, which shows the upgrade dialog.
                mViewModel.getUpgradeInfo();
            }
        }, 2000);

        initLive();

        if (AppCache.isLogin()) {
            // Caches the decrypted auth JSON in InsertHelp. The server-time observer takes the
            // branch that relies on this value being set.
            String decrypt = OrderInfoUtil2_0.decrypt(AppCache.getAuthCode());
            if (decrypt != null && !decrypt.isEmpty()) {
                InsertHelp.setAuthCodeBeanjson(decrypt);
            }

            // MSG_SET_7_MO was already queued above for logged-in users; this queues it again
            // while unread support is not marked, so it may run twice in one start.
            if (!MoorUtils.isInitForUnread(mContext)) {
                mHandler.sendEmptyMessage(MSG_SET_7_MO);
            }
        }
    }

    /**
     * Chooses the home popup from the per-user "zdyhb" cache, which holds current coupon lists and
     * custom popups. It first empties cached coupon lists whose interval has passed (in memory
     * only, not saved). It then removes from the current lists every coupon already in the cache.
     * If notifications are off and that prompt is due, the notice prompt wins this pass. Otherwise
     * custom popups are tried when any remain, else coupons through couData. Without the cache
     * only the notice prompt is considered.
     */
    private void setDialog() {
        HomeDialogHbZdy useCouponBean;
        useCouponBean = (HomeDialogHbZdy) PrefUtils.getBeanFromSp(getApplicationContext(), AppCache.getUserId() + "zdyhb", AppCache.getUserId() + "zdyhbdata");

        long rzQxHomeTime = PrefUtils.getTzQxHomeTime();
        long l = System.currentTimeMillis();
        long hour = PrefUtils.getOpenPushHomeTime() == 0 ? 1 : PrefUtils.getOpenPushHomeTime();
        if (useCouponBean != null) {
            CouponDialogBean usableCouponList = useCouponBean.getCouponDialogBean();
            SelfendData selfendData = useCouponBean.getSelfendData();
            if (usableCouponList != null) {
                CouponDialogBean hbbBean = new CouponDialogBean();
                CouponDialogBean hbbBeandd = (CouponDialogBean) PrefUtils.getBeanFromSp(getApplicationContext(), AppCache.getUserId() + "hbytg", AppCache.getUserId() + "hbytgdata");
                if (hbbBeandd != null) {
                    //  第一的过滤
                    if (hbbBeandd.getNoUseCouponList() != null && hbbBeandd.getNoUseCouponList().size() > 0) {
                        // Example: interval 0 becomes 1. If the last close maps to 10 and now to
                        // 12, then 2 >= 1: the cached list is cleared and the timestamp reset to
                        // 0, so these coupons are no longer filtered and GoDialogHb treats them as
                        // never shown.
                        long l1 = System.currentTimeMillis();
                        long timeTamp = PrefUtils.getHbNoUseTime();

                        long noUseCouponTime = PrefUtils.getNoUseCouponTime() == 0 ? 1 : PrefUtils.getNoUseCouponTime();

                        if (timeTamp != 0) {
                            if (TimeTools.getTimeByLong(l1) - TimeTools.getTimeByLong(timeTamp) >= noUseCouponTime) {
                                hbbBeandd.setNoUseCouponList(new ArrayList<>());
                                PrefUtils.setHbNoUseTime(0);
                            }
                        }
                    }
                    //  第二的过滤
                    if (hbbBeandd.getNewCouponList() != null && hbbBeandd.getNewCouponList().size() > 0) {
                        long l1 = System.currentTimeMillis();
                        long timeTamp = PrefUtils.getHbNewTime();
                        long NewCouponTime = PrefUtils.getNewCouponTime() == 0 ? 1 : PrefUtils.getNewCouponTime();

                        if (timeTamp != 0) {
                            if (TimeTools.getTimeByLong(l1) - TimeTools.getTimeByLong(timeTamp) >= NewCouponTime) {
                                hbbBeandd.setNewCouponList(new ArrayList<>());
                                PrefUtils.setHbNewTime(0);
                            }
                        }
                    }
                    if (hbbBeandd.getExpiringSoonCouponList() != null && hbbBeandd.getExpiringSoonCouponList().size() > 0) {
                        long l1 = System.currentTimeMillis();
                        long timeTamp = PrefUtils.getHbExpTime();
                        long ExpCouponTime = PrefUtils.getExpiringSoonCouponTime() == 0 ? 1 : PrefUtils.getExpiringSoonCouponTime();

                        if (timeTamp != 0) {
                            if (TimeTools.getTimeByLong(l1) - TimeTools.getTimeByLong(timeTamp) >= ExpCouponTime) {
                                hbbBeandd.setExpiringSoonCouponList(new ArrayList<>());
                                PrefUtils.setHbExpTime(0);
                            }
                        }
                    }
                    // Filtering runs only when the cache holds that list. The current list's size
                    // is read directly, so it must be non-null.
                    if (hbbBeandd.getNoUseCouponList() != null && hbbBeandd.getNoUseCouponList().size() > 0) {
                        if (usableCouponList.getNoUseCouponList().size() > 0) {
                            removeHb(0, usableCouponList, hbbBeandd);
                        }
                    }
                    if (hbbBeandd.getNewCouponList() != null && hbbBeandd.getNewCouponList().size() > 0) {
                        if (usableCouponList.getNewCouponList().size() > 0) {
                            removeHb(1, usableCouponList, hbbBeandd);
                        }
                    }

                    if (hbbBeandd.getExpiringSoonCouponList() != null && hbbBeandd.getExpiringSoonCouponList().size() > 0) {
                        if (usableCouponList.getExpiringSoonCouponList().size() > 0) {
                            removeHb(2, usableCouponList, hbbBeandd);
                        }
                    }
                }
            }
            // The notification prompt has priority. When it is due, no coupon or custom popup is
            // considered on this pass.
            if (!MyUtils.isNotificationEnabled(mContext)) {
                if (rzQxHomeTime == 0) {
                    GoSetNotice();
                } else {
                    if (TimeTools.getTimeByLong(l) - TimeTools.getTimeByLong(rzQxHomeTime) >= hour) {
                        GoSetNotice();
                    } else {
                        // Coupons and custom popups both exist: an empty custom list falls back to
                        // coupons; otherwise the custom path runs and coupons wait.
                        if (usableCouponList != null && selfendData != null) {

                            if (selfendData.getCustomPopList().size() == 0) {
                                //    全部执行 递补
                                couData(usableCouponList);
                            } else if (selfendData.getCustomPopList().size() > 0) {
                                //任务时间截取 按照单次 重复
                                SelfendData hbbBeandd1 = new SelfendData();
                                // removezdy(0) drops cached entries whose interval has passed,
                                // except once-only ones. removezdy(1) then removes from the
                                // current list every id still cached. Example: cache {A once-only,
                                // B repeat, both past the interval} and current [A, B, C]: B
                                // leaves the cache, A leaves the current list, and GoDialogZdy
                                // gets B.
                                hbbBeandd1 = (SelfendData) PrefUtils.getBeanFromSp(getApplicationContext(), AppCache.getUserId() + "zdyytg", AppCache.getUserId() + "zdyytgdata");
                                removezdy(0, hbbBeandd1, selfendData);
                                if (hbbBeandd1 != null && hbbBeandd1.getCustomPopList() != null && hbbBeandd1.getCustomPopList().size() > 0) {
                                    if (selfendData.getCustomPopList() != null && selfendData.getCustomPopList().size() > 0) {
                                        removezdy(1, hbbBeandd1, selfendData);
                                    }
                                }
                                if (selfendData.getCustomPopList().size() > 0) {
                                    GoDialogZdy(hbbBeandd1, selfendData.getCustomPopList().get(0));
                                }
                            }
                        } else if (usableCouponList != null) {
                            // Only coupons are present.
                            couData(usableCouponList);
                        } else if (selfendData != null) {
                            //得自定义 与优惠券匹配 进行递补
                            SelfendData hbbBeandd1 = new SelfendData();
                            // Only custom popups: same filtering as above, then the first
                            // remaining popup is offered.
                            hbbBeandd1 = (SelfendData) PrefUtils.getBeanFromSp(getApplicationContext(), AppCache.getUserId() + "zdyytg", AppCache.getUserId() + "zdyytgdata");
                            removezdy(0, hbbBeandd1, selfendData);
                            if (hbbBeandd1 != null && hbbBeandd1.getCustomPopList() != null && hbbBeandd1.getCustomPopList().size() > 0) {
                                if (selfendData.getCustomPopList() != null && selfendData.getCustomPopList().size() > 0) {
                                    removezdy(1, hbbBeandd1, selfendData);
                                }
                            }
                            if (selfendData.getCustomPopList().size() > 0) {
                                GoDialogZdy(hbbBeandd1, selfendData.getCustomPopList().get(0));
                            }
                        }
                    }
                }
            } else {
                if (usableCouponList != null && selfendData != null) {
                    if (selfendData.getCustomPopList().size() == 0) {
                        //    全部执行 递补
                        couData(usableCouponList);
                    } else if (selfendData.getCustomPopList().size() > 0) {
                        //任务时间截取 按照单次 重复
                        SelfendData hbbBeandd1 = new SelfendData();
                        hbbBeandd1 = (SelfendData) PrefUtils.getBeanFromSp(getApplicationContext(), AppCache.getUserId() + "zdyytg", AppCache.getUserId() + "zdyytgdata");
                        removezdy(0, hbbBeandd1, selfendData);
                        if (hbbBeandd1 != null && hbbBeandd1.getCustomPopList() != null && hbbBeandd1.getCustomPopList().size() > 0) {
                            if (selfendData.getCustomPopList() != null && selfendData.getCustomPopList().size() > 0) {
                                removezdy(1, hbbBeandd1, selfendData);
                            }
                        }
                        if (selfendData.getCustomPopList().size() > 0) {
                            GoDialogZdy(hbbBeandd1, selfendData.getCustomPopList().get(0));
                        }
                    }
                } else if (usableCouponList != null) {
                    couData(usableCouponList);
                } else if (selfendData != null) {
                    //得自定义 与优惠券匹配 进行递补
                    SelfendData hbbBeandd1 = new SelfendData();
                    hbbBeandd1 = (SelfendData) PrefUtils.getBeanFromSp(getApplicationContext(), AppCache.getUserId() + "zdyytg", AppCache.getUserId() + "zdyytgdata");
                    removezdy(0, hbbBeandd1, selfendData);
                    if (hbbBeandd1 != null && hbbBeandd1.getCustomPopList() != null && hbbBeandd1.getCustomPopList().size() > 0) {
                        if (selfendData.getCustomPopList() != null && selfendData.getCustomPopList().size() > 0) {
                            removezdy(1, hbbBeandd1, selfendData);
                        }
                    }
                    if (selfendData.getCustomPopList().size() > 0) {
                        GoDialogZdy(hbbBeandd1, selfendData.getCustomPopList().get(0));
                    }
                }
            }
        } else {

            // No cached popup data: only the notification prompt can appear, under the same
            // throttle.
            if (!MyUtils.isNotificationEnabled(mContext)) {
                if (rzQxHomeTime == 0) {
                    GoSetNotice();
                } else {
                    if (TimeTools.getTimeByLong(l) - TimeTools.getTimeByLong(rzQxHomeTime) >= hour) {
                        GoSetNotice();
                    }
                }
            }

        }
    }


    /**
     * Mode 0 expires entries in the cache strs: a repeatable entry whose TimeTools gap from its
     * oldtime reaches the self-defined interval (0 becomes 1) is removed, while once-only entries
     * stay forever. Mode 1 removes from selfData every popup whose id still appears in strs.
     * Exceptions during iteration are logged and end the pass.
     */
    private void removezdy(int i, SelfendData strs, SelfendData selfData) {
        if (i == 0) {
            long l = System.currentTimeMillis();
            long ExpCouponTime = PrefUtils.getSelfDefinedTime() == 0 ? 1 : PrefUtils.getSelfDefinedTime();

            if (strs != null) {
                Iterator<SelfendBean> it = strs.getCustomPopList().iterator();
                try {
                    while (it.hasNext()) {
                        SelfendBean couponBean = it.next();
                        if (couponBean != null) {
                            long timeTamp = couponBean.getOldtime();
                            if (TimeTools.getTimeByLong(l) - TimeTools.getTimeByLong(timeTamp) >= ExpCouponTime) {
                                if (couponBean.getOnlyOnce() != 1) {
                                    it.remove();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "removezdy 0: " + e);
                }
            }
        } else if (i == 1) {
            if (selfData != null && strs != null) {
                Iterator<SelfendBean> it = selfData.getCustomPopList().iterator();
                try {
                    while (it.hasNext()) {
                        SelfendBean couponBean = it.next();
                        if (couponBean != null) {
                            for (SelfendBean couponBean1 : strs.getCustomPopList()) {
                                // Ids compared with ==, so they are primitives here; a match
                                // removes the current popup and stops scanning the cache for it.
                                if (couponBean.getId() == couponBean1.getId()) {
                                    it.remove();
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "removezdy 1: " + e);
                }
            }
        }
    }

    /**
     * 过滤优惠券
     * strs上一次缓存
     *
     * @param i
     * @param strs
     */
    private void removeHb(int i, CouponDialogBean usableCouponList, CouponDialogBean strs) {
        List<CouponDialogBean.NoUseCouponListDTO> tiao = new ArrayList<>();
        Iterator<CouponDialogBean.NoUseCouponListDTO> it = null;
        if (i == 0) {
            it = usableCouponList.getNoUseCouponList().iterator();
            tiao = strs.getNoUseCouponList();
        } else if (i == 1) {
            it = usableCouponList.getNewCouponList().iterator();
            tiao = strs.getNewCouponList();
        } else if (i == 2) {
            it = usableCouponList.getExpiringSoonCouponList().iterator();
            tiao = strs.getExpiringSoonCouponList();
        }
        try {
            while (it.hasNext()) {
                CouponDialogBean.NoUseCouponListDTO couponBean = it.next();
                for (CouponDialogBean.NoUseCouponListDTO ig : tiao) {
                    // couponId is compared with equals, so the current coupon's id must be
                    // non-null.
                    if (couponBean.getCouponId().equals(ig.getCouponId())) {
                        it.remove();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "removeHb: " + e);
        }

    }

    //总处理
    private void couData(CouponDialogBean usableCouponList) {
        // Shows one coupon popup per call, in priority order. Unused coupons come first whenever
        // present. Otherwise new coupons are used if both new and expiring exist, then expiring,
        // then new alone. Example: unused [], new [x], expiring [y] gives type 1 with [x].
        if (usableCouponList.getNoUseCouponList().size() > 0 && usableCouponList.getNewCouponList().size() > 0 && usableCouponList.getExpiringSoonCouponList().size() > 0) {
            GoDialogHb(usableCouponList.getNoUseCouponList(), 0);
        } else {
            if (usableCouponList.getNoUseCouponList().size() > 0) {
                GoDialogHb(usableCouponList.getNoUseCouponList(), 0);
            } else {
                if (usableCouponList.getNewCouponList().size() > 0 && usableCouponList.getExpiringSoonCouponList().size() > 0) {
                    GoDialogHb(usableCouponList.getNewCouponList(), 1);
                } else {
                    if (usableCouponList.getExpiringSoonCouponList().size() > 0) {
                        GoDialogHb(usableCouponList.getExpiringSoonCouponList(), 2);
                    } else {
                        if (usableCouponList.getNewCouponList().size() > 0) {
                            GoDialogHb(usableCouponList.getNewCouponList(), 1);
                        }
                    }
                }
            }
        }
    }

    //弹框部分
    private void onInserMap(String code, String code1, long iddd) {
        // Builds a click event ("c"). clickDataId is added only when non-zero, so 0 means "no item
        // id".
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "c");
        map.put("pageCode", code);
        map.put("clickCode", code1);
        if (iddd != 0) {
            map.put("clickDataId", iddd);
        }
        InsertHelp.insert(AppCache.getContext(), map);
    }

    private void destoryInsert(String pagecode) {
        // Builds a leave event ("l") for a page code; the tab listener sends one for the page
        // being left.
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "l");
        map.put("pageCode", pagecode);
        InsertHelp.insert(mContext, map);
    }

    private void initLive() {
        LiveEventBus.get("msg_num", MsgHomeBean.class).observe(this, new Observer<MsgHomeBean>() {
            @Override
            public void onChanged(@Nullable MsgHomeBean msgHomeBean) {
                // Posts from the logged-out path or the message summary carry a fresh bean, so the
                // chat unread count is copied forward before the new bean becomes current.
                if (mMsgHomeBean != null) {
                    msgHomeBean.setAcount(mMsgHomeBean.getAcount());
                }
                mMsgHomeBean = msgHomeBean;
                // Badges every tab whose menu value contains mine_message, looking up its item
                // view by the full menu value.
                for (MainTabBean bean : mViewModel.mDataList) {
                    if (bean.getMenuVal().contains(mine_message)) {
                        MainTabItemView mainTabItemView = mViewModel.mainTabItemViewMap.get(bean.getMenuVal());
                        if (mainTabItemView != null) {
                            mainTabItemView.setCont(msgHomeBean.getMax());
                        }
                    }
                }
            }
        });

        mViewModel.mPopLiveData.observe(this, new Observer<List<DialogBean3>>() {
            @Override
            public void onChanged(@Nullable List<DialogBean3> homePopListBean) {
                // Once this is non-null, the handler's dialog cases stop retrying and consume from
                // this list.
                mDialogBean3s = homePopListBean;
            }
        });
        mViewModel.mLiveData.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(@Nullable Resource<String> stringResource) {
                // The tab layout is built on success and on failure alike, from whatever config
                // the view model holds. The progress dialog wraps the request.
                stringResource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        initTabLay();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        initTabLay();
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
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
        mViewModel.mUpLiveData.observe(this, new Observer<AppUpgradeBean>() {
            @Override
            public void onChanged(@Nullable AppUpgradeBean appUpgradeBean) {
                // Every emitted upgrade value shows the dialog under the version tag.
                new MyAlertDialogAppUpdateV2.Builder().setBean(appUpgradeBean).create().show(getSupportFragmentManager(), KEY_VERSION);
            }
        });
        mViewModel.mSystemTimeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String time) {
                // Stops the current auth timer, then reschedules: limit = expiry from the
                // decrypted auth JSON minus server time. Example: expiry 1 000 000, server 990 000
                // gives 10 000 > 3000, so a 10 s timer refreshes when under 2 s remain. A limit of
                // 3000 or less refreshes at once. With no cached JSON and no stored code it
                // returns; any exception is swallowed and no timer is started.
                stopCountDownTimer();
                try {
                    String decrypt = OrderInfoUtil2_0.decrypt(AppCache.getAuthCode());
                    AuthCodeBean authCodeBean = new Gson().fromJson(decrypt, AuthCodeBean.class);
                    if (InsertHelp.getAuthCodeBeanjson() != null) {
                        long currentTime = Long.parseLong(time);
                        long timeLimit = authCodeBean.getTime() - currentTime;

                        if (timeLimit > 3000) {
                            startCountDownTimer(timeLimit);
                        } else {
                            mViewModel.refreshAuthCode();
                        }
                    } else {
                        // First run after login: the plaintext is cached in InsertHelp before the
                        // same limit check runs.
                        if (!AppCache.getAuthCode().isEmpty()) {
                            InsertHelp.setAuthCodeBeanjson(decrypt);
                        } else {
                            return;
                        }
                        long currentTime = Long.parseLong(time);
                        long timeLimit = authCodeBean.getTime() - currentTime;

                        if (timeLimit > 3000) {
                            startCountDownTimer(timeLimit);
                        } else {
                            mViewModel.refreshAuthCode();
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
        mViewModel.mRefreshAuthCodeData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String authCode) {
                // Saves the new code, caches its plaintext, then asks for server time again. That
                // closes the loop: server time, timer, refresh, new code, server time.
                try {
                    AppCache.setAuthCode(authCode);
                    Log.i(TAG, "onChanged: auth code refreshed");
                    String decrypt = OrderInfoUtil2_0.decrypt(AppCache.getAuthCode());
                    InsertHelp.setAuthCodeBeanjson(decrypt);

                    mViewModel.getSystemTime();
                } catch (Exception e) {

                }
            }
        });


    }

    /**
     * 初始化tab
     */
    private void initTabLay() {
        // Builds the bottom bar from mDataList through the view model's addItem, then hooks the
        // pager to mFragmentList. Nothing happens for an empty config. A single tab hides the bar.
        // The selection listener keeps mIndex current and logs a click event for the new tab and a
        // leave event for the old one.
        if (mViewModel.mDataList.size() > 0) {
            mBinding.tab.setVisibility(View.VISIBLE);
            PageNavigationView.CustomBuilder builder = mBinding.tab.custom();
            for (int i = 0; i < mViewModel.mDataList.size(); i++) {
                MainTabBean mainTabBean = mViewModel.mDataList.get(i);
                // mIndex is set only while still -1, so rebuilding the tabs keeps the earlier
                // selection.
                if (mIndex == -1 && mainTabBean.isDefault() && !mainTabBean.isNeedLogin())
                    mIndex = i;
                builder = mViewModel.addItem(builder, mainTabBean);
                if (mainTabBean.getMenuVal().contains(mine_message)) {
                    if (mMsgHomeBean != null) {
                        MainTabItemView mainTabItemView = mViewModel.mainTabItemViewMap.get(mine_message);
                        if (mainTabItemView != null) {
                            mainTabItemView.setCont(mMsgHomeBean.getMax());
                        }
                    }
                }
            }
            if (mViewModel.mDataList.size() == 1) {
                mBinding.tab.setVisibility(View.GONE);
            }

            mNavigationController = builder.build();
            mMainAdapter.setList(mViewModel.mFragmentList);
            mMainAdapter.notifyDataSetChanged();
            // The limit equals the page count, so the pager keeps every page alive instead of
            // recreating them on swipes.
            mBinding.viewPager.setOffscreenPageLimit(mViewModel.mFragmentList.size());
            mNavigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
                @Override
                public void onSelected(int index, int old) {
                    if (mViewModel.mFragmentList.size() > 0) {
                        // Both indexes must fall inside mFragmentList before any page is touched.
                        if (mViewModel.mFragmentList.size() >= index + 1 && mViewModel.mFragmentList.size() >= old + 1) {
                            if (mViewModel.mFragmentList.get(index) != null) {
                                Fragment fragment = mViewModel.mFragmentList.get(index);
                                if (fragment instanceof FragmentBar) {
                                    ((FragmentBar) fragment).setBar();
                                }
                                mIndex = index;
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("eventType", "c");
                                String clickCode = mViewModel.mDataList.get(index).getMenuName();
                                map.put("clickCode", clickCode);
                                InsertHelp.insert(mContext, map);
                                if (mViewModel.mFragmentList.get(old) != null) {
                                    Fragment fragment1 = mViewModel.mFragmentList.get(old);
                                    // The leave event's page code is chosen by matching the old
                                    // fragment's toString text; any unmatched page is reported as
                                    // ym_sc_mall.
                                    String pageCode = "ym_sc_mall";
                                    String toString = fragment1.toString();
                                    if (toString.contains("HomeFragment")) {
                                        pageCode = "ym_sc_mall";
                                    } else if (toString.contains("ClassifyFragment")) {
                                        pageCode = "ym_sc_category";
                                    } else if (toString.contains("HomeMessageFragment")) {
                                        pageCode = "ym_message_center";
                                    } else if (toString.contains("MeFragment2")) {
                                        pageCode = "ym_sc_mine";
                                    }

                                    destoryInsert(pageCode);
                                }
                            }

                        }
                    }
                }
            });
            // The pager is linked before the restored index is selected, so the selection also
            // moves the pager.
            mNavigationController.setupWithViewPager(mBinding.viewPager);
            if (mIndex > -1 && mIndex < mViewModel.mDataList.size())
                mNavigationController.setSelect(mIndex);
            // Only logs whether a message tab exists.
            for (int i = 0; i < mViewModel.mDataList.size(); i++) {
                if (mViewModel.mDataList.get(i).getMenuVal().contains(mine_message)) {
                    Log.e(TAG, "mqtt  initTabLay: 底部tab有消息页面 ");
                }
            }
        }
    }

    /**
     * 设置消息条数
     */
    private void getUnReadCount() {
        // Runs only after the SDK is marked ready. The count arrives asynchronously, is stored in
        // mMsgHomeBean and re-posted on msg_num, and the observer then draws the badge.
        if (MoorUtils.isInitForUnread(mContext) && IMChatManager.getInstance() != null) {//SDK初始化
            IMChatManager.getInstance().getMsgUnReadCountFromService(new IMChatManager.HttpUnReadListen() {
                @Override
                public void getUnRead(int acount) {
                    if (mMsgHomeBean == null) {
                        mMsgHomeBean = new MsgHomeBean();
                    }
                    mMsgHomeBean.setAcount(acount);
                    LiveEventBus.get("msg_num", MsgHomeBean.class).post(mMsgHomeBean);
                }
            });
        }


    }

    @SuppressLint("MissingPermission")
    @Override
    public void onDestroy() {
        // Cleared first, so other code stops treating this instance as live.
        AppCache.setIsHasMainActivity(false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // removeCallbacksAndMessages(null) also drops the delayed upgrade Runnable, which
        // handlerRemoveMsg alone leaves in the queue.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            handlerRemoveMsg();
        }
        if (mShakeListener != null) {
            mShakeListener.setOnShakeListener(null);
        }
        mShakeListener = null;
        // Saving null over the "cjhome" entry wipes that cached home data when the screen is
        // destroyed.
        if (PrefUtils.getBeanFromSp(mContext, "cjhome", "homedata") != null) {
            PrefUtils.saveBean2Sp(mContext, null, "cjhome", "homedata");
        }
        // Both timers hold references to this activity, so they are stopped before
        // super.onDestroy.
        stopCountDownTimerXT();
        stopCountDownTimerXTHT();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onTick: mCountDownTimerXt  进后台  启动 后台计时器");
        isStopForBack = true;
        startCountDownTimerXTHT(30 * 1000l);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushMsg(EventBusType eventBusType) {
        if (eventBusType == EventBusType.START3) {
            //页面刷新
            mViewModel.fragmentRefresh();
        } else if (eventBusType == EventBusType.START6) {
            //通知获取站点配置
            mViewModel.isGetApplicationPage();
        } else if (eventBusType == EventBusType.START8) {
            //h5页面刷新
            mViewModel.mine_h5Refresh();
        } else if (eventBusType == EventBusType.START2) {
            Log.d(TAG, "onJpushMsg: " + eventBusType.getDesc());
            if (AppCache.isLogin()) {
                getUnReadCount();
                mViewModel.getMsgHome();
            }
        } else if (eventBusType == EventBusType.START10) {
            //重置tab
            for (int i = 0; i < mViewModel.mDataList.size(); i++) {
                MainTabBean mainTabBean = mViewModel.mDataList.get(i);
                if (mainTabBean.isDefault() && !mainTabBean.isNeedLogin()) {
                    if (mIndex != i && mNavigationController != null) {
                        mIndex = i;
                        mNavigationController.setSelect(mIndex);
                    }
                }
            }
            mViewModel.mDataList.clear();
            mViewModel.mFragmentList.clear();
            mViewModel.mainTabItemViewMap.clear();
            //获取首页配置
            mViewModel.getApplicationPage();
        } else if (eventBusType == EventBusType.START11) {
            // isNewOld is set and the popup list is fetched again.
            isNewOld = true;
            mViewModel.getPop();
        } else if (eventBusType == EventBusType.START12) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_7_MO));
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, AppCache.getUserId()));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap event) {
        if ("login".equals(event.message)) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_7_MO));
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, AppCache.getUserId()));
        } else if ("sigout".equals(event.message)) {
            stopCountDownTimer();
        } else if ("home".equals(event.message)) {
            for (int i = 0; i < mViewModel.mDataList.size(); i++) {
                if (mViewModel.mDataList.get(i).getMenuType() == 1) {
                    // Relies on mFragmentList sharing mDataList's indexes.
                    Fragment fragment = mViewModel.mFragmentList.get(i);
                    if (fragment instanceof WebFragment) {
                        ((WebFragment) fragment).onReload();
                    }
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            setDialog();
            int type = intent.getIntExtra("type", 0);

            switch (type) {
                case 1:
                    for (int i = 0; i < mViewModel.mDataList.size(); i++) {
                        MainTabBean mainTabBean = mViewModel.mDataList.get(i);
                        if (mainTabBean.isDefault() && !mainTabBean.isNeedLogin()) {
                            if (mIndex != i && mNavigationController != null) {
                                mIndex = i;
                                mNavigationController.setSelect(mIndex);
                            }
                        }
                    }

                    break;
                case 2:
                    Bundle bundle = intent.getBundleExtra("bundle");
                    if (bundle != null) {
                        String homeState = bundle.getString("homeState");
                        boolean refreshState = bundle.getBoolean("refreshState");
                        for (int i = 0; i < mViewModel.mDataList.size(); i++) {
                            if (mViewModel.mDataList.get(i).getMenuVal().contains(homeState)) {
                                mIndex = i;
                                Fragment fragment = mViewModel.mFragmentList.get(i);
                                if (refreshState && fragment instanceof WebFragment) {
                                    ((WebFragment) fragment).onReload();
                                }
                                if (mNavigationController != null) {
                                    mNavigationController.setSelect(mIndex);
                                }
                                return;
                            }
                        }

                    }
                    break;
                case 3:
                    // Cancelling a pending KEY3 stops it from consuming a type 2 rule entry while
                    // the registration dialog is shown.
                    mHandler.removeMessages(DIALOG_BEAN_KEY3);
                    ActivityUtils.startNewUserDialogActivity2(0, "注册成功", "", intent.getBundleExtra("bundle").getString("taskdesc"));


                    break;
                case 4:
                    //重置tab
                    for (int i = 0; i < mViewModel.mDataList.size(); i++) {
                        MainTabBean mainTabBean = mViewModel.mDataList.get(i);
                        if (mainTabBean.isDefault() && !mainTabBean.isNeedLogin()) {
                            if (mIndex != i && mNavigationController != null) {
                                mIndex = i;
                                mNavigationController.setSelect(mIndex);
                            }
                        }
                    }

                    mViewModel.mDataList.clear();
                    mViewModel.mFragmentList.clear();
                    mViewModel.mainTabItemViewMap.clear();
                    //获取首页配置
                    mViewModel.getApplicationPage();
                    break;

                case 5:
                    ActivityUtils.showActivity("/apps/LotteryMainActivity", false);
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Continues the rule-dialog chain only after one was shown and entries remain.
        if (mDialogBean3s != null && isFirstShow && mDialogBean3s.size() > 0) {
            mHandler.sendEmptyMessageDelayed(DIALOG_BEAN_KEY3, 1000);
        }

        if (AppCache.isLogin()) {
            // The user id must parse as a long; the date string has the form "yyyy年MM月dd日".
            long userId = Long.parseLong(AppCache.getUserId());
            Calendar calendar = Calendar.getInstance();
            String format = DateTime.format(calendar, "yyyy年MM月dd日");
            try {

                // Reports an app open at most once per calendar day: a stored date that differs
                // from today, or none at all, triggers userOpenApp. An OK result stores today's
                // date for this user.
                UserTimeHelp.getUserTime(userId).observe(this, new Observer<UserTime>() {
                    @Override
                    public void onChanged(UserTime userTime) {
                        if (userTime != null) {
                            if (!format.equals(userTime.getTime())) {
                                mViewModel.userOpenApp();
                            }
                        } else {
                            mViewModel.userOpenApp();
                        }
                    }
                });
                mViewModel.mResultBeanBaseLiveData.observe(this, new Observer<ResultBean>() {
                    @Override
                    public void onChanged(ResultBean resultBean) {
                        if (resultBean.isOk()) {
                            UserTime time = new UserTime();
                            time.setTime(format);
                            time.setUserId(userId);
                            UserTimeHelp.upData(time);
                        }
                    }
                });
            } catch (Exception e) {

            }

            // Unread counts refresh 1 s later through MESSAGE_NUM.
            mHandler.sendEmptyMessageDelayed(MESSAGE_NUM, 1000);
        } else {
            MsgHomeBean msgHomeBean = new MsgHomeBean();
            LiveEventBus.get("msg_num", MsgHomeBean.class).post(msgHomeBean);
        }
        // Back in foreground: the background timer stops on its next tick, and the heartbeat
        // restarts with a 24 h window.
        isStopForBack = false;
        startCountDownTimerXT(24 * 60 * 60 * 1000l);
        Log.d(TAG, "onTick: mCountDownTimerXt  onStart  ");
    }

    /**
     * Does nothing until the navigation controller is built, so mIndex is not moved ahead of the
     * tabs.
     */
    private void SelectIndex(int index) {
        if (mNavigationController != null) {
            mIndex = index;
            mNavigationController.setSelect(mIndex);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        handlerRemoveMsg();

        if (savedInstanceState != null) {
            savedInstanceState.clear();
            //是否打开app上架审核校验开关
            savedInstanceState.putBoolean(KEY_CHECK_CODE, ReviewHelp.isCheckCode());
            //是否显示抽奖超时提示
            savedInstanceState.putBoolean(KEY_SHOW_LOTTERY_EXPIRES_TIME, isShowLotteryExpiresTime());
        }
    }

    /**
     * Removes each queued message code. Posted Runnables are not covered; onDestroy clears those
     * separately.
     */
    private void handlerRemoveMsg() {
        if (mHandler != null) {
            mHandler.removeMessages(MSG_SET_ALIAS);
            mHandler.removeMessages(MSG_SET_7_MO);
            mHandler.removeMessages(DIALOG_BEAN_KEY1);
            mHandler.removeMessages(DIALOG_BEAN_KEY2);
            mHandler.removeMessages(DIALOG_BEAN_KEY3);
            mHandler.removeMessages(DIALOG_BEAN_KEY4);
            mHandler.removeMessages(MESSAGE_NUM);
        }
    }


    /**
     * The timer ticks every 1000 ms over l ms, and when less than 2000 ms remain it stops and
     * requests a refresh. Example: l = 10 000 gives ticks near 9 000, 8 000 and so on, and the
     * refresh fires near 1 000, before the code expires.
     */
    private void startCountDownTimer(long l) {
        if (authCodeTimer != null) {
            authCodeTimer.onFinish();
        }

        authCodeTimer = new CountDownTimer(l, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished < 2000) {
                    stopCountDownTimer();
                    mViewModel.refreshAuthCode();
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    private void stopCountDownTimer() {
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
        }
    }

    /**
     * Calls HeartBeat_App on each 8 s tick for up to l ms (24 h from onStart). index only numbers
     * the ticks for logging.
     */
    private void startCountDownTimerXT(long l) {
        if (mCountDownTimerXt != null) {
            mCountDownTimerXt.onFinish();
        }
        final int[] index = {0};
        Log.d(TAG, "onTick: mCountDownTimerXt  开始");
        mCountDownTimerXt = new CountDownTimer(l, 8 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A last tick under 500 ms stops the timer, and the heartbeat is still sent on
                // that tick.
                if (millisUntilFinished < 500) {
                    stopCountDownTimerXT();
                }
                mViewModel.HeartBeat_App();
                Log.d(TAG, "onTick: mCountDownTimerXt  第   // " + index[0]++);
            }

            @Override
            public void onFinish() {
                stopCountDownTimerXT();
            }
        }.start();
    }

    private void stopCountDownTimerXT() {
        if (mCountDownTimerXt != null) {
            mCountDownTimerXt.cancel();
        }
        Log.d(TAG, "onTick: mCountDownTimerXt  停止");
    }

    /**
     * Watches 30 s of background time with 1 s ticks. If isStopForBack turns false first, it stops
     * itself and leaves the heartbeat running. Otherwise, at under 500 ms or in onFinish, it stops
     * both itself and the heartbeat.
     */
    private void startCountDownTimerXTHT(long l) {
        if (mCountDownTimerXtht != null) {
            mCountDownTimerXtht.onFinish();
        }
        final int[] index = {0};
        Log.d(TAG, "onTick: mCountDownTimerXtht  后台开始");
        mCountDownTimerXtht = new CountDownTimer(l, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isStopForBack) {
                    //  仍在后台
                    if (millisUntilFinished < 500) {
                        stopCountDownTimerXTHT();
                        stopCountDownTimerXT();
                        Log.d(TAG, "onTick: mCountDownTimerXtHT   进入后台 30 s  onFinish  全部停止");
                    }
                    Log.d(TAG, "onTick: mCountDownTimerXtHT 后台  第  // " + index[0]++);
                } else {
                    Log.d(TAG, "onTick: mCountDownTimerXtHT 后台  在后台没有30 s  又打开了 停止后台");
                    stopCountDownTimerXTHT();
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "onTick: mCountDownTimerXtHT   进入后台 30 s  onFinish  全部停止");
                stopCountDownTimerXTHT();
                stopCountDownTimerXT();
            }
        }.start();


    }

    /**
     * Only cancels the background timer; the heartbeat is left to its own stop method.
     */
    private void stopCountDownTimerXTHT() {
        if (mCountDownTimerXtht != null) {
            mCountDownTimerXtht.cancel();
        }
        Log.d(TAG, "onTick: mCountDownTimerXtHT  后台  停止");
    }
}
