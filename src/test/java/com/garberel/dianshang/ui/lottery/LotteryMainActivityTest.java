package com.garberel.dianshang.ui.lottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentLottery;
import com.garberel.dianshang.ui.lottery.fragment.RewardFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import server.Server;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LotteryMainActivityTest {
    private Server server;
    private ActivityController<LotteryMainActivity> controller;
    private LotteryMainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        UrlHelp.setBsseUrl(server.url());
        controller = Robolectric.buildActivity(LotteryMainActivity.class).setup();
        activity = controller.get();
        await(() -> activity.mViewModel.mDataList.size() == 5);
    }

    @After
    public void tearDown() {
        controller.destroy();
        server.stop();
    }

    // I1: the lottery screen comes up with the five tabs of the tab config, on the draw tab.
    @Test
    public void showsTheFiveTabs() {
        ViewGroup row = (ViewGroup) activity.mBinding.tab.getChildAt(0);
        assertEquals(5, row.getChildCount());
        assertEquals(0, activity.mBinding.viewPager.getCurrentItem());
        assertEquals(HomeFragmentLottery.class, activity.mViewModel.mFragmentList.get(0).getClass());
    }

    // I2: the draw tab lists the goods of its first prize button; the second button lists its own. Goods without a
    // period are left out unless drawn at a chosen time.
    @Test
    public void prizeButtonsListTheirGoods() throws Exception {
        HomeFragmentLottery home = (HomeFragmentLottery) activity.mViewModel.mFragmentList.get(0);
        assertEquals(List.of("lg1", "lg2", "lg4"), goods(home));
        home.mBinding.tvTab2.performClick();
        assertEquals(List.of("lg2", "lg3", "lg5"), goods(home));
    }

    private List<String> goods(HomeFragmentLottery home) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        RewardFragment[] shown = new RewardFragment[1];
        await(() -> {
            shown[0] = (RewardFragment) home.getChildFragmentManager().findFragmentById(com.garberel.dianshang.R.id.fl_reward);
            return shown[0] != null && shown[0].mAdapter != null && !shown[0].mAdapter.getData().isEmpty();
        });
        List<String> ids = new ArrayList<>();
        for (RewardBean bean : shown[0].mAdapter.getData()) {
            ids.add(bean.getGoodsId());
        }
        return ids;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
