// Stand-in for RxEasyHttp (com.zhouyou.http, not served): names the type `data` is parsed into for
// execute(CallClazzProxy), which returns an Observable.
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.Type;

public abstract class CallClazzProxy<T extends ApiResult<R>, R> {
    private final Type mType;

    public CallClazzProxy(Type type) {
        mType = type;
    }

    public Type getType() {
        return mType;
    }
}
