/*
 * Declares the single hook the main screen calls on a page when its tab gets selected.
 */
package com.garberel.dianshang.interfaces;

/**
 * 主页 tab 切到该页时，由页面设置自己的状态栏
 */
public interface FragmentBar {
    void setBar();
}
