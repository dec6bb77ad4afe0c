/*
 * Opens the home module lists, the goods a coupon applies to and a coupon goods detail under
 * Robolectric, each against a local Server started per test. Screens are built directly from
 * explicit intents whose extras pick the list type or the id; settle() from ClassifyFragmentTest
 * then waits for their requests, and data() reads the rows straight from the BaseQuickAdapter. The
 * favourites list needs a token, which login() gets through the app's own HttpManager so the
 * callback receives the reply's data object.
 */
package com.garberel.dianshang.ui.activity;

import static com.garberel.dianshang.ui.fragment.classify.ClassifyFragmentTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.bean.SearchGoodsBean;
import com.garberel.dianshang.roomabout.DBInstance;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

// The home lists, the goods of a coupon and the coupon-goods detail, against the backend stand-in.
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        // EasyHttp and UrlHelp each keep their own base URL, so both are pointed at the same
        // server.
        EasyHttp.getInstance().setBaseUrl(server.url());
        UrlHelp.setBsseUrl(server.url());
        AppCache.setAccessToken("");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Type 4: the coupon goods (the coupon category's goods), each row with its name and price.
    @Test
    public void couponGoodsList() {
        HomeModuleLisActivity a = start(HomeModuleLisActivity.TYPE_COUPON);
        List<?> items = data(a.mBinding.recyclerView);
        // Data is checked first, then the rendered row, so a failure tells a wrong reply apart
        // from a wrong binding.
        assertEquals(2, items.size());
        assertEquals("电饭煲 3L", ((ClassCouponBean) items.get(0)).getName());
        // Row views exist only after a layout pass; without it findViewHolderForAdapterPosition
        // returns null and the row lookup throws.
        Screens.idle();
        View row = a.mBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("电饭煲 3L", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("199", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
    }

    // Type 257: a logged-in user's favourites.
    @Test
    public void collectionList() {
        AppCache.setAccessToken(login());
        List<?> items = open(HomeModuleLisActivity.TYPE_COLLECTION);
        assertEquals(2, items.size());
        assertEquals("洗衣液 2kg", ((SearchGoodsBean) items.get(0)).getName());
    }

    // Type 258: the recently viewed goods, newest first; a goods viewed again moves to the top.
    @Test
    public void footprintList() {
        // Inserted in order 101, 102, 101; the list holds two rows with g101 first, so a repeated
        // id yields one row placed by its latest view.
        for (String id : new String[]{"101", "102", "101"}) {
            // Each bean has only an id and a name built from it, for example 101 gives the name
            // g101.
            DBInstance.getInstance().getGoodsBeanDao().insert(new Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"g" + id + "\"}", GoodsBean.class));
        }
        List<?> items = open(HomeModuleLisActivity.TYPE_FOOTPRINT);
        assertEquals(2, items.size());
        assertEquals("g101", ((SearchGoodsBean) items.get(0)).getName());
    }

    // The goods coupon 9001 applies to (its category, 8 goods), cheapest first once sorted by price.
    @Test
    public void goodsOfACoupon() {
        MayGoodsActivity a = Robolectric.buildActivity(MayGoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MayGoodsActivity.class).putExtra("id", "9001")).setup().get();
        settle();
        assertEquals(6, data(a.mBinding.recyclerView).size());
        // Sorting by price refetches or reorders the rows, so the list is settled again before
        // reading its first item.
        a.mBinding.tvSortPrice.performClick();
        settle();
        assertEquals("垃圾袋 100 只", ((GoodsVoListBean) data(a.mBinding.recyclerView).get(0)).getName());
    }

    // A coupon product's detail; its coupon opens the goods that coupon applies to.
    @Test
    public void couponGoodsDetail() {
        // The coupon tap routes through ARouter, which needs initialising with the application
        // before the route group is added.
        ARouter.init(RuntimeEnvironment.getApplication());
        // MayGoodsActivity's route declares id as type 8, so it reaches the screen as a string
        // extra.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/apps/MayGoodsActivity", RouteMeta.build(RouteType.ACTIVITY,
                MayGoodsActivity.class, "/apps/MayGoodsActivity", "apps", new HashMap<String, Integer>() {{ put("id", 8); }}, -1, Integer.MIN_VALUE)));
        ContentDetailsActivity a = Robolectric.buildActivity(ContentDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContentDetailsActivity.class).putExtra("id", "301")).setup().get();
        settle();
        assertEquals("电饭煲 3L", a.mBinding.tvTitle.getText().toString());
        a.mBinding.tvUseQuan.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MayGoodsActivity.class.getName(), next.getComponent().getClassName());
        // The routed id 9002 is the coupon of detail 301, not the detail's own id.
        assertEquals("9002", next.getStringExtra("id"));
    }

    private static List<?> open(int type) {
        return data(start(type).mBinding.recyclerView);
    }

    /**
     * The type extra selects the list the screen loads; settle() returns once its request has
     * answered.
     */
    private static HomeModuleLisActivity start(int type) {
        HomeModuleLisActivity a = Robolectric.buildActivity(HomeModuleLisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeModuleLisActivity.class).putExtra("type", type)).setup().get();
        settle();
        return a;
    }

    /**
     * Public and static so other tests can read adapter rows; it assumes the list's adapter is a
     * BaseQuickAdapter.
     */
    public static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static String login() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("phoneNumber", "13800000001");
        body.put("timestamp", System.currentTimeMillis());
        // The sign covers phoneNumber and timestamp only; password is added afterwards and is left
        // out of it.
        body.put("appSign", UrlHelp.getAppSign(body, new TreeSet<>(body.keySet())));
        body.put("password", "123456");
        // A one-element array because the anonymous callback cannot assign to a local variable.
        String[] token = new String[1];
        HttpManager.post("/route/user/login/pwd/v1").headers("systemData", "{}").upJson(new Gson().toJson(body))
                .execute(new SimpleCallBack<JsonObject>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed login fails the test at once; if neither callback ran, the
                        // token stays null.
                        throw new AssertionError(e);
                    }

                    @Override
                    public void onSuccess(JsonObject login) {
                        token[0] = login.get("token").getAsString();
                    }
                });
        // settle() lets the request finish and the callback run before the token is read.
        settle();
        return token[0];
    }
}
