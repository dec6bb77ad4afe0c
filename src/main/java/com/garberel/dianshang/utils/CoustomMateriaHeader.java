/*
 * MaterialHeader whose spinner is drawn in the app's colorAccent.
 */
package com.garberel.dianshang.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.garberel.dianshang.R;
import com.scwang.smartrefresh.header.MaterialHeader;

/**
 * 分类商品列表的下拉刷新头：主题色的 Material 圆圈
 */
public class CoustomMateriaHeader extends MaterialHeader {

    public CoustomMateriaHeader(Context context) {
        // Delegates to the two-argument constructor, so headers created in code get the colour
        // too.
        this(context, null);
    }

    public CoustomMateriaHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent));
    }
}
