/*
 * Callback interface that passes one value of type T to its listener.
 */
package com.example.baselibrary.interfaces;

public interface OnClickListener<T> {
    void listener(T t);
}
