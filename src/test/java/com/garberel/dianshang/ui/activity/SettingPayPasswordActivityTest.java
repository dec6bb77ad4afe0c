/*
 * Sets a pay password and then changes it through `SettingPayPasswordActivity`, checking the
 * result against `MeFixture`, which owns a running server and reports the stored pay password.
 * `open` builds the screen from a setType and an optional verifyCode. `type` writes each password
 * in turn into the input box's field, and each six-digit entry acts as one step of the flow.
 * setType "1" sets a new password; "4" changes it, starting with the old one.
 */
package com.garberel.dianshang.ui.activity;

import static com.garberel.dianshang.ui.activity.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.MeFixture;

// A pay password is set (typed twice), then changed with the old one (a wrong old one is refused).
@RunWith(RobolectricTestRunner.class)
public class SettingPayPasswordActivityTest {
    private MeFixture me;

    @Before
    public void setUp() throws Exception {
        me = new MeFixture();
    }

    @After
    public void tearDown() {
        me.server.stop();
    }

    @Test
    public void setThenChangePayPassword() {
        SettingPayPasswordActivity set = open("1");
        // A mismatched confirm is refused with a toast, and the hint returns to the first prompt
        // so both entries start over.
        type(set, "123456", "123457");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("请设置6位支付密码", set.mBinding.tvHint.getText().toString());
        type(set, "123456", "123456");
        await(set::isFinishing);
        // A successful set finishes the screen with RESULT_OK and the new password in the "pws"
        // extra.
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals("123456", shadowOf(set).getResultIntent().getStringExtra("pws"));
        assertEquals("123456", me.payPassword());

        SettingPayPasswordActivity change = open("4");
        assertEquals("请输入原支付密码", change.mBinding.tvHint.getText().toString());
        // The three entries are the old password, the new one and its confirm; the wrong old
        // password is refused by the server, so the test waits for the toast.
        type(change, "111111", "654321", "654321");
        await(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入原支付密码", change.mBinding.tvHint.getText().toString());
        type(change, "123456", "654321", "654321");
        await(change::isFinishing);
        assertEquals("654321", me.payPassword());
    }

    static SettingPayPasswordActivity open(String setType, String... verifyCode) {
        Intent intent = new Intent().putExtra("setType", setType);
        // Only the first verifyCode argument is used; with none given, no extra is put.
        if (verifyCode.length > 0) {
            intent.putExtra("verifyCode", verifyCode[0]);
        }
        return Robolectric.buildActivity(SettingPayPasswordActivity.class, intent).setup().get();
    }

    static void type(SettingPayPasswordActivity a, String... passwords) {
        // Every password goes into the same `EditText` from `getfFocus`, each `setText` replacing
        // the previous entry.
        EditText input = a.mBinding.mInputBox.getfFocus();
        for (String p : passwords) {
            input.setText(p);
        }
    }
}
