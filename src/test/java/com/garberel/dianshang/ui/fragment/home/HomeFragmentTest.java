/*
 * Drives the home tab against a local Server and checks what it shows. The fragment is attached to
 * a bare activity and the main looper is pumped while replies arrive. The test then reads the
 * module list, the search banner and the nested featured goods grid straight from the bindings and
 * adapters.
 */
package com.garberel.dianshang.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.adapter.HomeAdapter;
import com.garberel.dianshang.adapter.TabGoodsFragmentAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    // The home tab lists the page's modules (the floating icon is taken out and shown over the list; a goods entry
    // carries its goods and one whose goods is gone is dropped), rotates the search words and shows the featured
    // goods under the feed.
    @Test
    public void showsThePageTheSearchWordsAndTheFeaturedGoods() throws Exception {
        Server server = Server.start(0);
        // Set before the fragment is built, so every request the screen issues goes to this
        // server.
        UrlHelp.setBsseUrl(server.url());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment fragment = HomeFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // There is no condition to wait on here. The looper is idled a hundred times with 10 ms
        // sleeps, about one second, so replies posted back to it are applied before the checks.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        List<HomeMallModelBean> modules = ((HomeAdapter) fragment.mBinding.recyclerView.getAdapter()).getData();
        assertEquals(5, modules.size());
        // The adapter's own getItemType is given its data list, so the type checked for position 0
        // is the one the adapter renders.
        assertEquals(HomeAdapter.KEY_8_1, ((HomeAdapter) fragment.mBinding.recyclerView.getAdapter()).getItemType(modules, 0));
        // Index 4 is the goods module. It keeps three entries, and the first carries its goods
        // info.
        HomeMallModelBean hot = modules.get(4);
        assertEquals(3, hot.getDatas().size());
        assertEquals("保温杯 500ml", hot.getDatas().get(0).getGoodInfo().getGoodsName());
        assertEquals(View.VISIBLE, fragment.mBinding.group.getVisibility());
        assertEquals(2, fragment.mBinding.searchBanner.getRealCount());
        // The grid is searched among the activity's own fragments, not the home fragment's
        // children. If several match, the last one found is kept.
        TabGoodsFragment goods = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabGoodsFragment) {
                goods = (TabGoodsFragment) f;
            }
        }
        assertTrue(((TabGoodsFragmentAdapter) goods.mBinding.recyclerView.getAdapter()).getData().size() > 0);
        server.stop();
    }
}
