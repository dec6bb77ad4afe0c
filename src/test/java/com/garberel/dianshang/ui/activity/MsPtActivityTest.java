/*
 * Opens the flash-sale and group-buy screens the way the home feed does, then checks their lists
 * and the detail screen a tapped row opens. `open` builds an app_page item from JSON and hands it
 * to `MallHomeNextHelp.onItemListClick`. It catches the Intent that call starts and builds that
 * activity from it, so routing and screen are tested together. Each test starts a local `Server`
 * and points `UrlHelp`'s base URL at it, so the lists fill from its replies. `Screens.await` pumps
 * the main looper until the adapters hold the expected rows.
 */
package com.garberel.dianshang.ui.activity;

import static com.garberel.dianshang.ui.activity.HomeListTest.data;
import static com.garberel.dianshang.ui.activity.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.PtBean;
import com.garberel.dianshang.bean.TabsBean;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

// Flash sale and group buy screens, opened as the home feed's app_page entries open them, against the stand-in.
@RunWith(RobolectricTestRunner.class)
public class MsPtActivityTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the base URL must be set before any screen is
        // built, because the screens request their data from it as they start.
        server = Server.start(0);
        UrlHelp.setBsseUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // The sessions come as tabs, the running one chosen; another tab lists its own goods; a row opens the flash detail.
    @Test
    public void flashSaleListsGoodsByTab() {
        MsActivity a = open("/apps/MsActivity", MsActivity.class);
        // Tabs and goods both arrive from the server, so the goods count is awaited before
        // anything is asserted about either list.
        await(() -> data(a.mBinding.recyclerView).size() == 2);
        assertEquals(2, data(a.mBinding.rvTab).size());
        // Status 1 marks the running session and 0 another one; the running tab is expected first.
        assertEquals(1, ((TabsBean.Tab) data(a.mBinding.rvTab).get(0)).getStatus());
        assertEquals(0, ((TabsBean.Tab) data(a.mBinding.rvTab).get(1)).getStatus());
        assertEquals("牙刷 6 支装", name(a.mBinding.recyclerView, 0));
        // Tapping the second tab reloads the goods; awaiting a size of 1 tells the new contents
        // apart from the first tab's two rows.
        row(a.mBinding.rvTab, 1).performClick();
        await(() -> data(a.mBinding.recyclerView).size() == 1);
        assertEquals("收纳箱 3 只装", name(a.mBinding.recyclerView, 0));
        // A delta of 0 makes this an exact match on the flash price.
        assertEquals(29.0, ((TabsBean.Goods) data(a.mBinding.recyclerView).get(0)).getFlashPrice(), 0);
        row(a.mBinding.recyclerView, 0).performClick();
        // `getNextStartedActivity` takes the oldest start still recorded for the application and
        // removes it from the queue.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("104", detail.getStringExtra("id"));
        // The flash detail is opened with goodType "7" and the session's group id; the group-buy
        // test expects "6" instead.
        assertEquals("7", detail.getStringExtra("goodType"));
        assertEquals("f3", detail.getStringExtra("goodsGroupId"));
    }

    // The group-buy goods with their group price and open groups; a row opens the group detail with its group.
    @Test
    public void groupBuyListsGoods() {
        PtActivity a = open("/apps/PtActivity", PtActivity.class);
        await(() -> data(a.mBinding.recyclerView).size() == 2);
        PtBean.PtGoods cup = (PtBean.PtGoods) data(a.mBinding.recyclerView).get(0);
        assertEquals("保温杯 500ml", cup.getName());
        assertEquals(59.0, cup.getGroupPrice(), 0);
        assertEquals(2, cup.getGroupNum());
        row(a.mBinding.recyclerView, 0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("103", detail.getStringExtra("id"));
        assertEquals("6", detail.getStringExtra("goodType"));
        assertEquals("g1", detail.getStringExtra("goodsGroupId"));
    }

    /**
     * The started screen's class is checked before it is built, so a wrong route fails here rather
     * than as a cast error in the caller; `setup()` runs the activity through create, start and
     * resume.
     */
    private static <T extends Activity> T open(String page, Class<T> screen) {
        MallHomeNextHelp.onItemListClick(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"dataType\":\"app_page\",\"dataVal\":\"" + page + "\"}", HomeMallModelBean.DatasBean.class));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The row's datum is cast to `GoodsVoListBean`, so the list items must be of that type or a
     * subclass of it.
     */
    private static String name(RecyclerView list, int position) {
        return ((GoodsVoListBean) data(list).get(position)).getName();
    }

    /**
     * `findViewHolderForAdapterPosition` returns null until the list has laid out that position,
     * so the helper waits for it before returning the row's view.
     */
    private static android.view.View row(RecyclerView list, int position) {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
