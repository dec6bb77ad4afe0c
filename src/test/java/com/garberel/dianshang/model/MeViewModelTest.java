/*
 * Drives MeViewModel against the server held by MeFixture and checks the account data it
 * publishes. Each load builds a fresh view model and calls getData. It then pumps the Robolectric
 * main looper in await until mLiveData holds a Resource, which it unwraps through the handler
 * callback. post sends a request with the app's header set, so the server's orders can change
 * between loads. The fixture is rebuilt before every test. Teardown clears the cached access token
 * and stops the server.
 */
package com.garberel.dianshang.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.MeFragmentData;
import com.garberel.dianshang.bean.MeFunctionBean;
import com.google.gson.JsonObject;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.MeFixture;

@RunWith(RobolectricTestRunner.class)
public class MeViewModelTest {
    /**
     * Owns the server and the signed-in user for one test; a new one is made in every setUp.
     */
    private MeFixture me;

    @Before
    public void setUp() throws Exception {
        me = new MeFixture();
    }

    @After
    public void tearDown() {
        // Clears any cached access token so a later test never inherits this one's session.
        AppCache.setAccessToken(null);
        me.server.stop();
    }

    // A logged-in user gets their account: name, invite code, the counts of the orders 我的订单 lists for them
    // (待付款 O1001 and C2001, 待发货 O1002, 待收货 O1003), the 消息中心 marker for their unread messages, and the
    // counts as menu tails.
    @Test
    public void loggedInUserGetsTheirAccount() {
        MeFragmentData data = load();
        assertEquals("13800000001", data.getUserName());
        assertEquals("K8Q2M7", data.getInviteCode());
        MeFragmentData.ScOrderStatusInfoBean counts = data.getScOrderStatusInfo();
        // The four counts are joined into one string so a failure shows them all at once. With the
        // seeded orders it reads status0=2 (O1001, C2001), status2=1, status3=1 and status5=0.
        assertEquals("2 1 1 0", counts.getStatus0() + " " + counts.getStatus2() + " " + counts.getStatus3() + " " + counts.getStatus5());
        assertEquals("0", data.getList().get(0).getMenuTail());
        assertEquals("320", data.getList().get(1).getMenuTail());
        // An empty tail is the unread-message marker; the new user in the next test gets "-"
        // instead.
        assertEquals("", tail(data, "mine_message"));
    }

    // The counts follow the orders as they move, and each user counts only their own: a new user has an invite
    // code, none of the seeded user's orders and no message marker until an order of theirs is placed.
    @Test
    public void countsAreEachUsersOwn() {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "O1001");
        // Cancelling O1001 removes one of the two unpaid orders, so status0 drops from 2 to 1.
        post("/route/order/cancel/v1", order);
        assertEquals(1, load().getScOrderStatusInfo().getStatus0());

        // From here every load reads as the new user, so the seeded user's orders must not be
        // counted.
        me.signInNewUser("13800000009");
        MeFragmentData data = load();
        assertEquals(0, data.getScOrderStatusInfo().getStatus0());
        assertEquals("-", tail(data, "mine_message"));
        // After the new user's first unpaid order, status0 goes from 0 to 1.
        me.unpaidOrderOfNewestUser();
        data = load();
        assertFalse(data.getInviteCode().isEmpty());
        assertEquals(1, data.getScOrderStatusInfo().getStatus0());
    }

    /**
     * A new view model per call, so no value left from an earlier load can satisfy await.
     */
    private static MeFragmentData load() {
        MeViewModel viewModel = new MeViewModel(RuntimeEnvironment.getApplication());
        viewModel.getData();
        return await(viewModel);
    }

    private static String tail(MeFragmentData data, String menuType) {
        for (MeFunctionBean bean : data.getList()) {
            if (menuType.equals(bean.getMenuType())) {
                return bean.getMenuTail();
            }
        }
        // A missing menu type fails with the type as the message, rather than returning null.
        throw new AssertionError(menuType);
    }

    /** Posts as the signed-in user and waits for the reply. */
    private static void post(String path, JsonObject body) {
        // A one-element array lets the anonymous callback set the flag that the loop below reads.
        boolean[] done = new boolean[1];
        HttpManager.post(path).headers("systemData", App.getHttpHeads(RuntimeEnvironment.getApplication())).upJson(body.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        throw new AssertionError(e);
                    }

                    @Override
                    public void onSuccess(String reply) {
                        done[0] = true;
                    }
                });
        // Waits up to 10 s, idling the main looper so the callback can run. On timeout it returns
        // without failing and leaves the next assertion to catch it.
        long end = System.currentTimeMillis() + 10000;
        while (!done[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static MeFragmentData await(MeViewModel viewModel) {
        MeFragmentData[] data = new MeFragmentData[1];
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to 10 s, sleeping 10 ms between idles so the request thread has time to
        // post its result.
        while (viewModel.mLiveData.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // If the value is still null after the timeout, this line throws NullPointerException. A
        // failure or error Resource throws AssertionError.
        viewModel.mLiveData.getValue().handler(new Resource.OnHandleCallback<MeFragmentData>() {
            @Override
            public void onLoading(String showMessage) {
            }

            @Override
            public void onSuccess(MeFragmentData d) {
                data[0] = d;
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(code + " " + msg);
            }

            @Override
            public void onError(Throwable error) {
                throw new AssertionError(error);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onProgress(int precent, long total) {
            }
        });
        // Null unless handler called onSuccess before returning.
        return data[0];
    }
}
