/*
 * Drives the cashier `BoxCashRegisterActivity` and the result screen `PayEndActivity` against a
 * local `Server`. `setUp` points both `EasyHttp` and `UrlHelp` at the server and logs in through
 * the app's own HTTP stack, so `AppCache` holds a real token before any screen is built. `cashier`
 * builds the screen from an order's extras. `pay` taps the button, types into the "pay" sheet and
 * builds the result screen from the Intent the cashier starts. `header` and `text` read views by
 * id. Replies arrive on the main looper, so every wait runs through `Screens.await` or `idle`.
 */
package com.garberel.dianshang.ui.activity;

import static com.garberel.dianshang.ui.activity.Screens.await;
import static com.garberel.dianshang.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BankBean;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Server;

// The cashier pays unpaid orders of user 10001 (balance 200, pay password 123456, card B1): coupon order
// C2001 (9.5) and order O1001 (79); the pay result screen polls the order's status. Against the backend stand-in.
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        EasyHttp.getInstance().setBaseUrl(server.url());
        UrlHelp.setBsseUrl(server.url());
        // Logging in only works after both base URLs point at the server, since `login` posts
        // through `HttpManager`.
        AppCache.setAccessToken(login());
    }

    @After
    public void tearDown() {
        // Clearing the token keeps this class's logged-in state from reaching the next test.
        AppCache.setAccessToken(null);
        server.stop();
    }

    // Balance and the right pay password pay C2001; the result screen shows success.
    @Test
    public void balancePaymentEndsInSuccess() {
        BoxCashRegisterActivity a = cashier("C2001", "9.5");
        // The balance text stays empty until the cashier's pay info has loaded, so its length is
        // what the test waits on.
        await(() -> a.mBinding.tvBalance.getText().length() > 0);
        assertEquals(View.VISIBLE, a.mBinding.groupBalance.getVisibility());
        // Picking the balance row changes the button to the balance-confirm label asserted next.
        a.mBinding.groupBalance.performClick();
        assertEquals("确认支付", a.mBinding.tvNext.getText().toString());
        View head = header(pay(a, "123456"));
        await(() -> "支付成功".equals(text(head, R.id.tv_pay_style)));
        assertEquals("去抽奖", text(head, R.id.btn_next));
    }

    // A wrong pay password is refused; the cashier shows the server's message and the order stays unpaid.
    @Test
    public void wrongPasswordRefused() {
        BoxCashRegisterActivity a = cashier("C2001", "9.5");
        await(() -> a.mBinding.tvBalance.getText().length() > 0);
        a.mBinding.groupBalance.performClick();
        // The tap shows the pay sheet as a fragment; `idle` lets that commit, otherwise `password`
        // would find no fragment tagged "pay".
        a.mBinding.tvNext.performClick();
        idle();
        // Setting the text is enough to submit the password; no confirm tap follows.
        password(a).setText("000000");
        await(() -> a.getSupportFragmentManager().findFragmentByTag("dialog_show") != null);
        DialogFragment shown = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog_show");
        assertEquals("支付密码错误，还可以输入4次", text(shown.requireDialog().getWindow().getDecorView(), R.id.tv_content));
        // After the refusal the pay sheet is gone and no result screen has been started.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("pay"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // A card payment of O1001 is paying until the bank settles it: the result screen
    // keeps polling and turns to success then, with the order's lottery chances.
    @Test
    public void resultScreenPollsUntilSettled() {
        BoxCashRegisterActivity a = cashier("O1001", "79");
        // Once the order has loaded, the button names the bank card as the default pay type.
        await(() -> a.mBinding.tvNext.getText().toString().startsWith("银行卡支付"));
        PayEndActivity end = pay(a, "123456");
        View head = header(end);
        idle();
        // Straight after opening, the view model's code is 1 (paying) and `group_pay1` shows;
        // polling later turns the code to 2 with the success text.
        assertEquals(1, end.mViewModel.getCode());
        assertEquals(View.VISIBLE, head.findViewById(R.id.group_pay1).getVisibility());
        await(() -> "支付成功".equals(text(head, R.id.tv_pay_style)));
        assertEquals(2, end.mViewModel.getCode());
        assertEquals("恭喜,成功获得3", text(head, R.id.tv_give_away_content));
    }

    // The pay types are laid out with their names (the bank-card row with the user's card) and a tapped row is
    // the one the button pays with.
    @Test
    public void payTypesListedAndPickedByTap() {
        BoxCashRegisterActivity a = cashier("O1001", "79");
        RecyclerView list = a.mBinding.recyclerView;
        // The three rows are the bank-card row, then the two wallet rows.
        await(() -> list.getChildCount() == 3);
        assertEquals("银行卡支付", text(list.getChildAt(0), R.id.tv_title));
        // The card row holds its own nested list of the user's cards.
        RecyclerView cards = list.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals("招商银行(尾号1234)", text(cards.getChildAt(0), R.id.tv_bank_name));
        assertEquals("微信支付", text(list.getChildAt(1), R.id.tv_name));
        assertEquals("支付宝支付", text(list.getChildAt(2), R.id.tv_name));
        // The deduction is the order amount, 79, because the balance of 200 covers all of it.
        assertEquals("余额¥200，本单抵扣¥79", a.mBinding.tvBalance.getText().toString());
        list.getChildAt(1).performClick();
        assertTrue(a.mBinding.tvNext.getText().toString().startsWith("微信支付¥79"));
    }

    // A card bound from the cashier's 添加新卡 comes back as the screen's result and is listed first.
    @Test
    public void cardBoundFromCashierIsListed() {
        BoxCashRegisterActivity a = cashier("O1001", "79");
        RecyclerView list = a.mBinding.recyclerView;
        await(() -> list.getChildCount() == 3);
        // The add-card control sits inside the card row, not on the cashier itself.
        list.getChildAt(0).findViewById(R.id.cl_bank_add).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(AddBankActivity.class.getName(), started.getComponent().getClassName());
        // Gson's `fromJson` reads leniently, which is why the unquoted keys and single-quoted
        // values parse.
        BankBean card = new Gson().fromJson("{bankcardId: '9', bankName: '工商银行', cardNo: '5678', singlePayLimit: 50000,"
                + " remainingDayPayLimit: 100000, useStatus: 1}", BankBean.class);
        // `receiveResult` calls the cashier's result handling as if `AddBankActivity` had returned
        // this card.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(AddBankActivity.KEY_BEAN, card));
        idle();
        // The nested card list is looked up again after `idle`, because it is rebound once the new
        // card arrives.
        RecyclerView cards = list.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals("工商银行(尾号5678)", text(cards.getChildAt(0), R.id.tv_bank_name));
        assertEquals("招商银行(尾号1234)", text(cards.getChildAt(1), R.id.tv_bank_name));
    }

    private static BoxCashRegisterActivity cashier(String orderId, String money) {
        // Each cashier is opened with payScene "1" and the money as a string extra.
        Intent intent = new Intent().putExtra("orderId", orderId).putExtra("payScene", "1").putExtra("money", money);
        return Robolectric.buildActivity(BoxCashRegisterActivity.class, intent).setup().get();
    }

    /** Taps pay, types the password into the sheet and opens the result screen the cashier starts. */
    private static PayEndActivity pay(BoxCashRegisterActivity a, String pwd) {
        a.mBinding.tvNext.performClick();
        idle();
        password(a).setText(pwd);
        // The one-slot array lets the lambda keep the Intent it finds; `getNextStartedActivity`
        // removes the entry it returns, so that Intent would otherwise be lost.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(PayEndActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(PayEndActivity.class, next[0]).setup().get();
    }

    private static EditText password(BoxCashRegisterActivity a) {
        // `requireDialog` throws if the sheet's dialog is not showing, so this must run after the
        // pay tap has been idled.
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("pay");
        return sheet.requireDialog().findViewById(R.id.et_pwd);
    }

    /** The result screen's status header (the list's first header view). */
    private static View header(PayEndActivity end) {
        // The cast to `BaseQuickAdapter` gives access to its header layout, whose first child is
        // the status header.
        return ((BaseQuickAdapter<?, ?>) end.mBinding.recyclerView.getAdapter()).getHeaderLayout().getChildAt(0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Gson fills `token` from the login reply by field name.
     */
    static class Login {
        String token;
    }

    private static String login() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("phoneNumber", "13800000001");
        body.put("timestamp", System.currentTimeMillis());
        // The app sign is computed over the sorted key set while the body holds only phoneNumber
        // and timestamp; password is added afterwards and is not part of the sign.
        body.put("appSign", UrlHelp.getAppSign(body, new TreeSet<>(body.keySet())));
        body.put("password", "123456");
        String[] token = new String[1];
        HttpManager.post("/route/user/login/pwd/v1").headers("systemData", "{}").upJson(new Gson().toJson(body))
                .execute(new SimpleCallBack<Login>() {
                    @Override
                    public void onError(ApiException e) {
                        // Any login failure is rethrown as an `AssertionError` so the test stops
                        // here.
                        throw new AssertionError(e);
                    }

                    @Override
                    public void onSuccess(Login login) {
                        token[0] = login.token;
                    }
                });
        // The callback runs on the main looper, so the token appears only while `await` is pumping
        // it.
        await(() -> token[0] != null);
        return token[0];
    }


}
