/*
 * Callback that receives the chosen value of type T together with its position.
 */
package com.example.baselibrary.interfaces;

// 选中了第 index 项
public interface SelectorListener<T> {
    void onListener(T t, int index);
}
