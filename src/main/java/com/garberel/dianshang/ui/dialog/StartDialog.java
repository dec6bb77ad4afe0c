/*
 * Shows a full-screen launch image and closes it after three seconds, on a tap of the skip label,
 * or on a tap of the image. The caller sets it up through the chained setters before showing it.
 * Those fields live only in memory, so a dialog the system recreates finds no bean and dismisses
 * itself at once. onCreateDialog wires the image, the skip label and a countdown, and all three
 * end in dismissAllowingStateLoss. onDismiss then stops the countdown and fires the close callback
 * once. StartImgBean carries the launch configuration that the image URL is read from.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.R;
import com.garberel.dianshang.interfaces.DataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动广告：全屏显示启动图，3 秒后或点"跳过"关闭；点图片回调 advertisingClick，关闭后回调 dataBean
 */
public class StartDialog extends DialogFragment {
    /**
     * Display time in seconds; the countdown runs for SHOW_SECONDS * 1000 ms with one tick per
     * second.
     */
    private static final int SHOW_SECONDS = 3;
    private StartImgBean mStartImgBean;
    private DataBean<DialogFragment> mDataBean;
    /**
     * Receives the bean when the image is tapped, before the dialog closes and so before mDataBean
     * is called.
     */
    private DataBean<StartImgBean> mAdvertisingClick;
    private CountDownTimer mTimer;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_start);
        // 重建后没有数据，直接关闭
        if (mStartImgBean == null) {
            dismissAllowingStateLoss();
            // The dialog is still returned because the method is @NonNull; the pending dismissal
            // removes it.
            return dialog;
        }
        ImageView ivStart = dialog.findViewById(R.id.iv_start);
        TextView tvSkip = dialog.findViewById(R.id.tv_skip);
        Glide.with(this).load(mStartImgBean.getImageUrl()).into(ivStart);
        ivStart.setOnClickListener(v -> {
            if (mAdvertisingClick != null) {
                mAdvertisingClick.setBean(mStartImgBean);
            }
            dismissAllowingStateLoss();
        });
        tvSkip.setOnClickListener(v -> dismissAllowingStateLoss());
        // Counts 3000 ms in 1000 ms steps; the timer is kept in a field so onDismiss can cancel it
        // however the dialog closes.
        mTimer = new CountDownTimer(SHOW_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 2,950 ms gives (2950 + 999) /
                // 1000 = 3, and 1,200 ms gives 2.
                tvSkip.setText("跳过 " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                dismissAllowingStateLoss();
            }
        }.start();
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cancelling first stops onFinish from calling dismiss again after the dialog has already
        // closed through skip or an image tap.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDismiss(dialog);
        // Clearing mDataBean after the call makes the close callback fire at most once, even if
        // onDismiss runs again.
        if (mDataBean != null) {
            mDataBean.setBean(this);
            mDataBean = null;
        }
    }

    /**
     * Must be called before the dialog is shown; without it onCreateDialog dismisses immediately.
     */
    public StartDialog setStartImgBean(StartImgBean startImgBean) {
        mStartImgBean = startImgBean;
        return this;
    }

    public StartDialog setDataBean(DataBean<DialogFragment> dataBean) {
        mDataBean = dataBean;
        return this;
    }

    public StartDialog setAdvertisingClick(DataBean<StartImgBean> advertisingClick) {
        mAdvertisingClick = advertisingClick;
        return this;
    }

    /**
     * 启动页配置（/route/app/launch/v2）
     */
    public static class StartImgBean extends BaseBean {
        private String imageUrl;
        private boolean check;                   // 是否打开app上架审核校验开关
        private boolean showLotteryExpiresTime;  // 是否显示抽奖超时提示
        private NoticeFreqBean noticeFreq;
        private int manualSwitchIsShow;          // 1 显示引导页
        private int manualSwitch;
        private int jumpType;
        private List<String> guidance;           // 引导页图片
        private String advertiseUrl;             // 外链，优先于 targetType
        private String targetType;               // mall_goods_detail / sc_category / sc_coupon / sc_coupon_detail
        private String targetValue;

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean isCheck() {
            return check;
        }

        public boolean isShowLotteryExpiresTime() {
            return showLotteryExpiresTime;
        }

        public NoticeFreqBean getNoticeFreq() {
            return noticeFreq;
        }

        public int getManualSwitchIsShow() {
            return manualSwitchIsShow;
        }

        public int getManualSwitch() {
            return manualSwitch;
        }

        public int getJumpType() {
            return jumpType;
        }

        public List<String> getGuidance() {
            // Returns a new empty list when the field is null, so callers can iterate without a
            // null check; anything added to that empty list is not stored back.
            return guidance == null ? new ArrayList<>() : guidance;
        }

        public String getAdvertiseUrl() {
            return advertiseUrl;
        }

        public String getTargetType() {
            return targetType;
        }

        public String getTargetValue() {
            return targetValue;
        }

        /**
         * 各类弹窗的再次弹出间隔
         */
        public static class NoticeFreqBean extends BaseBean {
            private int openPushForIndex;
            private int openPushForSign;
            private int openPushForLotteryResult;
            private int noUseCoupon;
            private int expiringSoonCoupon;
            private int newCoupon;
            private int selfDefined;

            public int getOpenPushForIndex() {
                return openPushForIndex;
            }

            public int getOpenPushForSign() {
                return openPushForSign;
            }

            public int getOpenPushForLotteryResult() {
                return openPushForLotteryResult;
            }

            public int getNoUseCoupon() {
                return noUseCoupon;
            }

            public int getExpiringSoonCoupon() {
                return expiringSoonCoupon;
            }

            public int getNewCoupon() {
                return newCoupon;
            }

            public int getSelfDefined() {
                return selfDefined;
            }
        }
    }
}
