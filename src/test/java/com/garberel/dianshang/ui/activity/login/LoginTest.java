/*
 * Runs the sign-in, register, password reset and log-out screens against a local `Server`. `setUp`
 * points `EasyHttp` and `UrlHelp` at the server and calls `UserContext.sigOut`, so each test
 * starts logged out. `AppCache` is the shared state checked after each flow. Taps go through
 * `Screens.click`, which moves the looper clock past the screens' double-click guard, and waits
 * pump the looper while replies arrive. SMS codes are read back from the text the screen or its
 * toast shows, by keeping the first six-digit run.
 */
package com.garberel.dianshang.ui.activity.login;

import static com.garberel.dianshang.ui.activity.Screens.await;
import static com.garberel.dianshang.ui.activity.Screens.click;
import static com.garberel.dianshang.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeDialogHbZdy;
import com.garberel.dianshang.databinding.ActivityForgotpwdBinding;
import com.garberel.dianshang.databinding.ActivityLoginBinding;
import com.garberel.dianshang.databinding.ActivityLoginNoyzmBinding;
import com.garberel.dianshang.databinding.ActivityRegisterBinding;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.activity.WebActivity;
import com.garberel.dianshang.ui.activity.fragment.ClassifyActivity;
import com.garberel.dianshang.ui.fragment.web.WebFragment;
import com.zhouyou.http.EasyHttp;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.Server;

