/*
 * Robolectric tests of the launch screen: the agreement dialog on a first launch, what each of its
 * buttons leads to, its behaviour when the page is rebuilt, and the move to MainActivity with the
 * launch config fetched from a local Server. setUp starts the server, points both HTTP base URLs
 * at it, and adds an ARouter route for the main screen. nextScreen waits for the app's background
 * requests to finish and returns the next started activity. The saved agreement flag decides
 * whether the dialog appears at all.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.dialog.ProtocolDialog;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.dialog.StartDialog;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private Server server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and url() reports the one actually bound.
        server = Server.start(0);
        // Both base URLs are set, so requests made through UrlHelp and through EasyHttp alike
        // reach this server.
        UrlHelp.setBsseUrl(server.url());
        EasyHttp.getInstance().setBaseUrl(server.url());
        app = RuntimeEnvironment.getApplication();
        // the committed route table waits on screens not written yet: route the main screen for this test
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/apps/MainActivity", RouteMeta.build(RouteType.ACTIVITY,
                MainActivity.class, "/apps/MainActivity", "apps", new HashMap<>(), -1, Integer.MIN_VALUE)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private StartActivity launch() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private DialogFragment protocol(StartActivity activity) {
        // Returns null when StartActivity has shown no dialog under the tag "ProtocolDialog".
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ProtocolDialog");
    }

    private Intent nextScreen() throws InterruptedException {
        // Polls up to 50 times, 100 ms apart (about 5 s), and idles the main looper on each pass
        // so callbacks from the request threads can run; it returns null if nothing is started.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void firstLaunchAsksForAgreementAndDecliningCloses() {
        StartActivity activity = launch();
        DialogFragment dialog = protocol(activity);
        assertNotNull(dialog);
        // tv_left is the decline button; declining finishes the activity, and the server records
        // no events at all.
        dialog.getDialog().findViewById(R.id.tv_left).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(server.events().isEmpty());
    }

    // A turn of the screen rebuilds the page, which asks again with one whole agreement dialog.
    @Test
    public void turnedPageShowsOneAgreement() {
        // The restored dialog dismisses itself in its onCreate, and the rebuilt activity shows a
        // fresh one, so exactly one ProtocolDialog is found.
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(1, shown.stream().filter(f -> f instanceof ProtocolDialog).count());
        // The title is only present on a dialog the activity filled; a restored one would carry a
        // null mTitle.
        assertEquals("温馨提示", ((TextView) protocol(controller.get()).getDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    // Agreeing reports app_start, loads the domain list and the launch config, then opens main with the config.
    @Test
    public void agreeingOpensMainWithTheLaunchConfig() throws Exception {
        StartActivity activity = launch();
        protocol(activity).getDialog().findViewById(R.id.tv_right).performClick();
        Intent main = nextScreen();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(10, main.getIntExtra("type", 0));
        StartDialog.StartImgBean launch = (StartDialog.StartImgBean) main.getBundleExtra("bundle").getSerializable("dialogData");
        // The value 24 comes from the launch config the server returns, and the same value is
        // expected to be saved in PrefUtils.
        assertEquals(24, launch.getNoticeFreq().getOpenPushForIndex());
        assertEquals(24, PrefUtils.getOpenPushHomeTime());
        assertTrue(server.events().stream().anyMatch(e -> "app_start".equals(e.getAsJsonObject("event").get("pageCode").getAsString())));
        // After agreeing, the flag reads false, the same value that laterLaunchSkipsTheAgreement
        // sets to skip the dialog.
        assertFalse(PrefUtils.isSigInProtocol());
    }

    @Test
    public void laterLaunchSkipsTheAgreement() throws Exception {
        // Stores the agreement as already given, so launching goes straight to the requests
        // without showing the dialog.
        PrefUtils.setSigInProtocol(false);
        StartActivity activity = launch();
        assertNull(protocol(activity));
        assertNotNull(nextScreen());
    }

    // Only 1009 falls back to cached domains: another error code opens the main screen.
    @Test
    public void domainListErrorOpensMain() throws Exception {
        server.route("/route/app/apiDomainList/v1", (body, systemData) -> {
            // A thrown Server.Fail makes the server answer with error code "500" in place of the
            // domain list.
            throw new Server.Fail("500", "down");
        });
        PrefUtils.setSigInProtocol(false);
        launch();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
