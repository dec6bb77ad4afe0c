/*
 * Sends requests through HttpManager to a local Server and checks how replies reach callbacks or
 * Observables. setUp points the global EasyHttp base URL at the server. Every test stores its
 * single outcome, either a success value or an ApiException, in result[0], and await pumps the
 * main looper until that slot is filled or ten seconds pass. Every request carries a systemData
 * header.
 */
package com.example.baselibrary.utils.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

// Requests go through the com.zhouyou.http replacement to the backend stand-in on loopback.
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    /**
     * Target type for the reply's data; Gson fills the domains field by its name.
     */
    static class Domains {
        List<String> domains;
    }

    private Server server;
    /**
     * A one-slot array that the anonymous callbacks can write to; null means there is no outcome
     * yet.
     */
    private final Object[] result = new Object[1];

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        EasyHttp.init(RuntimeEnvironment.getApplication());
        // Requests whose own base URL is empty go to this address.
        EasyHttp.getInstance().setBaseUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // A request with an empty baseUrl goes to the global base URL; onSuccess gets `data` parsed into its type.
    @Test
    public void typedRequestGetsTheDataOfTheReply() {
        HttpManager.post("/route/app/apiDomainList/v1").headers("systemData", "{}").baseUrl("")
                .execute(new SimpleCallBack<Domains>() {
                    @Override
                    public void onError(ApiException e) {
                        result[0] = e;
                    }

                    @Override
                    public void onSuccess(Domains domains) {
                        result[0] = domains;
                    }
                });
        // The server lists its own address as the only domain, so the list must equal a single
        // server.url().
        assertEquals(Collections.singletonList(server.url()), ((Domains) await()).domains);
    }

    // A reply whose code is not "000" ends the Observable with an ApiException carrying that code.
    @Test
    public void replyWithAnotherCodeFailsWithThatCode() {
        // Given a CallClazzProxy, execute returns an Observable instead of taking a callback; the
        // anonymous subclass keeps the generic types at runtime.
        HttpManager.post("/route/no/such/v1").headers("systemData", "{}")
                .execute(new CallClazzProxy<ApiResult<Domains>, Domains>(Domains.class) {
                })
                .subscribe(d -> result[0] = d, e -> result[0] = e);
        // The server's 404 code for an unknown route becomes the ApiException's code.
        assertEquals(404, ((ApiException) await()).getCode());
    }

    // An unreachable server reaches onError with 1009 (the code StartActivity falls back on).
    @Test
    public void unreachableServerFailsWith1009() {
        // Stopped before the request, so the connection attempt fails.
        server.stop();
        HttpManager.post("/route/app/apiDomainList/v1").headers("systemData", "{}")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        result[0] = e;
                    }

                    @Override
                    public void onSuccess(String s) {
                        result[0] = s;
                    }
                });
        // The connection failure must reach onError as an ApiException with this code rather than
        // being thrown.
        assertEquals(1009, ((ApiException) await()).getCode());
    }

    // An analytics event is recorded by the server with the systemData header it came with.
    @Test
    public void eventArrivesWithItsSystemDataHeader() {
        HttpManager.post("/route/point/add1/v1").headers("systemData", "{\"appCode\":\"shop\"}")
                .upJson("{\"eventType\":\"p\",\"pageCode\":\"app_start\"}")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        result[0] = e;
                    }

                    @Override
                    public void onSuccess(String s) {
                        result[0] = s;
                    }
                });
        // This only waits for the reply; the checks use what the server recorded, not the
        // callback's value.
        await();
        // Each test starts its own server, so this request's event is the first one recorded.
        JsonObject event = server.events().get(0);
        assertEquals("app_start", event.getAsJsonObject("event").get("pageCode").getAsString());
        assertEquals("shop", event.getAsJsonObject("systemData").get("appCode").getAsString());
    }

    /** Runs the main looper until a callback has stored a result (callbacks arrive on the main thread). */
    private Object await() {
        // After the ten-second cap, await returns null and the caller's cast or assertion fails.
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            // Callbacks are posted to the main looper, which Robolectric only runs when it is
            // idled.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short sleep gives the network threads time to deliver between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption ends the wait by failing the test.
                throw new RuntimeException(e);
            }
        }
        return result[0];
    }
}
