/*
 * Checks how DataBindUtil formats prices into TextViews on Robolectric: pride writes the sale
 * price, and onOriginalPrice writes the prefixed, struck-through original price.
 */
package com.garberel.dianshang.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindUtilTest {

    // Prices keep at most two decimals without trailing zeros; the original price gets "¥" and a strike-through.
    @Test
    public void pricesAreRoundedAndTheOriginalPriceIsStruckThrough() {
        TextView sale = new TextView(RuntimeEnvironment.getApplication());
        // The expected "19.91" shows that the third decimal is rounded, not cut off.
        DataBindUtil.pride(sale, 19.905);
        assertEquals("19.91", sale.getText().toString());
        // A whole number such as 3.0 must come back as "3", not "3.00".
        DataBindUtil.pride(sale, 3.0);
        assertEquals("3", sale.getText().toString());

        TextView original = new TextView(RuntimeEnvironment.getApplication());
        DataBindUtil.onOriginalPrice(original, 59.50);
        assertEquals("¥59.5", original.getText().toString());
        // The strike-through is a paint flag on the view, not a span, so it is read from
        // getPaintFlags rather than from the text.
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }
}
