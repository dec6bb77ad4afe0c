/*
 * Drives the goods detail screen under Robolectric against a local Server that each test starts on
 * a free port, with the base URL pointed at it and the access token cleared. Every test opens the
 * screen through the router: open() routes the detail path, takes the intent Robolectric recorded,
 * and builds the activity from it, so query parameters reach the screen as route extras. The
 * routes the detail leaves for are bound to the empty Target activity, so each test can check the
 * recorded intent's class and extras without running those screens. Helpers wait for the list's
 * header, find views by their text, and click only after the main looper has moved past the
 * screen's double-click guard. Tests that need a signed-in user first get a token from the
 * server's password login.
 */
package com.garberel.dianshang.ui.activity;

import static com.garberel.dianshang.ui.activity.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.dialog.PtDialog;
import com.garberel.dianshang.ui.market.model.CommonGoodDetailModel;
import com.garberel.dianshang.utils.TimeTools;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Server;

// Goods detail through the screen as the routes open it, against the backend stand-in.
@RunWith(RobolectricTestRunner.class)
public class GoodDetailActivityTest {
    /**
     * Has no behaviour: tests only read the class name and extras of the intent routed to it.
     */
    public static class Target extends Activity {
    }

    private Server server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, and url() then reports it; both the app's base
        // URL and login() use that address.
        server = Server.start(0);
        UrlHelp.setBsseUrl(server.url());
        // Each test starts logged out; tests that need a user replace the token with one from
        // login() before opening the screen.
        AppCache.setAccessToken("");
        ARouter.getInstance().addRouteGroup(atlas -> {
            // the route table's parameters (TypeKind: 3 int, 8 String); the detail's own route is the app's table
            atlas.put("/apps/ConfrimOrderActivity", route(Target.class, "/apps/ConfrimOrderActivity",
                    "goodsId", 8, "goodsGroupId", 8, "count", 3, "goodsGroupDoubleId", 8, "type", 8, "skuId", 8));
            // The off-sale case leaves for this route, and its test reads the int extra "type"
            // from the recorded intent.
            atlas.put("/apps/PayEndActivity", route(Target.class, "/apps/PayEndActivity", "type", 3));
        });
    }

    @After
    public void tearDown() {
        // Stopped after every test because setUp starts a new server each time.
        server.stop();
    }

    // A goods id opens its detail: name, price, struck-through original price and the coupon hint.
    @Test
    public void detailShowsNameAndPrice() {
        View head = header(open("102"));
        // await polls until the name from the loaded detail appears, so the price assertions after
        // it read filled-in text and not the layout's defaults.
        await(() -> "洗衣液 2kg".equals(text(head, R.id.tv_good_name)));
        assertEquals("29.9", text(head, R.id.tv_good_price));
        assertEquals("¥45", text(head, R.id.tv_old_price));
        assertEquals("用券可抵5元", text(head, R.id.tv_use_quan));
    }

    // The first screen shows the picture, then under it the name and the price, above the bottom of the list.
    @Test
    public void firstScreenShowsPictureNameAndPrice() {
        GoodDetailActivity a = open("102");
        View head = header(a);
        await(() -> "洗衣液 2kg".equals(text(head, R.id.tv_good_name)));
        // Positions are read only after this idle, so they come from a layout pass that already
        // holds the loaded text.
        Screens.idle();
        int picture = top(head.findViewById(R.id.banner_activity_common));
        int name = top(head.findViewById(R.id.tv_good_name));
        View price = head.findViewById(R.id.tv_good_price);
        // Window y values must strictly increase from picture to name to price, which fixes their
        // vertical order.
        assertTrue(picture < name && name < top(price));
        // The price's bottom edge must not pass the list's bottom edge, so the price is inside the
        // visible list without scrolling.
        assertTrue(top(price) + price.getHeight() <= top(a.mBinding.recyclerView) + a.mBinding.recyclerView.getHeight());
    }

    /**
     * Gives a view's y in window coordinates (index 1 of getLocationInWindow), so views with
     * different parents compare on one scale.
     */
    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    // A goods that is not on sale: its message, then the result page (type 11) in place of the detail.
    @Test
    public void goodsOffSaleLeavesForTheResultPage() {
        GoodDetailActivity a = open("999");
        // The detail finishes itself in place of showing the goods; waiting on isFinishing lets
        // the toast and the started intent exist before they are read.
        await(a::isFinishing);
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
        // The default of 0 means a missing extra fails the assertion rather than passing by
        // chance.
        assertEquals(11, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("type", 0));
    }

    // Buy now: pick the spec value (the single-valued group is preselected), add one, buy; confirm order gets
    // the SKU, goods and count.
    @Test
    public void chosenSkuBuysNow() throws Exception {
        AppCache.setAccessToken(login());
        GoodDetailActivity a = open("101");
        await(() -> "抽纸 3 层 24 包".equals(text(header(a), R.id.tv_good_name)));
        // Buying from the bottom bar opens the spec sheet; its views are reached through
        // popupBinding.
        click(a.mBinding.tvBuy);
        View popup = a.popupBinding.getRoot();
        // The sheet is not laid out by a window here, so it is measured at 1080 px wide with
        // unbounded height and laid out, giving its spec rows child views for find() to reach.
        popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        popup.layout(0, 0, 1080, popup.getMeasuredHeight());
        // find() returns null when no view shows the text, and click() then throws, failing the
        // test at this step.
        click(find(popup, "原木"));
        assertEquals("库存20件", a.popupBinding.tvMaxNumberHint.getText().toString());
        // The count starts at 1, so one tap on add gives the 2 checked on the confirm-order
        // intent.
        click(a.popupBinding.ivAdd);
        click(a.popupBinding.tvBuyPop);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Target.class.getName(), next.getComponent().getClassName());
        // skuId and goodsId are read as strings because the route table declares them as type 8.
        assertEquals("1011", next.getStringExtra("skuId"));
        assertEquals("101", next.getStringExtra("goodsId"));
        // count is declared type 3, so it travels as an int; the default 0 makes a missing extra
        // fail.
        assertEquals(2, next.getIntExtra("count", 0));
    }

    // A reload after signing in (login_Success) keeps each spec group once: a chosen spec still finds its stock.
    @Test
    public void reloadAfterLoginKeepsSpecsChoosable() throws Exception {
        AppCache.setAccessToken(login());
        GoodDetailActivity a = open("101");
        TextView name = header(a).findViewById(R.id.tv_good_name);
        await(() -> "抽纸 3 层 24 包".equals(name.getText().toString()));
        // Clearing the name makes the next await wait for the reload to write it again; otherwise
        // it would pass at once on the first load's text.
        name.setText("");
        LiveEventBus.get("login_Success").post(true);
        await(() -> "抽纸 3 层 24 包".equals(name.getText().toString()));
        click(a.mBinding.tvBuy);
        // laidOut is the same pass as the manual measure above, but with height capped at 1920 px.
        click(find(laidOut(a.popupBinding.getRoot()), "原木"));
        assertEquals("库存20件", a.popupBinding.tvMaxNumberHint.getText().toString());
    }

    // The favourite toggle is kept by the stand-in: a favourite goods, once tapped, opens again as not favourite.
    @Test
    public void favouriteRoundTrips() throws Exception {
        AppCache.setAccessToken(login());
        GoodDetailActivity a = open("102");
        // Goods 102 opens as a favourite for this user; the icon's selected state follows the
        // server's answer, hence the wait.
        await(() -> a.mBinding.ivCollect.isSelected());
        click(a.mBinding.ivCollect);
        await(() -> !a.mBinding.ivCollect.isSelected());
        // A second, new activity holds no state from the first, so its icon reflects only what the
        // server kept.
        GoodDetailActivity again = open("102");
        await(() -> "洗衣液 2kg".equals(text(header(again), R.id.tv_good_name)));
        assertFalse(again.mBinding.ivCollect.isSelected());
    }

    // The sheet's own buy button: a sold-out spec (印花) greys it out, an in-stock one (原木) enables it again.
    @Test
    public void inStockSpecReEnablesSheetBuy() throws Exception {
        AppCache.setAccessToken(login());
        GoodDetailActivity a = open("101");
        await(() -> "抽纸 3 层 24 包".equals(text(header(a), R.id.tv_good_name)));
        click(a.mBinding.tvBuy);
        View popup = laidOut(a.popupBinding.getRoot());
        click(find(popup, "印花"));
        assertFalse(a.popupBinding.tvBuyPop.isEnabled());
        assertEquals("已售罄", a.popupBinding.tvBuyPop.getText().toString());
        click(find(popup, "原木"));
        assertTrue(a.popupBinding.tvBuyPop.isEnabled());
        assertTrue(a.popupBinding.tvBuyPop.getText().toString().startsWith("立即购买"));
    }

    // Flash sale: the detail opens at its flash price and buys as type 7 with its flash-sale entry.
    @Test
    public void flashSaleBuysAsType7() throws Exception {
        AppCache.setAccessToken(login());
        // Extra query pairs after the id ride on the routed path, so this opens id=105 with
        // goodType=7, goodsGroupId=f1 and backType=0 as route extras.
        GoodDetailActivity a = open("105&goodType=7&goodsGroupId=f1");
        await(() -> "9.9".equals(text(header(a), R.id.tv_good_price)));
        assertEquals("¥19.9", text(header(a), R.id.tv_old_price));
        click(a.mBinding.tvBuy);
        // Before a spec is chosen, the flash-sale sheet's button reads plain 立即购买.
        assertEquals("立即购买", a.popupBinding.tvBuyPop.getText().toString());
        click(find(laidOut(a.popupBinding.getRoot()), "标准"));
        click(a.popupBinding.tvBuyPop);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // type is a string extra here (route type 8), so 7 is compared as "7".
        assertEquals("7", next.getStringExtra("type"));
        assertEquals("f1", next.getStringExtra("goodsGroupId"));
        assertEquals("1050", next.getStringExtra("skuId"));
    }

    // Group buy: the detail lists the open groups; 去拼单 on one, then buying, joins that group.
    @Test
    public void joiningAnOpenGroupBuysWithIt() throws Exception {
        AppCache.setAccessToken(login());
        GoodDetailActivity a = open("103&goodType=6&goodsGroupId=g1");
        // The detail shows its open groups in a PtDialog added under the tag "pt", only after the
        // groups have loaded.
        await(() -> a.getSupportFragmentManager().findFragmentByTag("pt") != null);
        PtDialog dialog = (PtDialog) a.getSupportFragmentManager().findFragmentByTag("pt");
        // Idling runs the pending fragment transaction so the dialog and its window exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = laidOut(dialog.getDialog().getWindow().getDecorView());
        assertEquals("小核桃", text(root, R.id.tv_content));
        // Only the shape and a leading hour of 00 or 01 are checked, because the shown time
        // depends on how much looper time passed since the groups were parsed.
        assertTrue(text(root, R.id.djs).matches("0[01]:[0-5][0-9]:[0-5][0-9]"));
        click(root.findViewById(R.id.toPd));
        // Tapping 去拼单 removes the dialog, and the sheet then shows the join label checked next.
        assertFalse(dialog.isAdded());
        assertEquals("参与拼团", a.popupBinding.tvBuyPop.getText().toString());
        click(find(laidOut(a.popupBinding.getRoot()), "标准"));
        click(a.popupBinding.tvBuyPop);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("6", next.getStringExtra("type"));
        assertEquals("g1", next.getStringExtra("goodsGroupId"));
        // goodsGroupDoubleId carries the chosen open group's id, next to the goods group id g1.
        assertEquals("g1-1", next.getStringExtra("goodsGroupDoubleId"));
    }

    // Group buy: the open groups' dialog counts its visible rows down from one shared ticker. The rows read
    // SystemClock, here the main looper's clock, which more than idleFor can move (the no-vsync choreographer moves
    // it a frame on for each frame scheduled, e.g. while the loading dialog spins): what a row shows is compared with
    // what that clock says since the groups were parsed, and the groups are parsed once the detail has loaded.
    @Test
    public void openGroupsCountDown() {
        GoodDetailActivity a = open("103");
        await(() -> "保温杯 500ml".equals(text(header(a), R.id.tv_good_name)));
        // Read from the same clock the rows read, so left() can subtract exactly the time that
        // passes after this point.
        long parsed = SystemClock.elapsedRealtime();
        // The groups are built here with 3600 s left, so the expected text does not depend on what
        // the server sends.
        List<CommonGoodDetailModel.DoubleVos> groups = new Gson().fromJson("[{\"groupId\":\"g1-1\",\"nickname\":\"小核桃\",\"djsTime\":3600}]",
                new TypeToken<List<CommonGoodDetailModel.DoubleVos>>() {
                }.getType());
        // setDataBean returns the dialog, so the instance shown is the one holding these groups
        // and the activity.
        PtDialog dialog = PtDialog.newInstance(groups).setDataBean(groups, a);
        dialog.show(a.getSupportFragmentManager(), "pt");
        shadowOf(Looper.getMainLooper()).idle();
        View root = laidOut(dialog.getDialog().getWindow().getDecorView());
        // The expected text is computed after the dialog has been shown and laid out, so both
        // sides include the clock moves that happened meanwhile.
        assertEquals(left(3600, parsed), text(root, R.id.djs));
        // Moving the clock at least 2.5 s on means a ticker that never redraws would lag behind
        // left() by two or more seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(left(3600, parsed), text(root, R.id.djs));
    }

    /** What a row shows for a group with seconds left when parsed, by the clock the rows read. */
    private static String left(long seconds, long parsed) {
        // Whole seconds since parsing are subtracted: with 3600 s and 2500 ms elapsed, 2500 / 1000
        // is 2, so 3598 s are formatted.
        return TimeTools.getCountTimeByLong2(seconds - (SystemClock.elapsedRealtime() - parsed) / 1000);
    }

    private static View laidOut(View root) {
        // Exactly 1080 px wide and at most 1920 px tall, then laid out at its measured height from
        // the top-left corner.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root;
    }

    private GoodDetailActivity open(String id) {
        // The detail's own route is in the app's table; backType=0 is always appended after the id
        // and any extra pairs.
        ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + id + "&backType=0");
        // getNextStartedActivity consumes the recorded intent, so each open() takes the one that
        // its own routing just produced.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // load begins here.
        return Robolectric.buildActivity(GoodDetailActivity.class, intent).setup().get();
    }

    private static View header(GoodDetailActivity a) {
        // The header belongs to the adapter, so it is read only once the list has one; before that
        // getAdapter() is null.
        await(() -> a.mBinding.recyclerView.getAdapter() != null);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) a.mBinding.recyclerView.getAdapter()).getHeaderLayout();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that returns the first TextView, in pre-order, whose text equals the
     * argument, or null when none does; views that are not groups skip the loop.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String login() throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("phoneNumber", "13800000001");
        // The sign covers only phoneNumber and timestamp, with keys sorted by the TreeSet;
        // password is added after signing and so is not part of it.
        body.put("timestamp", UrlHelp.getTimeStamp());
        body.put("appSign", UrlHelp.getAppSign(body, new TreeSet<>(body.keySet())));
        body.put("password", "123456");
        // A synchronous OkHttp call outside the app's own HTTP layer, sent with an empty JSON
        // systemData header.
        String reply = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/route/user/login/pwd/v1")
                .header("systemData", "{}")
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body))).build())
                .execute().body().string();
        // The token sits at data.token in the reply; a reply without it throws here and fails the
        // test.
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * params alternate name and type code; an odd count throws ArrayIndexOutOfBoundsException and
     * a wrong order throws ClassCastException.
     */
    private static RouteMeta route(Class<?> target, String path, Object... params) {
        Map<String, Integer> types = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            types.put((String) params[i], (Integer) params[i + 1]);
        }
        return RouteMeta.build(RouteType.ACTIVITY, target, path, "apps", types, -1, Integer.MIN_VALUE);
    }

    /** Clicks after the screen's double-click guard (1 s) has passed. */
    private static void click(View view) {
        // Advancing the main looper by 1 s first keeps consecutive clicks in a test from being
        // dropped by the guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        // Idling afterwards runs whatever the click posted, so the test sees its effects right
        // away.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
