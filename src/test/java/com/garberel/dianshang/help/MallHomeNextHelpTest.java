/*
 * Checks how MallHomeNextHelp.onItemListClick dispatches a home entry by its dataType. The test
 * routes the category screen to an empty Activity, clicks a category entry and reads the started
 * intent and the saved id, then clicks an entry of an unknown type.
 */
package com.garberel.dianshang.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MallHomeNextHelpTest {
    public static class Classify extends Activity {
    }

    // A category entry selects its category (LMID) and opens the category screen with its id;
    // an unknown dataType opens nothing.
    @Test
    public void categoryEntryOpensTheCategoryScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The route declares an id parameter, so the value reaches the intent as a String extra.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/apps/ClassifyActivity", RouteMeta.build(RouteType.ACTIVITY,
                Classify.class, "/apps/ClassifyActivity", "apps", new HashMap<String, Integer>() {{ put("id", 8); }}, -1, Integer.MIN_VALUE)));
        HomeMallModelBean.DatasBean bean = new HomeMallModelBean.DatasBean();
        bean.setDataType("scCategory1");
        // For this type, dataVal carries the category id.
        bean.setDataVal("14");
        // Called with the Application as context; the shadow application catches the intent.
        MallHomeNextHelp.onItemListClick(app, bean);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Classify.class.getName(), intent.getComponent().getClassName());
        assertEquals("14", intent.getStringExtra("id"));
        // Besides navigating, the click saves the same id through PrefUtils.
        assertEquals("14", PrefUtils.getLMID());

        // The same bean with an unknown type; the first intent was already consumed above, so any
        // new intent here would come from this click.
        bean.setDataType("lottery_v9");
        MallHomeNextHelp.onItemListClick(app, bean);
        // null means no activity was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
