/*
 * Lets a component be started and stopped together with its host page.
 */
package com.garberel.dianshang.interfaces;

/**
 * 跟随页面 onStart/onStop（首页轮播的开始、停止）
 */
public interface LifeCycle {
    void onStart();

    void onStop();
}
