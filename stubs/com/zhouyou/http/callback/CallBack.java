// Stand-in for RxEasyHttp (com.zhouyou.http, not served): the request callback, called on the main thread.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Unlike the library's CallBack, this stub has no onStart or onCompleted.
 */
public abstract class CallBack<T> {
    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /** 子类写下的 T，如 new SimpleCallBack<List<Bean>>(){} 得到 List<Bean> */
    public Type getType() {
        Class<?> c = getClass();
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)) {
            c = c.getSuperclass();
        }
        return ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
