/*
 * Shared view model for lottery tab pages that hold no data of their own.
 */
package com.garberel.dianshang.ui.lottery.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;

/**
 * 抽奖各 tab 页的 ViewModel（页面暂无自己的数据）
 */
public class LotteryTabViewModel extends BaseViewModel {
    public LotteryTabViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        // There is no model for these pages, so this returns null.
        return null;
    }
}
