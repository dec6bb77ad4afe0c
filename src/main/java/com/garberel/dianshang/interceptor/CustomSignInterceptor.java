/*
 * Adds the timestamp and access-token parameters to each request, logs the request URL and each
 * parameter key with its value masked, then adds the signature parameter and returns the same map.
 * The three isX calls are flags on the base interceptor that decide which dynamic parameters it
 * adds.
 */
package com.garberel.dianshang.interceptor;

import android.util.Log;

import com.zhouyou.http.interceptor.BaseDynamicInterceptor;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * <p>描述：对每一个请求动态插入时间戳、用户Token和签名参数</p>
 */
public class CustomSignInterceptor extends BaseDynamicInterceptor<CustomSignInterceptor> {
    private static final String TAG = "CustomSignInterceptor";
    @Override
    public TreeMap<String, String> dynamic(TreeMap<String, String> dynamicValues) {
        Log.e(TAG, "dynamic: "+getHttpUrl());

        //动态获取时间戳
        isTimeStamp();
        isAccessToken();
        Set<Map.Entry<String, String>> entrySet = dynamicValues.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            Object key = entry.getKey();
            Object obj = entry.getValue();
            try {
                // Values are cast to String and URL-decoded as UTF-8. Only whether the decoded
                // text is empty is logged, so a non-empty value prints as "***".
                String userId = URLDecoder.decode((String) obj, "utf-8");
                // 参数值可能包含Token等敏感信息，只输出掩码
                Log.e(TAG, key + "  value: " + (userId.isEmpty() ? "" : "***"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Signing is enabled last, after the loop, and the map is returned as-is rather than
        // copied.
        isSign();
        return dynamicValues;
    }
}
