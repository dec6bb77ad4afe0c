/*
 * Exercises the message centre with the seeded user logged in. setUp points both EasyHttp and
 * UrlHelp at a local Server and logs in through the real password screen. tearDown signs out
 * before stopping the server, so no session carries into the next test. The static login and next
 * helpers are imported by other screen tests: one logs in, the other builds whatever activity the
 * app just started.
 */
package com.garberel.dianshang.ui.fragment.msg;

import static com.garberel.dianshang.ui.activity.Screens.await;
import static com.garberel.dianshang.ui.activity.Screens.click;
import static com.garberel.dianshang.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.adapter.HomeMessageAdapter;
import com.garberel.dianshang.bean.MeFunctionBean;
import com.garberel.dianshang.databinding.ActivityLoginNoyzmBinding;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.ui.activity.login.LoginNoYzmActivity;
import com.garberel.dianshang.ui.activity.msg.HomeMessageActivity;
import com.garberel.dianshang.ui.activity.msg.MessageListActivity;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

// The message centre, logged in as the seeded user (2 system, 1 logistics, 1 lottery, 1 activity message unread).
@RunWith(RobolectricTestRunner.class)
public class HomeMessageFragmentTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        // Both HTTP layers are pointed at the server, so requests reach it whichever one a screen
        // uses.
        EasyHttp.getInstance().setBaseUrl(server.url());
        UrlHelp.setBsseUrl(server.url());
        login();
    }

    @After
    public void tearDown() {
        UserContext.sigOut();
        server.stop();
    }

    /** Logs the seeded user 13800000001 in through the password login screen. */
    public static void login() {
        // Signing out first makes the await below wait for this login rather than pass at once on
        // a session left from an earlier test.
        UserContext.sigOut();
        ActivityLoginNoyzmBinding l = Robolectric.setupActivity(LoginNoYzmActivity.class).mBinding;
        // The looper is idled once so the login screen completes its setup before the fields are
        // filled.
        idle();
        l.etPhone.setText("13800000001");
        l.etMm.setText("123456");
        click(l.btnLogin);
        await(AppCache::isLogin);
    }

    /** Builds the screen the app asked for last. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Class<A> type) {
        // Robolectric records started activities instead of launching them. The intent is removed
        // from that record, so each call takes one start. The activity is then built from that
        // same intent, so its extras reach it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    // The me tab's 消息中心 opens the centre: unread counts per type; a type opens its list; 全部已读 clears every count.
    @Test
    public void countsPerTypeOpenListAndReadAll() {
        // The menu entry is built by hand with the type and target the me tab uses. ActivityUtils
        // routes from its getPath and isLogIn.
        MeFunctionBean menu = new MeFunctionBean();
        menu.setMenuType("mine_message");
        menu.setMenuTargetType(1);
        ActivityUtils.showActivity(menu.getPath(), menu.isLogIn());
        HomeMessageActivity centre = next(HomeMessageActivity.class);
        // The centre activity hosts one fragment, taken as the first in its fragment manager.
        HomeMessageFragment fragment = (HomeMessageFragment) centre.getSupportFragmentManager().getFragments().get(0);
        HomeMessageAdapter types = (HomeMessageAdapter) fragment.mBinding.recyclerView.getAdapter();
        // Five type rows are expected. The header total matches the seeded unread counts: 2 + 1 +
        // 1 + 1 = 5.
        await(() -> types.getData().size() == 5);
        assertEquals("系统消息", types.getItem(0).getTitle());
        assertEquals(2, types.getItem(0).getNum());
        assertEquals(1, types.getItem(2).getNum());
        assertEquals("5条未读消息", fragment.mBinding.tvMsgNum.getText().toString());

        // The click listener is called directly with position 2. The list screen it starts must
        // carry msgType 3.
        types.getOnItemClickListener().onItemClick(types, fragment.mBinding.recyclerView, 2);
        MessageListActivity logistics = next(MessageListActivity.class);
        assertEquals(3, logistics.msgType);

        // 全部已读 completes asynchronously. The header is polled until it reads 0, and only then is
        // the first row's count checked.
        click(fragment.mBinding.tvCleanNum);
        await(() -> "0条未读消息".equals(fragment.mBinding.tvMsgNum.getText().toString()));
        assertEquals(0, types.getItem(0).getNum());
    }
}
