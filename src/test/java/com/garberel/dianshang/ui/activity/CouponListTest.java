/*
 * Tests the coupon screens against a local server. CouponListFragment lists coupons by state,
 * CouponList2Activity lists one batch, and CouponListActivity picks a coupon for an order. setUp
 * points both HTTP clients at the server, signs out any user, and registers the ARouter route for
 * CouponList2Activity. It then logs in through LoginNoYzmActivity with a phone and password. login
 * and row are public static so other tests can reuse them.
 */
package com.garberel.dianshang.ui.activity;

import static com.garberel.dianshang.ui.activity.Screens.await;
import static com.garberel.dianshang.ui.activity.Screens.click;
import static com.garberel.dianshang.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.CouponAdapter2;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.databinding.ActivityLoginNoyzmBinding;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.ui.activity.login.LoginNoYzmActivity;
import com.garberel.dianshang.ui.fragment.CouponListFragment;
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

// The coupon screens, logged in as the stand-in's coupon holder (two 满减券 of one batch, a 保温杯专享券 (goods 103)
// ending in 2 days, a used and an expired 无门槛券).
@RunWith(RobolectricTestRunner.class)
public class CouponListTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        EasyHttp.getInstance().setBaseUrl(server.url());
        UrlHelp.setBsseUrl(server.url());
        // Signed out first so the login below starts with no session, whichever test ran earlier
        // in this process.
        UserContext.sigOut();
        // Maps the path to CouponList2Activity with one extra, id. Navigation from a batch row
        // then resolves to an Intent carrying the batch id.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/apps/CouponList2Activity", RouteMeta.build(RouteType.ACTIVITY,
                CouponList2Activity.class, "/apps/CouponList2Activity", "apps", new HashMap<String, Integer>() {{
                    put("id", 8);
                }}, -1, Integer.MIN_VALUE)));
        login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns only once AppCache.isLogin reports true, that is, after the login reply has been
     * stored.
     */
    public static void login() {
        ActivityLoginNoyzmBinding l = Robolectric.setupActivity(LoginNoYzmActivity.class).mBinding;
        idle();
        l.etPhone.setText("13800000009");
        l.etMm.setText("123456");
        click(l.btnLogin);
        await(AppCache::isLogin);
    }

    // My coupons by state: unused ones of one batch make one row with their count, "查看" lists that batch's
    // coupons one by one; the expired state lists only the expired one.
    @Test
    public void couponsByState() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // State 0 lists unused coupons; state 2 below lists expired ones.
        CouponListFragment unused = CouponListFragment.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, unused).commitNow();
        CouponAdapter2 adapter = (CouponAdapter2) unused.mBinding.recyclerView.getAdapter();
        // Three unused coupons make two rows. The two 满减券 of one batch collapse into row B5, and
        // row 1 is the 保温杯专享券 with expiringSoon set, since it ends in 2 days.
        await(() -> adapter.getData().size() == 2);
        assertEquals("B5", adapter.getItem(0).getId());
        assertEquals(1, adapter.getItem(1).getExpiringSoon());
        View batchRow = row(unused.mBinding.recyclerView, 0);
        // The batch row shows how many coupons it folds together: x2张.
        assertEquals("x2张", ((TextView) batchRow.findViewById(R.id.tv_number)).getText().toString());
        click(batchRow.findViewById(R.id.ll_open));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The routed Intent carries the batch id B5 from the row that was tapped.
        assertEquals("B5", next.getStringExtra("id"));
        CouponList2Activity batch = Robolectric.buildActivity(CouponList2Activity.class, next).setup().get();
        CouponAdapter2 batchAdapter = (CouponAdapter2) batch.mBinding.recyclerView.getAdapter();
        await(() -> batchAdapter.getData().size() == 2);
        // The batch screen lists the batch's coupons one by one, with ids starting B5-.
        assertTrue(batchAdapter.getItem(1).getId().startsWith("B5-"));

        CouponListFragment expired = CouponListFragment.newInstance(2);
        // replace rather than add, so only the expired fragment sits in the content view.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, expired).commitNow();
        CouponAdapter2 expiredAdapter = (CouponAdapter2) expired.mBinding.recyclerView.getAdapter();
        await(() -> expiredAdapter.getData().size() == 1);
        // The single expired coupon has useState 2.
        assertEquals(2, expiredAdapter.getItem(0).getUseState());
    }

    // Picking for an order of goods 101 at 39.9: only the 满减券 fit (the 保温杯 one is for goods 103, the others are
    // used or expired); the tapped one goes back as "bean".
    @Test
    public void pickCouponForAnOrder() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CouponListActivity.start(host, 10, "101", "39.9");
        Intent start = shadowOf(host).getNextStartedActivityForResult().intent;
        CouponListActivity pick = Robolectric.buildActivity(CouponListActivity.class, start).setup().get();
        CouponAdapter2 adapter = (CouponAdapter2) pick.mBinding.recyclerView.getAdapter();
        // Only the two 满减券 fit goods 101 at 39.9, so two rows appear.
        await(() -> adapter.getData().size() == 2);
        click(row(pick.mBinding.recyclerView, 1));
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        CouponBean bean = (CouponBean) shadowOf(pick).getResultIntent().getSerializableExtra("bean");
        assertEquals(adapter.getItem(1).getId(), bean.getId());
        // The returned coupon is worth 5, and the pick screen finishes after setting the result.
        assertEquals(5, bean.getAmount(), 0);
        assertTrue(pick.isFinishing());
    }

    public static View row(RecyclerView rv, int position) {
        // EXACTLY specs fix the size at 1080x1920, so rows are laid out whatever the list's layout
        // params say.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }



}
