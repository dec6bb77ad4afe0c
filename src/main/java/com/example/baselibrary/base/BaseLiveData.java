/*
 * MutableLiveData whose update uses setValue on the main thread and postValue elsewhere; posts
 * made before the main thread runs keep only the last value.
 */
package com.example.baselibrary.base;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData 基类；update 在任意线程都可调用
 */
public class BaseLiveData<T> extends MutableLiveData<T> {

    public void update(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
