/*
 * Drives MainActivity under Robolectric's paused looper against a local Server, so posted work and
 * timers run only when a test idles or advances the main looper. setUp points the app at the
 * server, clears the token and binds the sign-in route to the empty SignIn activity; start() keeps
 * the controller so tearDown can destroy it. Tests cover tab switching and the login gate, the
 * launch and rule ad dialogs, the notification prompt, the upgrade download and install intent,
 * the auth code refresh, and the me tab's mall tile.
 */
package com.garberel.dianshang.ui.activity;

import static com.garberel.dianshang.ui.activity.Screens.await;
import static com.garberel.dianshang.ui.activity.Screens.click;
import static com.garberel.dianshang.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MainTabBean;
import com.garberel.dianshang.databinding.ActivityLoginNoyzmBinding;
import com.garberel.dianshang.ui.activity.login.LoginNoYzmActivity;
import com.garberel.dianshang.ui.dialog.StartDialog;
import com.garberel.dianshang.ui.fragment.MeFragment2;
import com.google.gson.Gson;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import server.Server;

/**
 * In paused mode tasks, including delayed ones, run only when the test idles the main looper, and
 * idleFor also moves the looper's clock forward.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest {
    /**
     * Target of the sign-in route; tests read only the class name of the intent that opens it.
     */
    public static class SignIn extends Activity {
    }

    private Server server;
    private Application app;
    /**
     * Every test must assign it, through start() or directly, because tearDown destroys it
     * unconditionally.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        UrlHelp.setBsseUrl(server.url());
        app = RuntimeEnvironment.getApplication();
        AppCache.setAccessToken("");
        // Sign-in takes no parameters, hence the empty type map.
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
        // tabs() waits until the tab config has produced three entries, so child 2 exists when
        // clicked.
        ViewGroup row = tabs(activity);
        row.getChildAt(2).performClick();
        assertEquals(2, activity.mBinding.viewPager.getCurrentItem());
    }

    // A tab that needs login keeps the current page and opens sign-in while logged out.
    @Test
    public void needLoginTabOpensSignInWhenLoggedOut() throws Exception {
        MainActivity activity = start();
        ViewGroup row = tabs(activity);
        // Entry 2 is swapped for one that needs login while the token is empty, so tapping it must
        // not change the page.
        activity.mViewModel.mDataList.set(2, new Gson().fromJson("{\"menuVal\":\"sc_mine\",\"needLogin\":true}", MainTabBean.class));
        row.getChildAt(2).performClick();
        assertEquals(0, activity.mBinding.viewPager.getCurrentItem());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SignIn.class.getName(), intent.getComponent().getClassName());
    }

    // Once the launch ad is skipped, the seeded rule ad shows, once for the loaded list.
    @Test
    public void ruleAdShowsAfterTheLaunchAdIsSkipped() {
        Bundle bundle = new Bundle();
        // The launch ad is handed in as a Serializable bean inside the intent's bundle, with its
        // image served by the local server.
        bundle.putSerializable("dialogData", new Gson().fromJson("{\"imageUrl\":\"" + server.url() + "/static/launch.png\"}",
                StartDialog.StartImgBean.class));
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("bundle", bundle)).setup();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        ((DialogFragment) fragments.findFragmentByTag("start")).getDialog().findViewById(R.id.tv_skip).performClick();
        await(() -> fragments.findFragmentByTag("first") != null);
        DialogFragment rule = (DialogFragment) fragments.findFragmentByTag("first");
        assertEquals("新人专享：下单立减 10 元", ((TextView) rule.getDialog().findViewById(R.id.tv_content)).getText().toString());
        // After three more seconds of looper time exactly one "first" fragment may exist, so later
        // list updates must not add it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, fragments.getFragments().stream().filter(f -> "first".equals(f.getTag())).count());
    }

    // With notifications off, the main screen first asks for them; 打开通知 opens the system's settings.
    @Test
    public void noticePromptOpensTheNotificationSettings() {
        // Notifications are disabled before the screen starts, since the prompt under the tag
        // "show" is decided at start.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        FragmentManager fragments = start().getSupportFragmentManager();
        Dialog prompt = ((DialogFragment) fragments.findFragmentByTag("show")).getDialog();
        assertEquals("接收签到通知", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());
        prompt.findViewById(R.id.btn_right).performClick();
        // Only the intent's action is checked; the right button must open the app notification
        // settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    // The optional upgrade to 1.1.0 shows 2 s after the start; its button downloads the package the stand-in
    // serves and hands it to the installer through the FileProvider.
    @Test
    public void upgradeDownloadsAndHandsThePackageToTheInstaller() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the provider keeps each authority's roots for the process; each test is a phone with new directories
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        MainActivity activity = start();
        // The dialog is scheduled 2 s after start, which happens only when the paused looper's
        // clock is advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("version") != null);
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("version")).getDialog();
        assertEquals("v1.1.0新版本介绍", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_close).getVisibility());
        click(dialog.findViewById(R.id.tv_up_data));
        Intent[] install = new Intent[1];
        // The intent is captured inside the lambda through the array, because
        // getNextStartedActivity consumes it and a second call would return a different one.
        await(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The downloaded file must exist in the external storage root and be non-empty.
        File apk = new File(Environment.getExternalStorageDirectory(), "htsc_v1.0.0.apk");
        assertTrue(apk.length() > 0);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // The install intent's data must equal the FileProvider URI for that file under the app's
        // authority.
        assertEquals(FileProvider.getUriForFile(app, "com.garberel.dianshang.fileprovider", apk), install[0].getData());
    }

    // The login reply's auth code is refreshed shortly before it expires, as the looper's clock runs on.
    @Test
    public void authCodeIsRefreshedBeforeItExpires() {
        // Logging in through the real login screen makes AppCache hold the reply's auth code and
        // token.
        ActivityLoginNoyzmBinding login = Robolectric.setupActivity(LoginNoYzmActivity.class).mBinding;
        idle();
        login.etPhone.setText("13800000001");
        login.etMm.setText("123456");
        click(login.btnLogin);
        await(AppCache::isLogin);
        String code = AppCache.getAuthCode();
        assertFalse(code.isEmpty());
        start();
        // The main screen stores the auth code bean as JSON; waiting for it makes sure the refresh
        // timer has its expiry.
        await(() -> InsertHelp.getAuthCodeBeanjson() != null);
        idle();
        // Right after start the code is still the one from login, so a change seen later comes
        // from the timer.
        assertEquals(code, AppCache.getAuthCode());
        // Two minutes of looper time reach the refresh point before expiry, and the await then
        // waits for the new code to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        await(() -> !code.equals(AppCache.getAuthCode()));
    }

    // The me tab's Walnut-商城 tile brings the main screen to its 分类 tab.
    @Test
    public void mallTileOpensCategoryTab() throws Exception {
        MainActivity activity = start();
        tabs(activity).getChildAt(2).performClick();
        // Index 2 of the fragment list is the me tab's page, created once that tab has been shown.
        MeFragment2 me = (MeFragment2) activity.mViewModel.mFragmentList.get(2);
        Screens.await(() -> me.mBinding != null && "Walnut-商城".contentEquals(me.mBinding.bootomlefttopTv.getText()));
        Screens.click(me.mBinding.bottomleftLay);
        // The tile starts MainActivity again; feeding that intent to the same controller delivers
        // it as a new intent to the running screen.
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        assertEquals(1, activity.mBinding.viewPager.getCurrentItem());
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static ViewGroup tabs(MainActivity activity) throws InterruptedException {
        // Up to 100 rounds of 50 ms sleeps (about 5 s), letting replies arrive off the main thread
        // while each idle runs their posted work; if three entries never come it returns anyway
        // and the caller's clicks fail.
        for (int i = 0; i < 100 && activity.mViewModel.mDataList.size() < 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first child of the tab layout is the row holding one view per tab.
        return (ViewGroup) activity.mBinding.tab.getChildAt(0);
    }
}
