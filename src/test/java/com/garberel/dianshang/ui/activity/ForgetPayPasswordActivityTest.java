/*
 * Covers the forgotten pay password flow against MeFixture's server. An SMS code is requested and
 * read from the hint; it is rejected when wrong and accepted when right. The activity then
 * finishes and routes to SettingPayPasswordActivity. That screen is opened with the Intent's
 * setType and verifyCode through SettingPayPasswordActivityTest's helpers, and a new password is
 * typed twice. The server's stored pay password is checked last.
 */
package com.garberel.dianshang.ui.activity;

import static com.garberel.dianshang.ui.activity.Screens.await;
import static com.garberel.dianshang.ui.activity.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garberel.dianshang.databinding.ActivityForgetPayPasswordBinding;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.MeFixture;

// The SMS code of the forgotten-pay-password screen is checked, then a new pay password is set with it.
@RunWith(RobolectricTestRunner.class)
public class ForgetPayPasswordActivityTest {
    /**
     * Owns the server and signed-in user for this test; its payPassword is read at the end.
     */
    private MeFixture me;

    @Before
    public void setUp() throws Exception {
        me = new MeFixture();
        // Both extras are declared on the route so they reach the Intent that starts
        // SettingPayPasswordActivity.
        HashMap<String, Integer> params = new HashMap<>();
        params.put("setType", 8);
        params.put("verifyCode", 8);
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/apps/SettingPayPasswordActivity", RouteMeta.build(RouteType.ACTIVITY,
                SettingPayPasswordActivity.class, "/apps/SettingPayPasswordActivity", "apps", params, -1, Integer.MIN_VALUE)));
    }

    @After
    public void tearDown() {
        me.server.stop();
    }

    @Test
    public void forgotPayPasswordThenSetNewOne() {
        ForgetPayPasswordActivity a = Robolectric.setupActivity(ForgetPayPasswordActivity.class);
        ActivityForgetPayPasswordBinding b = a.mBinding;
        click(b.tvGetCode);
        await(() -> b.tvHint.getText().toString().contains("已发送至 138****0001"));
        // Keeps the first six digits in the hint, dropping the non-digits before them and
        // everything after. For example, "验证码 123456 已发送至 138****0001" yields 123456.
        String code = b.tvHint.getText().toString().replaceAll("\\D*(\\d{6}).*", "$1");
        // Filling the box triggers the check with no button press; a wrong code shows 验证码错误 in
        // tvHint.
        b.mInputBox.getfFocus().setText(code.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(b.tvHint.getText().toString()));
        b.mInputBox.getfFocus().setText(code);
        await(a::isFinishing);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        // The screen passes setType "3" to the next step.
        assertEquals("3", next.getStringExtra("setType"));
        SettingPayPasswordActivity set = SettingPayPasswordActivityTest.open("3", next.getStringExtra("verifyCode"));
        SettingPayPasswordActivityTest.type(set, "246810", "246810");
        await(set::isFinishing);
        // payPassword reads the server's copy, so this shows the new password reached the server.
        assertEquals("246810", me.payPassword());
    }
}
