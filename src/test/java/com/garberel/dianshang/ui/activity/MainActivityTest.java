package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.bean.MainTabBean;
import com.garberel.dianshang.ui.fragment.MeFragment2;
import com.google.gson.Gson;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import server.Server;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest {
    public static class SignIn extends Activity {
    }

    private Server server;
    private Application app;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        UrlHelp.setBsseUrl(server.url());
        app = RuntimeEnvironment.getApplication();
        AppCache.setAccessToken("");
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(ActivityUtils.SIGN_IN,
                RouteMeta.build(RouteType.ACTIVITY, SignIn.class, ActivityUtils.SIGN_IN, "apps", new HashMap<>(), -1, Integer.MIN_VALUE)));
    }

    @After
    public void tearDown() {
        // stops the tab polling and the timers
        controller.destroy();
        server.stop();
    }

    // The three built-in tabs come up once the tab config answers; tapping a tab shows its page.
    @Test
    public void tappingATabShowsItsPage() throws Exception {
        MainActivity activity = start();
        ViewGroup row = tabs(activity);
        row.getChildAt(2).performClick();
        assertEquals(2, activity.mBinding.viewPager.getCurrentItem());
    }

    // A tab that needs login keeps the current page and opens sign-in while logged out.
    @Test
    public void needLoginTabOpensSignInWhenLoggedOut() throws Exception {
        MainActivity activity = start();
        ViewGroup row = tabs(activity);
        activity.mViewModel.mDataList.set(2, new Gson().fromJson("{\"menuVal\":\"sc_mine\",\"needLogin\":true}", MainTabBean.class));
        row.getChildAt(2).performClick();
        assertEquals(0, activity.mBinding.viewPager.getCurrentItem());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SignIn.class.getName(), intent.getComponent().getClassName());
    }

    // The me tab's Walnut-商城 tile brings the main screen to its 分类 tab.
    @Test
    public void mallTileOpensCategoryTab() throws Exception {
        MainActivity activity = start();
        tabs(activity).getChildAt(2).performClick();
        MeFragment2 me = (MeFragment2) activity.mViewModel.mFragmentList.get(2);
        Screens.await(() -> me.mBinding != null && "Walnut-商城".contentEquals(me.mBinding.bootomlefttopTv.getText()));
        Screens.click(me.mBinding.bottomleftLay);
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        assertEquals(1, activity.mBinding.viewPager.getCurrentItem());
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static ViewGroup tabs(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 100 && activity.mViewModel.mDataList.size() < 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (ViewGroup) activity.mBinding.tab.getChildAt(0);
    }
}
