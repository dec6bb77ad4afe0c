/*
 * Checks that SpannableStringUtils' builder joins appended pieces in order and attaches each style
 * call to the piece appended just before it, reading the result back through span start and end
 * indices.
 */
package com.garberel.dianshang.utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpannableStringUtilsTest {

    // Each setter styles only the text appended last: the agreement link covers "《隐私协议》" alone.
    @Test
    public void spansCoverTheLastAppendedPart() {
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        };
        // Pieces and their ranges: 请阅读 is 0 to 3, 《隐私协议》 is 3 to 9, 和 is 9 to 10 and 5 is 10 to
        // 11. The colour is set after "5" is appended, so it covers 10 to 11 and leaves 和
        // unstyled.
        SpannableStringBuilder text = SpannableStringUtils.getBuilder("请阅读")
                .append("《隐私协议》").setClickSpan(privacy)
                .append("和").append("5").setForegroundColor(0xFFFF0000)
                .create();
        assertEquals("请阅读《隐私协议》和5", text.toString());
        assertEquals(3, text.getSpanStart(privacy));
        assertEquals(9, text.getSpanEnd(privacy));
        // Only one ForegroundColorSpan is set, so the first element of getSpans is the one the
        // setter made.
        ForegroundColorSpan color = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(10, text.getSpanStart(color));
        assertEquals(11, text.getSpanEnd(color));
    }
}
