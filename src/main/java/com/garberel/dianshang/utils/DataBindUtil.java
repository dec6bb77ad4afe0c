/*
 * Static data-binding adapters used from layout attributes. They load images with Glide, with
 * optional rounded corners, toggle visibility, and format price and reward text, all using price()
 * for the numbers.
 */
package com.garberel.dianshang.utils;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.garberel.dianshang.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 布局里用到的 BindingAdapter
 */
public class DataBindUtil {

    //加载图片，url 或资源 id
    @BindingAdapter("imageUrl")
    public static void GlideLoadImage(ImageView imageView, Object url) {
        // url can be any model Glide accepts, such as a string or a resource id.
        Glide.with(imageView).load(url).into(imageView);
    }

    //加载圆角图片，radius 单位 dp
    @BindingAdapter({"imageUrl", "radius"})
    public static void GlideLoadImage(ImageView imageView, Object url, int radius) {
        // Converts dp to px, rounding to the nearest pixel. For example, 8 dp at density 2.75
        // gives 22.5, which becomes 22.
        int px = (int) (radius * imageView.getResources().getDisplayMetrics().density + 0.5f);
        // Cropping runs before rounding, so the corners are cut from the final image. Math.max
        // keeps the radius at least 1 px, even for 0 dp.
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1))).into(imageView);
    }

    //为 true 时隐藏
    @BindingAdapter("goneIf")
    public static void goneIf(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    //返 n 颗，数字用主题色
    @BindingAdapter("giveAway")
    public static void onGiveAway(TextView textView, int num) {
        String n = String.valueOf(num);
        SpannableString text = new SpannableString("返" + n + "颗");
        // Colours only the digits between 返 and 颗. For example, 15 gives "返15颗" with the span
        // covering positions 1 to 3. For a negative number, the minus sign is coloured too.
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.colorAccent)),
                1, 1 + n.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    //原价：¥ + 价格，加删除线
    @BindingAdapter("originalPrice")
    public static void onOriginalPrice(TextView textView, double price) {
        textView.setText("¥" + price(price));
        // setFlags replaces all of the paint's flags with just strike-through and anti-alias.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    //售价，¥ 符号在布局里
    @BindingAdapter("price")
    public static void pride(TextView textView, double price) {
        textView.setText(price(price));
    }

    //最多两位小数，去掉末尾的 0：12.50 -> 12.5，3.00 -> 3
    static String price(double price) {
        // BigDecimal.valueOf uses the double's shortest decimal form, so 12.345 rounds to 12.35.
        // toPlainString avoids exponent form, so 100.0 gives "100" rather than "1E+2".
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
