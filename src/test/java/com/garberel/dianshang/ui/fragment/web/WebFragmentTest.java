package com.garberel.dianshang.ui.fragment.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.UrlHelp;
import com.example.mysharelibrary.R;
import com.garberel.dianshang.ui.activity.WebActivity;
import com.garberel.dianshang.utils.X5WebView;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import server.Server;

import static com.garberel.dianshang.ui.fragment.classify.ClassifyFragmentTest.settle;

// X5 has no core on the JVM, so its WebView falls back to the system one (Robolectric's): pages are not run, the
// bridge is called as a page would.
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        EasyHttp.getInstance().setBaseUrl(server.url());
        UrlHelp.setBsseUrl(server.url());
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        settle();
        WebFragment fragment = (WebFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ShadowWebView web = shadowOf((android.webkit.WebView) ((X5WebView) fragment.mBinding.fl.getChildAt(0)).getView());
        assertTrue(web.getLastLoadedUrl().startsWith(url + "?time="));

        WebFragment.JavaScriptinterface bridge = (WebFragment.JavaScriptinterface) web.getJavascriptInterface("android");
        bridge.openNative("{\"jump\":\"IT_ShareLinks\",\"param\":\"{\\\"url\\\":\\\"" + url + "?code=K8Q2M7\\\",\\\"title\\\":\\\"邀请有礼\\\",\\\"shareType\\\":1}\"}");
        settle();
        DialogFragment share = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("share");
        share.getDialog().findViewById(R.id.tv_share_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url + "?code=K8Q2M7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
