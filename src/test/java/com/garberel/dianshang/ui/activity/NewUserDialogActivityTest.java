/*
 * Checks where the new-user win dialog's buttons lead, with the main looper paused so posted work
 * runs only on an explicit idle. Two routes are registered in ARouter by hand so that the dialog
 * can navigate to the web page and to the chained draw dialog. Clicking the left button finishes
 * the dialog and records two starts. The chained dialog is then built from its own Intent, and its
 * right button is checked for the URL it opens.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.bean.DialogBean3;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewUserDialogActivityTest {
    /**
     * The shadow of this application records every start the screens make.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // "next issue" opens the goods' H5 detail; with a lucky double the closing dialog chains the
    // 100%-win draw dialog, whose button opens the lucky-draw page.
    @Test
    public void buttonsOpenTheirPages() {
        // No server is started: the asserted URLs are just this base joined with a path, so
        // nothing needs to answer.
        UrlHelp.setBsseUrl("http://127.0.0.1:1");
        // as the route table has them (url and title are strings)
        HashMap<String, Integer> web = new HashMap<>();
        // Each parameter maps to the ordinal of its `TypeKind`, which ARouter uses to decide how
        // to write the value into the Intent extras.
        web.put("url", TypeKind.STRING.ordinal());
        web.put("title", TypeKind.STRING.ordinal());
        ARouter.getInstance().addRouteGroup(atlas -> {
            // The group "apps" matches the first segment of each path, which is how ARouter groups
            // its routes.
            atlas.put("/apps/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/apps/WebActivity", "apps", web, -1, Integer.MIN_VALUE));
            atlas.put("/apps/NewUserDialog3Activity", RouteMeta.build(RouteType.ACTIVITY, NewUserDialog3Activity.class, "/apps/NewUserDialog3Activity", "apps", new HashMap<>(), -1, Integer.MIN_VALUE));
        });
        // The content extra carries HTML markup, and `isLuckDouble` 1 is what makes closing the
        // dialog chain to the draw dialog.
        Intent intent = new Intent(app, NewUserDialogActivity.class).putExtra("goodsId", "lg1")
                .putExtra("title", "恭喜中奖").putExtra("content", "<b>iPhone 15</b>").putExtra("isLuckDouble", 1);
        NewUserDialogActivity activity = Robolectric.buildActivity(NewUserDialogActivity.class, intent).setup().get();
        activity.mBinding.btnLeft.performClick();
        // In PAUSED mode the click's follow-up work is only posted, so the looper is idled before
        // checking that the dialog is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // the latest start comes out first
        Intent next = shadowOf(app).getNextStartedActivity();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/mall/goodsDetail?goodsId=lg1", page.getStringExtra("url"));
        // The `DialogBean3` carried in the chained Intent holds the redirect path that the draw
        // dialog's button is expected to open.
        DialogBean3 bean = (DialogBean3) next.getSerializableExtra("data");
        NewUserDialog3Activity dialog = Robolectric.buildActivity(NewUserDialog3Activity.class, next).setup().get();
        dialog.mBinding.btnRight.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/mall/luckActive", bean.getRedirectLocation());
        // The opened URL is the base followed by the bean's redirect location, for example base +
        // "/mall/luckActive".
        assertEquals("http://127.0.0.1:1/mall/luckActive", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
    }
}
