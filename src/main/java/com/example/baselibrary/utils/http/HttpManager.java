/*
 * Starts an EasyHttp POST request to the given URL, which the caller then configures further.
 */
package com.example.baselibrary.utils.http;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

/**
 * 网络请求入口：POST，调用方再设置 baseUrl、systemData 头和请求体
 */
public class HttpManager {
    public static PostRequest post(String url) {
        return EasyHttp.post(url);
    }
}
