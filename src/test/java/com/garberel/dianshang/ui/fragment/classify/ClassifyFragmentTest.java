/*
 * Tests the category screen: ClassifyActivity opened with category id "15" holds a
 * ClassifyFragment with the category list, a pager of goods pages and sort tabs. One test checks
 * that the right category is selected, that its goods load and that the price tab sorts up then
 * down. The other checks the goods list's layout and that tapping a goods starts its detail.
 * settle() is also used by the other screen tests to let the Server's replies reach the main
 * looper.
 */
package com.garberel.dianshang.ui.fragment.classify;

import static com.garberel.dianshang.ui.activity.Screens.click;
import static com.garberel.dianshang.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.ui.activity.GoodDetailActivity;
import com.garberel.dianshang.ui.activity.fragment.ClassifyActivity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class ClassifyFragmentTest {
    private Server server;
    /**
     * Set by open(); goodsPage() and firstGoods() read through it.
     */
    private ClassifyActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        EasyHttp.getInstance().setBaseUrl(server.url());
        UrlHelp.setBsseUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Opened on a category, the screen selects it and lists its goods; the price tab sorts them cheapest first,
    // tapped again dearest first.
    @Test
    public void opensOnTheCategoryAndSortsByPrice() {
        ClassifyFragment fragment = open();
        assertEquals(3, fragment.mBinding.ryClassOne.getAdapter().getItemCount());
        // Category "15" is the second of the three, so the pager sits on item 1.
        assertEquals(1, fragment.mBinding.viewPager2.getCurrentItem());
        assertEquals("15", fragment.mViewModel.getCategorysBean().getId());
        assertEquals("苹果 5 斤", firstGoods().getName());

        // Tab 3 is the price sort; selecting it the first time sorts cheapest first.
        fragment.mBinding.tl.getTabAt(3).select();
        settle();
        assertEquals(29.9, firstGoods().getSalePrice(), 0);
        // Selecting the already selected tab counts as a reselect in TabLayout, which flips the
        // order to dearest first.
        fragment.mBinding.tl.getTabAt(3).select();
        settle();
        assertEquals(69.0, firstGoods().getSalePrice(), 0);
    }

    // The goods list fills the page beside the categories and under the sort tabs; a tapped goods opens its detail.
    @Test
    public void goodsAreShownAndOpenTheirDetail() {
        ClassifyFragment fragment = open();
        RecyclerView goods = goodsPage().mBinding.recyclerView;
        idle();
        assertTrue(goods.getHeight() > 0);
        assertTrue(fragment.mBinding.laySearch.getHeight() > 0);
        int[] list = new int[2];
        int[] categories = new int[2];
        goods.getLocationInWindow(list);
        fragment.mBinding.ryClassOne.getLocationInWindow(categories);
        // The goods list starts at or right of the category list's right edge, so the two do not
        // overlap.
        assertTrue(list[0] >= categories[0] + fragment.mBinding.ryClassOne.getWidth());
        // a later layout pass (a row changed) keeps the list's height all the way (at 0 the rows were bound again)
        List<Integer> heights = new ArrayList<>();
        // Records the list's height on every layout pass after this point.
        goods.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> heights.add(bottom - top));
        // Asking one row for layout forces another pass over the list.
        goods.getChildAt(0).requestLayout();
        idle();
        // At least one pass must have happened and none may have left the list at height 0.
        assertFalse(heights.isEmpty() || heights.contains(0));
        click(goods.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail is started with the tapped goods' id as the "id" extra.
        assertEquals(firstGoods().getId(), next.getStringExtra("id"));
    }

    private ClassifyFragment open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class).putExtra("id", "15");
        activity = Robolectric.buildActivity(ClassifyActivity.class, intent).setup().get();
        settle();
        // ClassifyActivity puts its fragment straight into android.R.id.content.
        return (ClassifyFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private GoodsVoListBean firstGoods() {
        return (GoodsVoListBean) ((com.chad.library.adapter.base.BaseBinderAdapter) goodsPage().mBinding.recyclerView.getAdapter()).getData().get(0);
    }

    private SortGoodsListFragment goodsPage() {
        // Goods pages are children of the ClassifyFragment; the one for category "15" is picked by
        // its view model's category id.
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getChildFragmentManager().getFragments()) {
            if (f instanceof SortGoodsListFragment && "15".equals(((SortGoodsListFragment) f).mViewModel.getmCategorysBean().getId())) {
                return (SortGoodsListFragment) f;
            }
        }
        throw new AssertionError("no goods page for the category");
    }

    /** Lets the requests to the backend stand-in come back and the main looper run their results. */
    public static void settle() {
        // Always runs all 100 rounds, idling and then sleeping 10 ms, so it takes about a second
        // even when nothing is pending.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown unchecked so callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
    }
}
