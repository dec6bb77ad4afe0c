/*
 * Hosts one RewardFragment, created with a null argument, in the fl_content container of
 * activity_lottery_type. The activity supplies the layout and the first fragment transaction.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityLotteryTypeBinding;
import com.garberel.dianshang.ui.lottery.fragment.RewardFragment;
import com.garberel.dianshang.ui.lottery.model.LotteryTabViewModel;

/**
 * 按开奖方式看抽奖商品：开奖方式是抽奖 H5 存下的 lotterytype，RewardViewModel 请求时带上
 */
@Route(path = "/apps/LotteryTypeActivity")
public class LotteryTypeActivity extends BaseMActivity<LotteryTabViewModel, ActivityLotteryTypeBinding> {

    @Override
    public int getContentLayout() {
        return R.layout.activity_lottery_type;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, and replacing it again would throw away that fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, RewardFragment.newInstance(null)).commit();
        }
    }
}
