// Stand-in for RxEasyHttp (com.zhouyou.http, not served): hands each request's parameters (the top-level
// fields of its JSON body) to dynamic(). The request goes on unchanged: the app's one subclass only logs.
package com.zhouyou.http.interceptor;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public abstract class BaseDynamicInterceptor<R extends BaseDynamicInterceptor> implements Interceptor {
    private HttpUrl httpUrl;
    private boolean accessToken;
    private TreeMap<String, String> params;

    public HttpUrl getHttpUrl() {
        return httpUrl;
    }

    /** 请求是否带时间戳参数 */
    public boolean isTimeStamp() {
        // These flags are read from the body's keys here, whereas the library's flags are set on
        // the interceptor with timeStamp(), sign() and accessToken().
        return params.containsKey("timeStamp") || params.containsKey("timestamp");
    }

    /** 请求是否设置了 accessToken(true) */
    public boolean isAccessToken() {
        return accessToken;
    }

    /** 请求是否带签名 appSign */
    public boolean isSign() {
        return params.containsKey("appSign");
    }

    public abstract TreeMap<String, String> dynamic(TreeMap<String, String> dynamicMap);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        JsonObject json = null;
        if (body != null && body.contentType() != null && "json".equals(body.contentType().subtype())) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            JsonElement e = buffer.size() == 0 ? null : JsonParser.parseString(buffer.readUtf8());
            json = e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }
        TreeMap<String, String> values = new TreeMap<>();
        if (json != null) {
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                values.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        synchronized (this) {
            httpUrl = request.url();
            accessToken = Boolean.TRUE.equals(request.tag(Boolean.class));
            params = values;
            // The map dynamic() returns is dropped here, whereas the library builds the outgoing
            // request from it.
            dynamic(values);
        }
        return chain.proceed(request);
    }
}
