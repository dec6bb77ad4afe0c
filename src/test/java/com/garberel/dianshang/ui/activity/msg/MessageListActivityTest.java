/*
 * Drives the message list screen under Robolectric against the Server started for each test,
 * logged in as the seeded user. setUp points both HTTP paths at the Server, stores a login token,
 * opens the screen and waits for its two rows. The tests then act on the screen and check the
 * outcome through the Server's own count endpoint or the reloaded list. tearDown waits for the
 * screen's in-flight calls before destroying it.
 */
package com.garberel.dianshang.ui.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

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
public class MessageListActivityTest {
    private Server server;
    private ActivityController<MessageListActivity> controller;
    private MessageListActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        // Both UrlHelp and EasyHttp get the Server's URL, so every request the screen sends goes
        // there.
        UrlHelp.setBsseUrl(server.url());
        EasyHttp.getInstance().setBaseUrl(server.url());
        // The token must be in AppCache before the screen is built, because its first load goes
        // out during setup().
        AppCache.setAccessToken(login());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class).putExtra("type", 1);
        controller = Robolectric.buildActivity(MessageListActivity.class, intent).setup();
        activity = controller.get();
        // Both tests rely on exactly two seeded messages being listed before they start.
        await(() -> activity.adapter.getData().size() == 2);
    }

    @After
    public void tearDown() throws InterruptedException {
        // the screen's own requests (each load marks its type read) answer before it goes, not in the next test
        await(() -> EasyHttp.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Runs the main-thread callbacks of the calls that just finished, so they do not land on a
        // destroyed screen.
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
        server.stop();
    }

    // The system messages are listed newest first; "全部已读" leaves none of them unread, other types untouched.
    @Test
    public void readAllMarksTheTypeRead() throws Exception {
        // Newest first means "m2" leads and "m1" follows.
        assertEquals("m2", activity.adapter.getItem(0).getId());
        activity.mBinding.tvRightClick.performClick();
        // One-slot array so the lambda can hand out the last counts it read.
        JsonObject[] counts = new JsonObject[1];
        // Each poll is a fresh request, so the counts reflect the Server's state after the
        // read-all call has landed.
        await(() -> (counts[0] = post("/route/app/message/home/v1", "{}")).get("system").getAsInt() == 0);
        assertEquals(0, counts[0].get("system").getAsInt());
        assertEquals(1, counts[0].get("logistics").getAsInt());
    }

    // A long press, once confirmed, deletes the message and the list reloads without it.
    @Test
    public void longPressDeletesAfterConfirming() throws Exception {
        View row = activity.mBinding.recyclerView.getChildAt(0);
        // Calls the adapter's long-click listener directly for row 0 ("m2"), skipping touch
        // handling.
        activity.adapter.getOnItemLongClickListener().onItemLongClick(activity.adapter, row, 0);
        // The confirm dialog is a DialogFragment, and it only exists once the looper has run the
        // pending transaction.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("details");
        dialog.getDialog().findViewById(R.id.btn_right).performClick();
        await(() -> activity.adapter.getData().size() == 1);
        assertEquals("m1", activity.adapter.getItem(0).getId());
    }

    /**
     * Synchronous call on its own OkHttpClient, independent of the screen's EasyHttp client,
     * returning only the reply's "data" object.
     */
    private JsonObject post(String path, String body) {
        try {
            String reply = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path)
                    .header("systemData", "{\"loginToken\":\"" + AppCache.getAccessToken() + "\"}")
                    .post(RequestBody.create(MediaType.parse("application/json"), body)).build())
                    .execute().body().string();
            return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
        } catch (Exception e) {
            // Wrapped unchecked so post can be called inside a BooleanSupplier, which cannot throw
            // checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    private String login() {
        Map<String, Object> body = new HashMap<>();
        body.put("phoneNumber", "13800000001");
        body.put("timestamp", UrlHelp.getTimeStamp());
        // The sign covers only phoneNumber and timestamp, with keys sorted by the TreeSet; the
        // password is added afterwards and is not signed.
        body.put("appSign", UrlHelp.getAppSign(body, new TreeSet<>(body.keySet())));
        body.put("password", "123456");
        return post("/route/user/login/pwd/v1", new Gson().toJson(body)).get("token").getAsString();
    }

    /**
     * Checks first, then sleeps 50 ms and idles, up to 100 times (about 5 s); it never fails by
     * itself, so the caller's next assertion reports a timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
