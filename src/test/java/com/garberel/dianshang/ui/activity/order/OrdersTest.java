/*
 * Walks the order flows end to end under Robolectric: the tab screen of order lists, the order
 * detail, and the after-sales request. setUp registers ARouter routes for the two order screens,
 * points the HTTP clients at the Server and logs in through the app's own HTTP stack. Robolectric
 * only records started intents, so each test takes the next intent and builds that activity
 * itself. Helpers find a tab's list fragment by its "type" argument, lay out its RecyclerView to
 * reach rows, locate the confirm dialog, and click past the double-click guard.
 */
package com.garberel.dianshang.ui.activity.order;

import static com.garberel.dianshang.ui.fragment.classify.ClassifyFragmentTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.OrderListAdapter;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.ui.activity.TabActivity;
import com.garberel.dianshang.ui.fragment.OrderListFragment;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.time.Duration;
import java.util.HashMap;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;

// The order jobs through their screens as the app opens them, against the backend stand-in.
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private Server server;
    /**
     * The Robolectric application, whose shadow hands out the intents the screens start.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        EasyHttp.getInstance().setBaseUrl(server.url());
        UrlHelp.setBsseUrl(server.url());
        app = RuntimeEnvironment.getApplication();
        // the committed route table does not compile yet: route the two order screens with its parameter types
        ARouter.getInstance().addRouteGroup(atlas -> {
            // Each route maps its parameter names to the type codes the router uses when filling
            // the target's fields from the intent.
            atlas.put("/apps/TabActivity", RouteMeta.build(RouteType.ACTIVITY, TabActivity.class, "/apps/TabActivity", "apps",
                    new HashMap<String, Integer>() {{ put("type", 3); put("page", 3); }}, -1, Integer.MIN_VALUE));
            atlas.put("/apps/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class,
                    "/apps/OrderDetailsActivity", "apps", new HashMap<String, Integer>() {{ put("id", 8); put("backType", 8);
                        put("goodsType", 3); put("status", 3); }}, -1, Integer.MIN_VALUE));
        });
        // Login runs last, once the base URLs already point at the Server.
        AppCache.setAccessToken(login());
    }

    @After
    public void tearDown() {
        // Clears the token so the next test does not start already logged in.
        AppCache.setAccessToken(null);
        server.stop();
    }

    // "待付款" on the me tab opens my orders on that tab, listing the unpaid order only; its row opens the
    // detail, where "取消订单" (confirmed) cancels it; back on my orders, the tab no longer lists it.
    @Test
    public void unpaidOrderListedOpenedAndCancelled() {
        // Only queues the intent; the next line builds TabActivity from it.
        ActivityUtils.startTabActivity(2, 1);
        // The controller is kept so the list screen can be stopped while the detail is open and
        // restarted afterwards, as back navigation would.
        ActivityController<TabActivity> back = Robolectric.buildActivity(TabActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TabActivity tabs = back.get();
        settle();
        assertEquals(1, tabs.mBinding.vp.getCurrentItem());
        OrderListAdapter list = list(tabs, 1);
        // Every order on the tab has status 0, so the tab filters by status rather than just
        // ordering.
        assertTrue(list.getData().stream().allMatch(o -> o.getOrderStatus() == 0));
        int unpaid = pos(list, "O1001");
        // An unpaid order carries a positive remaining payment time.
        assertTrue(list.getItem(unpaid).getPayExpireDateSecond() > 0);

        row(tabs, 1, unpaid).performClick();
        // Stops the list screen as if the detail covered it, so the later restart triggers its
        // reload.
        back.pause().stop();
        OrderDetailsActivity detail = (OrderDetailsActivity) start(shadowOf(app).getNextStartedActivity());
        assertEquals("待付款", detail.mBinding.tvOrderStyle.getText().toString());
        click(detail.mBinding.tvLeft);
        // In this cancel dialog the confirming button is btn_left.
        click(dialog(detail, R.id.btn_left));
        settle();
        assertEquals("已取消", detail.mBinding.tvOrderStyle.getText().toString());
        assertEquals("用户取消订单", detail.mBinding.tvOrderHint.getText().toString());
        detail.finish();
        // Restarting and resuming the list screen makes it fetch the tab again, now without the
        // cancelled order.
        back.restart().resume();
        settle();
        assertTrue(list(tabs, 1).getData().stream().noneMatch(o -> "O1001".equals(o.getId())));
    }

    // "确认收货" on a shipped order (confirmed) moves it off the "待收货" tab onto "已完成".
    @Test
    public void confirmReceiptFromTheList() {
        TabActivity tabs = openTabs(3);
        // Tab 3 starts with only O1003.
        assertEquals(1, list(tabs, 3).getData().size());
        assertEquals("O1003", list(tabs, 3).getItem(0).getId());
        click(row(tabs, 3, 0).findViewById(R.id.tv_btn_1));
        // Here the confirming button is btn_right.
        click(dialog(tabs, R.id.btn_right));
        settle();
        assertEquals(0, list(tabs, 3).getData().size());
        tabs.mBinding.vp.setCurrentItem(4);
        settle();
        // pos throws if O1003 is missing, so this line is the assertion that it moved to tab 4.
        pos(list(tabs, 4), "O1003");
    }

    // "申请售后" on a received order: pick a reason, submit; the order is then in after-sales.
    @Test
    public void requestRefund() {
        TabActivity tabs = openTabs(4);
        click(row(tabs, 4, pos(list(tabs, 4), "O1004")).findViewById(R.id.tv_btn_1));
        RequestRefundActivity refund = (RequestRefundActivity) start(shadowOf(app).getNextStartedActivity());
        click(refund.mBinding.tvReason);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the reason at position 1 of the list dialog, which puts the chosen reason into
        // tvReason.
        reasons.getListView().performItemClick(null, 1, 1);
        refund.mBinding.etRemark.setText("杯盖漏水");
        click(refund.mBinding.btnSubmit);
        settle();
        assertEquals("售后申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(refund.isFinishing());
        tabs.mBinding.vp.setCurrentItem(5);
        settle();
        // After submitting, the first order on tab 5 has after-sales status 1.
        assertEquals(1, list(tabs, 5).getItem(0).getAfterSaleStatus());
    }

    // Only a received order may ask for after-sales: the stand-in refuses an unpaid one, and the screen says so.
    @Test
    public void refundOfUnpaidOrderRefused() {
        // Only the id is set; the rest of the bean stays default.
        OrderBean unpaid = new OrderBean();
        unpaid.setId("O1001");
        RequestRefundActivity.start(app, unpaid);
        RequestRefundActivity refund = (RequestRefundActivity) start(shadowOf(app).getNextStartedActivity());
        // Sets the reason text directly instead of using the picker; the refusal comes from the
        // Server's reply.
        refund.mBinding.tvReason.setText("不想要了");
        click(refund.mBinding.btnSubmit);
        settle();
        assertEquals("该订单不能申请售后", ShadowToast.getTextOfLatestToast());
    }

    private TabActivity openTabs(int page) {
        ActivityUtils.startTabActivity(2, page);
        return (TabActivity) start(shadowOf(app).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
            settle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static OrderListFragment fragment(TabActivity tabs, int page) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            // A tab's page number is matched against the fragment's "type" argument as a string,
            // for example page 3 finds the fragment with type "3".
            if (f instanceof OrderListFragment && String.valueOf(page).equals(f.requireArguments().getString("type"))) {
                return (OrderListFragment) f;
            }
        }
        // A page the pager has not created yet is not among the fragments and fails here.
        throw new AssertionError("no list for tab " + page);
    }

    private static OrderListAdapter list(TabActivity tabs, int page) {
        return (OrderListAdapter) fragment(tabs, page).mBinding.recyclerView.getAdapter();
    }

    /**
     * Returns the first index with that id, or fails; callers rely on the failure as a presence
     * check.
     */
    private static int pos(OrderListAdapter list, String id) {
        for (int i = 0; i < list.getData().size(); i++) {
            if (id.equals(list.getItem(i).getId())) {
                return i;
            }
        }
        throw new AssertionError(id + " not listed");
    }

    private static View row(TabActivity tabs, int page, int position) {
        RecyclerView rv = fragment(tabs, page).mBinding.recyclerView;
        // A 1080×5000 measure and layout makes the RecyclerView bind its rows; without a layout
        // pass findViewHolderForAdapterPosition returns null.
        rv.measure(1080, 5000);
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View dialog(androidx.fragment.app.FragmentActivity host, int id) {
        settle();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // Takes a top-level DialogFragment, or one a page shows in its child manager under tag
            // "show"; the first fragment that yields one wins.
            DialogFragment d = (DialogFragment) (f instanceof DialogFragment ? f : f.getChildFragmentManager().findFragmentByTag("show"));
            if (d != null) {
                return d.getDialog().findViewById(id);
            }
        }
        throw new AssertionError("no dialog");
    }

    /** Clicks after the screen's double-click guard (1 s) has passed. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        // Settles so requests the click started are answered and their results applied before the
        // caller checks.
        settle();
    }

    /**
     * Only the token field is read, in onSuccess.
     */
    static class Login {
        String token;
    }

    private static String login() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("phoneNumber", "13800000001");
        body.put("timestamp", System.currentTimeMillis());
        body.put("appSign", UrlHelp.getAppSign(body, new TreeSet<>(body.keySet())));
        body.put("password", "123456");
        String[] token = new String[1];
        // systemData is an empty object because no token exists yet.
        HttpManager.post("/route/user/login/pwd/v1").headers("systemData", "{}").upJson(new com.google.gson.Gson().toJson(body))
                .execute(new SimpleCallBack<Login>() {
                    @Override
                    public void onError(ApiException e) {
                        // Thrown from the callback on the main looper, so it surfaces during
                        // settle() in this test.
                        throw new AssertionError(e);
                    }

                    @Override
                    public void onSuccess(Login login) {
                        token[0] = login.token;
                    }
                });
        // Each settle takes about a second, so this waits up to roughly 500 rounds; with no reply,
        // null is returned and stored as the token.
        for (int i = 0; i < 500 && token[0] == null; i++) {
            settle();
        }
        return token[0];
    }
}
