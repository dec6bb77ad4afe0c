/*
 * Opens the feedback screen from SettingActivity and checks its submit button. The button enables
 * only once the text reaches ten characters, and submitting shows the text as a toast. After the
 * settings click, FeedbackActivity is built from the Intent the application recorded, so it gets
 * whatever extras settings passed.
 */
package com.garberel.dianshang.ui.activity;

import static com.garberel.dianshang.ui.activity.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.MeFixture;

// The signed-in user's settings: 意见反馈 opens the feedback screen under its own title; 提交 waits for 10 to 200
// characters.
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * Owns the server and signed-in user for this test; stopped in tearDown.
     */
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
    public void feedbackNeedsTenCharacters() {
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        assertEquals("设置", settings.mBinding.toolbar.tvTitle.getText().toString());
        click(settings.mBinding.clFeedback);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FeedbackActivity f = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        assertEquals("意见反馈", f.mBinding.toolbar.tvTitle.getText().toString());
        // Nine characters, one below the minimum, so the button stays disabled.
        f.mBinding.etContent.setText("页面清楚希望多上新");
        assertFalse(f.mBinding.mbClick.isEnabled());
        // Adding the comma and 品 gives eleven characters, which is within 10 to 200.
        f.mBinding.etContent.setText("页面清楚，希望多上新品");
        assertTrue(f.mBinding.mbClick.isEnabled());
        click(f.mBinding.mbClick);
        // The toast repeats the submitted text.
        assertEquals("页面清楚，希望多上新品", ShadowToast.getTextOfLatestToast());
    }
}
