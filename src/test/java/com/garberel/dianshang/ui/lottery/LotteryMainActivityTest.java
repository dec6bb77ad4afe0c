/*
 * Runs LotteryMainActivity in PAUSED looper mode against the MeFixture server, so nothing posted
 * runs until the test idles the main looper. setUp builds the activity through a controller and
 * waits for five tab entries in the view model. tearDown destroys the activity before stopping the
 * server. Tests read the view model's fragment list and each fragment's adapter. The shown helper
 * waits for the draw tab's RewardFragment child to hold data, and click lays a list out and clicks
 * a view in its first row. The wish list test reads the server's stored wish lists through
 * LotteryFixture.
 */
package com.garberel.dianshang.ui.lottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentLottery;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentMyLottery;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentWishList;
import com.garberel.dianshang.ui.lottery.fragment.RewardFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import server.LotteryFixture;
import server.MeFixture;
import server.Server;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LotteryMainActivityTest {
    private Server server;
    private ActivityController<LotteryMainActivity> controller;
    private LotteryMainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new MeFixture().server;
        controller = Robolectric.buildActivity(LotteryMainActivity.class).setup();
        activity = controller.get();
        // Five entries, one per tab of the tab config, are what every test relies on.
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
        // The tab layout's first child is the row holding one view per tab.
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
        // After tvTab2 is clicked, goods looks the child RewardFragment up again, since the prize
        // button's list may be shown by a different fragment.
        assertEquals(List.of("lg1", "lg2", "lg4"), goods(home));
        home.mBinding.tvTab2.performClick();
        assertEquals(List.of("lg2", "lg3", "lg5"), goods(home));
    }

    // I3: the my tab lists the lottery goods by join progress; 最新期次 lists them by period, newest first.
    @Test
    public void myTabListsGoodsBySort() throws Exception {
        // Page 4 is the my tab. Switching without animation lets its fragment come up on the idles
        // inside await.
        activity.mBinding.viewPager.setCurrentItem(4, false);
        HomeFragmentMyLottery mine = (HomeFragmentMyLottery) activity.mViewModel.mFragmentList.get(4);
        // await gives up silently, so the assertion after it is what reports the actual order if
        // the wait timed out.
        await(() -> ids(mine.mAdapter.getData()).equals(List.of("lg3", "lg1", "lg2", "lg4", "lg5")));
        assertEquals(List.of("lg3", "lg1", "lg2", "lg4", "lg5"), ids(mine.mAdapter.getData()));
        // Only lg1 and lg3 swap; the other three keep their places.
        mine.mBinding.tvSort3.performClick();
        await(() -> ids(mine.mAdapter.getData()).equals(List.of("lg1", "lg3", "lg2", "lg4", "lg5")));
        assertEquals(List.of("lg1", "lg3", "lg2", "lg4", "lg5"), ids(mine.mAdapter.getData()));
    }

    // A prize row's 心愿 button puts the goods on the signed-in user's wish list; the wish tab lists it, + raises
    // its shares, and in edit mode the row's delete removes it, each kept by the stand-in.
    @Test
    public void wishListAddQuantityDelete() throws Exception {
        // Row 0 of the first prize button's list is lg1, so its add button puts lg1 on the wish
        // list.
        RewardFragment reward = shown((HomeFragmentLottery) activity.mViewModel.mFragmentList.get(0));
        click(reward.mBinding.recyclerView, R.id.iv_add);
        // wishLists exposes the server's store as JSON: one object per user mapping goods id to
        // share count. The awaits poll it as the app's requests change it.
        JsonObject wish = LotteryFixture.wishLists(server);
        await(() -> wish.size() == 1);
        // Exactly one user has a list. Its object is held and read again after each later action.
        JsonObject mine = wish.entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals(1, mine.get("lg1").getAsInt());

        // Page 3 is the wish tab. Its adapter may still be null when polling begins, hence the
        // null check.
        activity.mBinding.viewPager.setCurrentItem(3, false);
        HomeFragmentWishList list = (HomeFragmentWishList) activity.mViewModel.mFragmentList.get(3);
        await(() -> list.mAdapter != null && list.mAdapter.getData().size() == 1);
        assertEquals("iPhone 15", list.mAdapter.getItem(0).getGoodsName());
        // + on the wish row raises lg1 from 1 to 2 shares.
        click(list.mBinding.recyclerView, R.id.iv_add);
        await(() -> mine.get("lg1").getAsInt() == 2);
        assertEquals(2, mine.get("lg1").getAsInt());

        // Edit mode is turned on before the row's delete control is clicked.
        list.mBinding.tvEdit.performClick();
        click(list.mBinding.recyclerView, R.id.iv_delete);
        await(() -> mine.size() == 0);
        assertEquals(0, mine.size());
        // The adapter is empty as well, so the removal shows both in the store and on screen.
        assertEquals(0, list.mAdapter.getData().size());
    }

    /**
     * Idling before lets pending binds land, and idling after runs the click's work. EXACTLY specs
     * of 1080x1920 give the list a real size, so the holder for position 0 exists.
     */
    private static void click(RecyclerView recycler, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Goods ids in adapter order, the form every list assertion compares.
     */
    private static List<String> ids(List<RewardBean> beans) {
        List<String> ids = new ArrayList<>();
        for (RewardBean bean : beans) {
            ids.add(bean.getGoodsId());
        }
        return ids;
    }

    private List<String> goods(HomeFragmentLottery home) throws Exception {
        return ids(shown(home).mAdapter.getData());
    }

    /**
     * A one-slot array carries the found fragment out of the lambda, which can only capture
     * effectively final locals. It is looked up again each round, since the child may be replaced.
     */
    private RewardFragment shown(HomeFragmentLottery home) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        RewardFragment[] shown = new RewardFragment[1];
        await(() -> {
            shown[0] = (RewardFragment) home.getChildFragmentManager().findFragmentById(com.garberel.dianshang.R.id.fl_reward);
            return shown[0] != null && shown[0].mAdapter != null && !shown[0].mAdapter.getData().isEmpty();
        });
        return shown[0];
    }

    /**
     * Checks first, then sleeps 50 ms and idles. After 100 rounds, about five seconds, it returns
     * without failing.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
