// Stand-in for RxEasyHttp (com.zhouyou.http, not served): the callback the app subclasses (onSuccess/onError).
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}
