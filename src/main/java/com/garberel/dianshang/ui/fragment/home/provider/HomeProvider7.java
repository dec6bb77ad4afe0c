/*
 * Binds the flash-sale home module: a three-column goods grid plus a countdown to an end time read
 * from the bean's showType JSON. Each bind first cancels the provider's previous timer. It hides
 * tv_time when the sale is over; otherwise it starts a one-second CountDownTimer that writes
 * hh:mm:ss into that view. The timer is also registered with a hosting HomeFragment so that
 * fragment can cancel it.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.ui.fragment.home.HomeFragment;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 限时抢购：商品 + 距结束的倒计时（showType 为 {"endTime": 毫秒时间戳}）；计时器交给首页，页面销毁时取消
 */
public class HomeProvider7 extends HomeProvider {
    /**
     * Host fragment; the timer is handed over only when this is a HomeFragment.
     */
    private final Fragment mFragment;
    /**
     * One timer for every bind of this provider; each new bind replaces it.
     */
    private CountDownTimer mTimer;

    public HomeProvider7(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return HomeAdapter.KEY_6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_list;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {
        setGrid(baseViewHolder, homeMallModelBean, 3);
        long endTime = 0;
        try {
            // A missing key gives 0, and a null or malformed showType is caught. Either way
            // endTime stays 0, so the countdown is hidden.
            endTime = new JSONObject(homeMallModelBean.getShowType()).optLong("endTime");
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        final TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        long left = endTime - System.currentTimeMillis();
        baseViewHolder.setGone(R.id.tv_time, left <= 0);
        // Cancelling before the early return stops an old countdown from writing into a recycled
        // view whose new item has already ended.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (left <= 0) {
            return;
        }
        mTimer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: millisUntilFinished 3,725,000 gives s = 3725, shown as 01:02:05
                // (3725/3600 = 1, 3725/60 % 60 = 2, 3725 % 60 = 5).
                long s = millisUntilFinished / 1000;
                tvTime.setText(String.format(Locale.CHINA, "距结束 %02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
            }

            @Override
            public void onFinish() {
                tvTime.setText("已结束");
            }
        }.start();
        // Without a HomeFragment host the timer is only cancelled by the next bind of this
        // provider.
        if (mFragment instanceof HomeFragment) {
            ((HomeFragment) mFragment).addCountDownTimer(mTimer);
        }
    }
}
