/*
 * Fluent builder over one SpannableStringBuilder. mStart marks where the last appended text
 * begins, so each set call styles only that segment.
 */
package com.garberel.dianshang.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * 富文本拼接：getBuilder(text).append(text)... 每个 set 方法作用于最后一段文字，create() 取结果
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private int mStart;

        private Builder(CharSequence text) {
            append(text);
        }

        public Builder append(CharSequence text) {
            // For example, getBuilder("原价").append("99") sets mStart to 2, so a colour set next
            // covers only "99", from 2 to 4.
            mStart = mBuilder.length();
            mBuilder.append(text);
            return this;
        }

        // 点击事件，TextView 需设置 LinkMovementMethod
        public Builder setClickSpan(ClickableSpan span) {
            return setSpan(span);
        }

        public Builder setForegroundColor(int color) {
            return setSpan(new ForegroundColorSpan(color));
        }

        // 字体相对大小
        public Builder setProportion(float proportion) {
            return setSpan(new RelativeSizeSpan(proportion));
        }

        public SpannableStringBuilder create() {
            // Returns the same live builder, so anything appended after create also changes the
            // text already returned.
            return mBuilder;
        }

        private Builder setSpan(Object span) {
            // Exclusive bounds keep text appended later from taking on this span.
            mBuilder.setSpan(span, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
    }
}
