/*
 * Drives MainViewModel's network calls against a local Server. setUp points UrlHelp at the server
 * before building the view model. Each test logs in or sets an app version, calls a view-model
 * method and waits on its LiveData. login posts directly through OkHttp to get a token, signing
 * the body the same way the app does.
 */
package com.garberel.dianshang.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.bean.AuthCodeBean;
import com.garberel.dianshang.bean.AppUpgradeBean;
import com.garberel.dianshang.utils.rea.OrderInfoUtil2_0;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import server.Server;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainViewModelTest {
    private Server server;
    private MainViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        // Set before the view model is built, so all of its requests reach this server.
        UrlHelp.setBsseUrl(server.url());
        viewModel = new MainViewModel((Application) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Keep-alive: a signed-in user's auth code is replaced by one that decrypts to a later expiry.
    @Test
    public void refreshedAuthCodeIsStoredAndDecrypts() throws Exception {
        // A real token from the server's login, so refreshAuthCode runs as a signed-in user.
        AppCache.setAccessToken(login("13800000001", "123456"));
        viewModel.refreshAuthCode();
        String code = await(viewModel.mRefreshAuthCodeData);
        // The refreshed code must also be stored in AppCache, not only posted to the LiveData.
        assertEquals(code, AppCache.getAuthCode());
        // The code is encrypted JSON; if OrderInfoUtil2_0's key does not match the server's,
        // decrypt returns null, fromJson returns null and the next line fails.
        AuthCodeBean bean = new Gson().fromJson(OrderInfoUtil2_0.decrypt(code), AuthCodeBean.class);
        assertTrue(bean.getTime() > System.currentTimeMillis());
    }

    // Upgrade: an app older than the released version gets its notes and download address.
    @Test
    public void olderAppGetsTheUpgrade() throws Exception {
        // A version below the server's released version, so an upgrade is offered.
        InsertHelp.setAppVersion("1.0.0");
        viewModel.getUpgradeInfo();
        AppUpgradeBean bean = await(viewModel.mUpLiveData);
        assertEquals("1.1.0", bean.getVersionName());
        // The download address is served by the same test server.
        assertTrue(bean.getAppUrl().startsWith(server.url()));
        // The released version is not marked as forced.
        assertFalse(bean.isForce());
    }

    private String login(String phone, String password) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("phoneNumber", phone);
        // timestamp and phoneNumber are signed; password is added after signing, so it is left out
        // of the signature.
        body.put("timestamp", UrlHelp.getTimeStamp());
        // A TreeSet of the current keys gives the sorted order that getAppSign signs in.
        body.put("appSign", UrlHelp.getAppSign(body, new TreeSet<>(body.keySet())));
        body.put("password", password);
        // A synchronous OkHttp call on the test thread, carrying the systemData header as app
        // requests do.
        String reply = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/route/user/login/pwd/v1")
                .header("systemData", "{}")
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body))).build())
                .execute().body().string();
        // The token is inside the reply's data object.
        JsonObject data = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
        return data.get("token").getAsString();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds; if nothing arrives, the method returns
        // null.
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            Thread.sleep(50);
            // Idling after each sleep delivers the values that the request thread posted in the
            // meantime.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }
}
