/*
 * Drives WebActivity and its WebFragment against the MeFixture server. open builds the activity
 * from a url extra, settles the looper and replays onPageStarted on the X5WebView's client. web
 * reaches the Robolectric shadow of the system WebView inside the X5 wrapper, and bridge fetches
 * the object registered there as android. Shadow pages are never run. Each test therefore fetches
 * the served HTML itself with get and pulls a link's bridge argument out with link. It then calls
 * openNative or invoke as the page's script would, and checks the started activity, the clipboard
 * or the last evaluated JavaScript.
 */
package com.garberel.dianshang.ui.fragment.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.example.mysharelibrary.R;
import com.garberel.dianshang.ui.activity.AddressListActivity;
import com.garberel.dianshang.ui.activity.WebActivity;
import com.garberel.dianshang.utils.X5WebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import server.MeFixture;
import server.Server;

import static com.garberel.dianshang.ui.activity.Screens.await;
import static com.garberel.dianshang.ui.fragment.classify.ClassifyFragmentTest.settle;

// X5 has no core on the JVM, so its WebView falls back to the system one (Robolectric's): pages are fetched but not
// run, and the bridge is called as a page's link would (signed in as the seeded user).
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        // The fixture starts the server and signs the seeded user in. Only the server is kept, for
        // its url and for stopping it.
        server = new MeFixture().server;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // The page is loaded with the bridge "android"; its IT_ShareLinks opens the share sheet, whose 复制链接 copies
    // the link.
    @Test
    public void pageBridgeSharesALink() {
        String url = server.url() + "/mall/shareCharges";
        WebActivity activity = open(url);
        WebFragment fragment = (WebFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ShadowWebView web = web(activity);
        // The fragment loads the url with a time query appended, so only the prefix is compared.
        assertTrue(web.getLastLoadedUrl().startsWith(url + "?time="));

        WebFragment.JavaScriptinterface bridge = (WebFragment.JavaScriptinterface) web.getJavascriptInterface("android");
        // param is itself a JSON string, hence the doubled escaping. The outer object names the
        // jump IT_ShareLinks, and param holds url, title and shareType 1.
        bridge.openNative("{\"jump\":\"IT_ShareLinks\",\"param\":\"{\\\"url\\\":\\\"" + url + "?code=K8Q2M7\\\",\\\"title\\\":\\\"邀请有礼\\\",\\\"shareType\\\":1}\"}");
        settle();
        DialogFragment share = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("share");
        // The copy control belongs to the share library's layout, which is why R here is
        // com.example.mysharelibrary.R.
        share.getDialog().findViewById(R.id.tv_share_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item must be exactly the url passed in param, code included.
        assertEquals(url + "?code=K8Q2M7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // 帮助中心 is served as a page whose links call the bridge as the app expects: 收货地址 opens the address list.
    // The web view fills the screen under the title bar.
    @Test
    public void pageLinkReachesTheBridge() throws Exception {
        WebActivity activity = open(server.url() + "/mall/serviceCenter");
        WebFragment fragment = (WebFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The web view is fl's first child. Being taller than the title bar tbb shows it was laid
        // out to fill the rest of the screen rather than collapsed.
        assertTrue(fragment.mBinding.fl.getChildAt(0).getHeight() > fragment.mBinding.tbb.getHeight());
        // The shadow only records the url it was asked to load, so the page is fetched again over
        // HTTP to read its links.
        String page = get(web(activity).getLastLoadedUrl());
        assertTrue(page.contains("<title>帮助中心</title>"));
        // The link's argument is passed to openNative unchanged, so the page's markup and the
        // bridge's expected format are checked together.
        bridge(activity).openNative(link(page, "收货地址"));
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), next.getComponent().getClassName());
    }

    // 修改昵称: the page's form is posted through the bridge's invoke and the reply is handed back to the page.
    @Test
    public void pageFormIsPostedThroughTheBridge() throws Exception {
        WebActivity activity = open(server.url() + "/mall/nickName");
        String page = get(web(activity).getLastLoadedUrl());
        // 保存 carries an invoke call whose req the page would fill from its form. Here req is set
        // to a JSON string with nickName 胡桃.
        JSONObject call = new JSONObject(link(page, "保存"));
        call.put("req", new JSONObject().put("nickName", "胡桃").toString());
        bridge(activity).invoke(call.toString());
        // invoke answers by evaluating reply with the request id and the result. The save's reply
        // has an empty id and code 000. String.valueOf turns a still-null last script into text,
        // so polling does not throw before any reply.
        await(() -> String.valueOf(web(activity).getLastEvaluatedJavascript()).startsWith("reply(\"\",{\"code\":\"000\""));
        // A second invoke reads the user info back under reqId nickName, showing the new name was
        // stored by the server.
        bridge(activity).invoke("{\"url\":\"/route/user/getMineInfo/v2\",\"methods\":\"reply\",\"reqId\":\"nickName\"}");
        await(() -> web(activity).getLastEvaluatedJavascript().contains("\"nickName\":\"胡桃\""));
    }

    private static WebActivity open(String url) {
        // The url extra is what the fragment loads, with its time query added.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        settle();
        // the page has started, as a web view tells its client before the page's script can call the bridge
        X5WebView x5 = (X5WebView) ((WebFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content)).mBinding.fl.getChildAt(0);
        x5.getWebViewClient().onPageStarted(x5, web(activity).getLastLoadedUrl(), null);
        return activity;
    }

    private static ShadowWebView web(WebActivity activity) {
        WebFragment fragment = (WebFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The X5 wrapper's getView is the system WebView here. Its shadow records loads,
        // registered interfaces and evaluated scripts.
        return shadowOf((android.webkit.WebView) ((X5WebView) fragment.mBinding.fl.getChildAt(0)).getView());
    }

    private static WebFragment.JavaScriptinterface bridge(WebActivity activity) {
        return (WebFragment.JavaScriptinterface) web(activity).getJavascriptInterface("android");
    }

    /**
     * The content type must be exactly UTF-8 HTML, and the body is decoded as UTF-8 to match.
     */
    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals("text/html; charset=utf-8", c.getContentType());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // The bridge argument a link of the page carries (data-jump / data-invoke), as the page's script reads it.
    private static String link(String page, String text) {
        // Takes the attribute value just before the link text; for example, data-jump="x">保存</a>
        // yields x. A missing link fails with the link text as the message.
        Matcher m = Pattern.compile("data-\\w+=\"([^\"]*)\">" + text + "</a>").matcher(page);
        assertTrue(text, m.find());
        // &amp; is undone last, so &amp;quot; becomes &quot; instead of being decoded twice into a
        // quote.
        return m.group(1).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }
}
