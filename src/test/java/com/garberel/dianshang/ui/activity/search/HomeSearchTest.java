/*
 * Exercises search from the home bar: the search screen opens with a hot word, lists the hot
 * searches, and searching with an empty box goes to the results screen for that word. setUp
 * initialises ARouter on the Robolectric application and registers both search routes with their
 * parameter type codes. Each screen is built from the intent the previous one started. The test
 * also checks that the word is saved in the search history preference.
 */
package com.garberel.dianshang.ui.activity.search;

import static com.garberel.dianshang.ui.activity.HomeListTest.data;
import static com.garberel.dianshang.ui.fragment.classify.ClassifyFragmentTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.bean.SearchGoodsBean;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

// Search from the home search bar's hot word to the results, against the backend stand-in.
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        EasyHttp.getInstance().setBaseUrl(server.url());
        UrlHelp.setBsseUrl(server.url());
        ARouter.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().addRouteGroup(atlas -> {
            route(atlas, "/apps/HomeSearchActivity", HomeSearchActivity.class, "source", 8, "type", 3, "content", 8);
            route(atlas, "/apps/HomeSearchEndActivity", HomeSearchEndActivity.class, "type", 3, "content", 8);
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Searching with nothing typed searches the bar's hot word: the results show its goods, the word is kept.
    @Test
    public void hotWordSearchShowsResults() {
        // The second argument is the hot word as JSON with an id and a keyword.
        ActivityUtils.startHomeSearch(0, "{\"id\":\"w1\",\"keyword\":\"保温杯\"}", "ym_sc_mall", false);
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, next()).setup().get();
        settle();
        // Three hot searches come back from the Server.
        assertEquals(3, data(search.mBinding.rvHot).size());
        // Nothing is typed, so the search uses the hot word.
        search.mBinding.tvSearch.performClick();
        HomeSearchEndActivity end = Robolectric.buildActivity(HomeSearchEndActivity.class, next()).setup().get();
        settle();
        assertEquals("保温杯", end.mBinding.tvContent.getText().toString());
        assertEquals("保温杯 500ml", ((SearchGoodsBean) data(end.mBinding.recyclerView).get(0)).getName());
        // The history is stored as a JSON array holding just that word.
        assertEquals("[\"保温杯\"]", PrefUtils.getString(HomeSearchActivity.HISTORY, ""));
    }

    /**
     * Each call consumes the next intent recorded by the application's shadow.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Reads params as name and type-code pairs, e.g. ("type", 3, "content", 8) gives {type=3,
     * content=8}; an odd count or wrong types throws.
     */
    private static void route(java.util.Map<String, RouteMeta> atlas, String path, Class<? extends Activity> c, Object... params) {
        HashMap<String, Integer> types = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            types.put((String) params[i], (Integer) params[i + 1]);
        }
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, c, path, "apps", types, -1, Integer.MIN_VALUE));
    }
}
