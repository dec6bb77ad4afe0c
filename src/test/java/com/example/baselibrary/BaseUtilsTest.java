/*
 * Covers three small base-library helpers: storing a bean in SharedPreferences through PrefUtils,
 * ResultBean's success check, and the substring count in SystemInfoUtils.getNum.
 */
package com.example.baselibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.SystemInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilsTest {

    // A bean comes back with its own class and fields; saving null removes it.
    @Test
    public void prefsRoundTripABeanAndNullRemovesIt() {
        Context context = RuntimeEnvironment.getApplication();
        ResultBean bean = new ResultBean();
        bean.setCode("000");
        bean.setMsg("ok");
        // Stored under the file name beans and the key result; reading needs the same pair.
        PrefUtils.saveBean2Sp(context, bean, "beans", "result");
        // getBeanFromSp returns Object, so the caller casts it to the type it saved.
        ResultBean read = (ResultBean) PrefUtils.getBeanFromSp(context, "beans", "result");
        assertEquals("000", read.getCode());
        assertEquals("ok", read.getMsg());
        PrefUtils.saveBean2Sp(context, null, "beans", "result");
        // After the removal a read returns null rather than throwing.
        assertNull(PrefUtils.getBeanFromSp(context, "beans", "result"));
    }

    @Test
    public void resultIsOkOnlyForCode000() {
        ResultBean bean = new ResultBean();
        // A new bean has no code set and is not ok.
        assertFalse(bean.isOk());
        bean.setCode("0");
        // A numeric match is not enough: 0 fails, and only the exact string 000 passes.
        assertFalse(bean.isOk());
        bean.setCode("000");
        assertTrue(bean.isOk());
    }

    // InsertHelp.getAppVersion pads a version by the number of dots it holds.
    @Test
    public void getNumCountsOccurrences() {
        assertEquals(2, SystemInfoUtils.getNum("1.2.3", "."));
        assertEquals(0, SystemInfoUtils.getNum("12", "."));
        // Matches do not overlap: aa is found at positions 0 and 2 in aaaa, giving 2, not 3.
        assertEquals(2, SystemInfoUtils.getNum("aaaa", "aa"));
    }
}