// The login jobs through their screens, against the backend stand-in on loopback.
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        EasyHttp.getInstance().setBaseUrl(server.url());
        UrlHelp.setBsseUrl(server.url());
        UserContext.sigOut();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // From the main screen, the me tab's 登录/注册 opens sign-in through the route table; the stand-in's SMS
    // code: a wrong code is refused and the screen says why, the right one logs the new phone in and stores its
    // token and user; then its coupon notice and custom pop-ups (none are meant for it) are kept for the main
    // screen, which shows the coupons when the login returns to it, and a coupon's row leads to its goods.
    @Test
    public void smsCodeLogin() {
        // The controller is kept so that the login's return Intent can later be delivered with
        // `newIntent`, and the screen destroyed at the end.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen's three tab entries load from the server before any tab is tapped.
        await(() -> main.get().mViewModel.mDataList.size() == 3);
        ((ViewGroup) main.get().mBinding.tab.getChildAt(0)).getChildAt(2).performClick();
        idle();
        // `tv_no_login` is found only after `idle` has let the tapped tab's content attach.
        click(main.get().findViewById(R.id.tv_no_login));
        Intent signIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        ActivityLoginBinding b = a.mBinding;
        idle();
        b.etPhone.setText("13900000002");
        click(b.tvGetCode);
        await(() -> b.tvCodeHint.getText().toString().contains("已发送"));
        String code = sentCode(b.tvCodeHint);
        // The agreement must be ticked before the login button does anything.
        click(b.ivRegistrationAgreement);
        // The wrong code is always different from the real one: 111111 when the real code is
        // 000000, otherwise 000000.
        b.etCode.setText(code.equals("000000") ? "111111" : "000000");
        click(b.btnLogin);
        await(() -> "验证码错误".equals(b.tvCodeHint.getText().toString()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppCache.isLogin());
        b.etCode.setText(code);
        click(b.btnLogin);
        await(AppCache::isLogin);
        assertEquals("13900000002", AppCache.getUserName());
        // The user id prefixes both the prefs file name and the key under which the pop-up bean is
        // kept.
        String id = AppCache.getUserId();
        HomeDialogHbZdy[] kept = new HomeDialogHbZdy[1];
        // The saved bean can exist before its `getSelfendData` part is set, so the wait checks
        // both.
        await(() -> (kept[0] = (HomeDialogHbZdy) PrefUtils.getBeanFromSp(a, id + "zdyhb", id + "zdyhbdata")) != null
                && kept[0].getSelfendData() != null);
        assertEquals(2, kept[0].getCouponDialogBean().getNewCouponList().size());
        assertTrue(kept[0].getSelfendData().getCustomPopList().isEmpty());

        // `started` skips earlier starts until it reaches the return to `MainActivity`, which
        // carries type 3.
        Intent back = started(MainActivity.class.getName());
        assertEquals(3, back.getIntExtra("type", 0));
        // Delivering the Intent to the existing main screen makes it show the coupon dialog tagged
        // "show".
        main.newIntent(back);
        idle();
        DialogFragment coupons = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("show");
        RecyclerView rows = coupons.getDialog().findViewById(R.id.recycler_view);
        await(() -> rows.getChildCount() == 2);
        assertEquals("新人满减券", ((TextView) rows.getChildAt(0).findViewById(R.id.hb_right_title)).getText().toString());
        click(rows.getChildAt(0));
        assertEquals(ClassifyActivity.class.getName(), started(ClassifyActivity.class.getName()).getComponent().getClassName());
        // Destroying the controller ends the main screen this test kept alive.
        main.destroy();
    }

    /**
     * Every Intent that does not match is consumed on the way; if none matches, the result is
     * null.
     */
    private static Intent started(String activity) {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !activity.equals(next.getComponent().getClassName()));
        return next;
    }

    // A phone registered with a password logs in again with it (a new token). Registering
    // waits for the agreement: the tick starts unticked and one tap ticks it.
    @Test
    public void registerThenPasswordLogin() {
        ActivityRegisterBinding r = Robolectric.setupActivity(RegisterActivity.class).mBinding;
        idle();
        r.etPhone.setText("13700000003");
        r.etMm.setText("654321");
        r.etMmtwo.setText("654321");
        assertFalse(r.ivRegistrationAgreement.isSelected());
        // The register button stays disabled until the agreement tick is selected.
        assertFalse(r.btnLogin.isEnabled());
        click(r.ivRegistrationAgreement);
        assertTrue(r.btnLogin.isEnabled());
        click(r.btnLogin);
        await(AppCache::isLogin);
        String token = AppCache.getAccessToken();

        ActivityLoginNoyzmBinding l = Robolectric.setupActivity(LoginNoYzmActivity.class).mBinding;
        idle();
        l.etPhone.setText("13700000003");
        l.etMm.setText("654321");
        click(l.btnLogin);
        // The register step has already logged the phone in, so only a changed token proves that
        // the password login happened.
        await(() -> !token.equals(AppCache.getAccessToken()));
        assertEquals("13700000003", AppCache.getUserName());
    }

    // The SMS code resets the password of a registered phone and logs it in.
    @Test
    public void forgotPasswordResets() {
        ActivityForgotpwdBinding f = Robolectric.setupActivity(ForgotPwdActivity.class).mBinding;
        idle();
        f.etPhone.setText("13800000001");
        click(f.tvGetCode);
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("已发送"));
        // The regex drops leading non-digits, keeps six digits and drops the rest: a toast
        // containing "123456" yields "123456"; with no six-digit run, the text is left unchanged.
        f.etCode.setText(ShadowToast.getTextOfLatestToast().replaceAll("\\D*(\\d{6}).*", "$1"));
        f.etMm.setText("112233");
        click(f.btnSubmit);
        await(AppCache::isLogin);
        assertEquals("13800000001", AppCache.getUserName());
    }

    // The H5 page's "log out" (IT_loginOut through the web view's bridge) clears the stored token and user.
    @Test
    public void logOutFromThePage() {
        ActivityLoginNoyzmBinding l = Robolectric.setupActivity(LoginNoYzmActivity.class).mBinding;
        idle();
        l.etPhone.setText("13800000001");
        l.etMm.setText("123456");
        click(l.btnLogin);
        await(AppCache::isLogin);
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", server.url() + "/mall/nickName");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        idle();
        // The web screen's first fragment holds the page; its view is searched for the Android
        // `WebView`.
        WebView view = webView(web.getSupportFragmentManager().getFragments().get(0).requireView());
        // the page has started, as a web view tells its client before the page's script can call the bridge
        com.tencent.smtt.sdk.WebView x5 = (com.tencent.smtt.sdk.WebView) view.getParent();
        // `onPageStarted` is called by hand with the last loaded URL, because the shadow does not
        // report page progress on its own.
        x5.getWebViewClient().onPageStarted(x5, shadowOf(view).getLastLoadedUrl(), null);
        // The bridge object is the one registered under the name "android".
        WebFragment.JavaScriptinterface bridge = (WebFragment.JavaScriptinterface) shadowOf(view).getJavascriptInterface("android");
        // The param field is itself a JSON string, so its quotes are escaped twice.
        bridge.openNative("{\"jump\":\"IT_loginOut\",\"param\":\"{\\\"toast\\\":\\\"已退出登录\\\"}\"}");
        assertFalse(AppCache.isLogin());
        // After log-out the stored user id reads as an empty string.
        assertEquals("", AppCache.getUserId());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
    }

    // The settings screen's log out, once confirmed, clears the stored token and user.
    @Test
    public void logOutFromSettings() {
        ActivityLoginNoyzmBinding l = Robolectric.setupActivity(LoginNoYzmActivity.class).mBinding;
        idle();
        l.etPhone.setText("13800000001");
        l.etMm.setText("123456");
        click(l.btnLogin);
        await(AppCache::isLogin);
        com.garberel.dianshang.ui.activity.SettingActivity settings =
                Robolectric.setupActivity(com.garberel.dianshang.ui.activity.SettingActivity.class);
        click(settings.mBinding.clickSigOut);
        idle();
        // Log-out asks for confirmation in a dialog tagged "show", whose `btn_right` confirms it.
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("show");
        click(confirm.getDialog().findViewById(R.id.btn_right));
        assertFalse(AppCache.isLogin());
        assertEquals("", AppCache.getUserId());
    }

    // With the phone field empty, "get code" sends nothing.
    @Test
    public void emptyPhoneSendsNoRequest() throws Exception {
        // The route is replaced with a counter, and the one-slot array lets the lambda change it.
        int[] calls = {0};
        server.route("/route/user/login/captcha/v1", (body, systemData) -> calls[0]++);
        ActivityLoginBinding b = Robolectric.setupActivity(LoginActivity.class).mBinding;
        idle();
        click(b.tvGetCode);
        // The real sleep gives any request time to reach the server before the count is checked.
        Thread.sleep(300);
        idle();
        assertEquals(0, calls[0]);
    }

    // After three SMS codes for a phone the stand-in wants the image code: the dialog shows it and refuses a
    // wrong one.
    @Test
    public void fourthCodeAsksForTheImageCode() {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        idle();
        a.mBinding.etPhone.setText("13600000004");
        // Each send shows exactly one toast; waiting for the count to reach i makes each reply
        // arrive before the next tap.
        for (int i = 1; i <= 3; i++) {
            int sent = i;
            click(a.mBinding.tvGetCode);
            await(() -> ShadowToast.shownToastCount() == sent);
        }
        click(a.mBinding.tvGetCode);
        // The fourth request is answered with a demand for the image code, which shows the dialog
        // tagged "imageCode".
        await(() -> a.getSupportFragmentManager().findFragmentByTag("imageCode") != null);
        View dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("imageCode")).requireView();
        ((TextView) dialog.findViewById(R.id.et_code)).setText("abcd");
        dialog.findViewById(R.id.btn_confirm).performClick();
        TextView hint = dialog.findViewById(R.id.tv_hint);
        // A wrong image code keeps the dialog open and shows the refusal in its hint.
        await(() -> "图形验证码错误".equals(hint.getText().toString()));
    }

    /**
     * Depth-first search that returns the first `WebView` found under view, or null if there is
     * none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Uses the same six-digit extraction as the password reset test, applied to the hint under the
     * code field.
     */
    private static String sentCode(TextView prompt) {
        return prompt.getText().toString().replaceAll("\\D*(\\d{6}).*", "$1");
    }



}
