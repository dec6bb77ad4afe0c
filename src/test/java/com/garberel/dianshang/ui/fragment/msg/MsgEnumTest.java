/*
 * A pure JVM check of MsgEnum.enumOfValue, which maps a message route type to its category: 3
 * gives LOGISTICS, 4 carries 中奖信息, and 0 matches nothing and yields null.
 */
package com.garberel.dianshang.ui.fragment.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MsgEnumTest {

    // The message list's route type picks the category; a type no category has gives null.
    @Test
    public void routeTypeMapsToItsCategory() {
        assertEquals(MsgEnum.LOGISTICS, MsgEnum.enumOfValue(3));
        assertEquals("中奖信息", MsgEnum.enumOfValue(4).getDesc());
        assertNull(MsgEnum.enumOfValue(0));
    }
}
