package com.garberel.dianshang.ui.fragment.classify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.ui.activity.fragment.ClassifyActivity;
import com.zhouyou.http.EasyHttp;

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class).putExtra("id", "15");
        activity = Robolectric.buildActivity(ClassifyActivity.class, intent).setup().get();
        settle();
        ClassifyFragment fragment = (ClassifyFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(3, fragment.mBinding.ryClassOne.getAdapter().getItemCount());
        assertEquals(1, fragment.mBinding.viewPager2.getCurrentItem());
        assertEquals("15", fragment.mViewModel.getCategorysBean().getId());
        assertEquals("苹果 5 斤", firstGoods().getName());

        fragment.mBinding.tl.getTabAt(3).select();
        settle();
        assertEquals(29.9, firstGoods().getSalePrice(), 0);
        fragment.mBinding.tl.getTabAt(3).select();
        settle();
        assertEquals(69.0, firstGoods().getSalePrice(), 0);
    }

    private GoodsVoListBean firstGoods() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SortGoodsListFragment && "15".equals(((SortGoodsListFragment) f).mViewModel.getmCategorysBean().getId())) {
                return (GoodsVoListBean) ((com.chad.library.adapter.base.BaseBinderAdapter) ((SortGoodsListFragment) f).mBinding.recyclerView.getAdapter()).getData().get(0);
            }
        }
        throw new AssertionError("no goods page for the category");
    }

    /** Lets the requests to the backend stand-in come back and the main looper run their results. */
    public static void settle() {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
