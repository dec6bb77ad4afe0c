/*
 * Checks the paged featured goods grid. TabGoodsFragment is attached to a plain activity, and the
 * main looper is pumped until the load-more module reports End. The test then reads the data the
 * adapter has accumulated across pages. The await helper is the only synchronisation.
 */
package com.garberel.dianshang.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.adapter.TabGoodsFragmentAdapter;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class TabGoodsFragmentTest {

    // The featured goods grid under the home feed shows the first page when it resumes; reaching its end loads
    // and appends the next page, the last one ends paging.
    @Test
    public void featuredGoodsLoadPageByPage() throws Exception {
        Server server = Server.start(0);
        UrlHelp.setBsseUrl(server.url());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabGoodsFragment fragment = TabGoodsFragment.newInstance(1, "", "");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TabGoodsFragmentAdapter adapter = (TabGoodsFragmentAdapter) fragment.mBinding.recyclerView.getAdapter();
        // Waiting on End rather than on a size covers the whole paging run: the first page, each
        // appended page, and the last one closing it.
        await(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(5, adapter.getData().size());
        assertEquals("105", adapter.getItem(4).getGoodsId());
        server.stop();
    }

    /**
     * The deadline is now plus 10000 ms, with 10 ms steps. On timeout it returns without failing,
     * so a condition that never held surfaces as the failed assertion that follows.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before each idle, so one that is already true returns without
        // running the looper.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
