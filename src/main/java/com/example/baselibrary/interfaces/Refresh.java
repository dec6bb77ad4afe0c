/*
 * No-argument callback that implementers run when asked to reload their content.
 */
package com.example.baselibrary.interfaces;

// 页面刷新
public interface Refresh {
    void onRefreshListener();
}
