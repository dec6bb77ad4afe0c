/*
 * A WebView from the tbs SDK that can be declared in XML layouts.
 */
package com.garberel.dianshang.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 腾讯 X5 内核的 WebView；X5 内核不可用时 tbs 自己退回系统 WebView
 */
public class X5WebView extends WebView {

    /**
     * This is the only constructor, so the view can be inflated from XML but has no
     * single-argument constructor for building it in code.
     */
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
