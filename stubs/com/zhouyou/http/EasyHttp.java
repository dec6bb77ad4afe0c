// Stand-in for RxEasyHttp (com.zhouyou.http, not served): global setup and the POST entry point. Requests run
// through OkHttp 3, RxJava 2 and Gson; replies are {code, msg, data, subCode, subMsg}, code "000" is success.
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();

    private final OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
    private OkHttpClient mClient;
    private volatile String mBaseUrl;

    /** 全局初始化：这里不做缓存，不需要 Application，OkHttpClient 在第一次请求时建立 */
    public static void init(Application app) {
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    /** 全局 BaseUrl：请求未设置 baseUrl（或为空）时使用 */
    public EasyHttp setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public synchronized EasyHttp addInterceptor(Interceptor interceptor) {
        mBuilder.addInterceptor(interceptor);
        mClient = null;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (mClient == null) {
            mClient = mBuilder.build();
        }
        return mClient;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** 取消订阅，进行中的请求随之取消 */
    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
