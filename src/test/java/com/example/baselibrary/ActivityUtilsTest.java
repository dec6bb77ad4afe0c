/*
 * Checks that ActivityUtils.showActivity sends a login-required path either to the sign-in screen
 * or to its target, depending on the stored access token. setUp gives AppCache the context, starts
 * ARouter and adds route entries that map both paths to empty Activity classes. Each test then
 * reads the intent that Robolectric captured.
 */
package com.example.baselibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityUtilsTest {
    /**
     * Empty activities; only the class name of the started intent is checked.
     */
    public static class SignIn extends Activity {
    }

    public static class Order extends Activity {
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppCache must have the context before any navigation, because the navigation code reads
        // it from there.
        AppCache.setContext(app);
        // ARouter must be initialised before addRouteGroup and navigation are called on its
        // instance.
        ARouter.init(app);
        // test-only routes for the two paths navigated to
        ARouter.getInstance().addRouteGroup(atlas -> {
            // The maps declare which extras each route accepts, and ARouter uses them when it
            // fills the intent from the query or the extras.
            atlas.put(ActivityUtils.SIGN_IN, RouteMeta.build(RouteType.ACTIVITY, SignIn.class, ActivityUtils.SIGN_IN, "apps",
                    new HashMap<String, Integer>() {{ put("type", 3); put("uri", 10); }}, -1, Integer.MIN_VALUE));
            atlas.put("/apps/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, Order.class, "/apps/OrderDetailsActivity", "apps",
                    new HashMap<String, Integer>() {{ put("id", 8); }}, -1, Integer.MIN_VALUE));
        });
    }

    // Logged out: the sign-in screen opens and carries the original target as "uri".
    @Test
    public void needLoginPathGoesToSignInWhenLoggedOut() {
        AppCache.setAccessToken("");
        // The second argument marks this path as needing login.
        ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=7", true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SignIn.class.getName(), intent.getComponent().getClassName());
        // Compared as a parsed Uri, so the extra must be a Uri rather than a String, and it must
        // keep its query.
        assertEquals(Uri.parse("/apps/OrderDetailsActivity?id=7"), intent.getParcelableExtra("uri"));
    }

    @Test
    public void needLoginPathGoesToTargetWhenLoggedIn() {
        AppCache.setAccessToken("token");
        ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=7", true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Order.class.getName(), intent.getComponent().getClassName());
        // The query's id value arrives in the target intent as a String extra.
        assertEquals("7", intent.getStringExtra("id"));
    }
}
