/*
 * ProgressBar that takes the platform horizontal bar style when inflated from XML.
 */
package com.garberel.dianshang.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 横向进度条（下载进度）
 */
public class ProgressBarView extends ProgressBar {
    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
