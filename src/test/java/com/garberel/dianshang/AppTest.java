/*
 * Checks what the manifest's App has set up by the time Robolectric creates it, which is before
 * any test code runs.
 */
package com.garberel.dianshang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    // The manifest's App is created with its set-up done: context, base URL from the manifest, routes.
    @Test
    public void manifestAppDoesTheSetUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application class named in the manifest, so this fails if the
        // manifest names another class.
        assertTrue(app instanceof App);
        // The same instance, not just an equal one: App passes itself to AppCache.
        assertSame(app, AppCache.getContext());
        // The value is read from the manifest during App start-up, so changing the manifest entry
        // breaks this check.
        assertEquals("http://127.0.0.1:8900", UrlHelp.getBsseUrl());
        // ARouter's own services are routable, so navigation can pass its interceptors
        assertNotNull(ARouter.getInstance().build("/arouter/service/interceptor").navigation());
    }
}
