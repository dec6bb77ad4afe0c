/*
 * Base for activities that show one lottery page full screen. Subclasses supply only the fragment,
 * and initView places it in fl_content.
 */
package com.garberel.dianshang.ui.lottery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityFragmentBinding;
import com.garberel.dianshang.ui.lottery.model.LotteryTabViewModel;

/**
 * 单独打开抽奖主页的某一页（H5 跳转用）：整页放一个 fragment
 */
public abstract class LotteryFragmentActivity extends BaseMActivity<LotteryTabViewModel, ActivityFragmentBinding> {

    public abstract Fragment createFragment();

    @Override
    public int getContentLayout() {
        return R.layout.activity_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, createFragment()).commit();
        }
    }
}
