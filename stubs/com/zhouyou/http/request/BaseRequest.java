// Stand-in for RxEasyHttp (com.zhouyou.http, not served): headers, base URL and execution. The call runs on
// Schedulers.io(), results and errors arrive on Android's main thread. The bound R is PostRequest (the only
// request), so the chain methods return PostRequest even on a raw BaseBodyRequest.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheResult;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends PostRequest> {
    private static final Gson GSON = new Gson();
    private final String mUrl;
    private String mBaseUrl;
    private boolean mAccessToken;
    private final Headers.Builder mHeaders = new Headers.Builder();

    public BaseRequest(String url) {
        mUrl = url;
    }

    public R headers(String key, String value) {
        mHeaders.set(key, value);
        return (R) this;
    }

    public R baseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return (R) this;
    }

    /** 是否需要用户令牌（令牌在 systemData 头里）；拦截器用 isAccessToken() 读取 */
    public R accessToken(boolean accessToken) {
        mAccessToken = accessToken;
        return (R) this;
    }

    protected abstract RequestBody requestBody();

    /** onSuccess 收到 data 解析成的 T；T 为 String 时收到整段回包（任何 code），由调用方自己解析 */
    public <T> Disposable execute(CallBack<T> callBack) {
        // Only onSuccess or onError ever runs, whereas the library's subscriber also calls the
        // callback's onStart and onCompleted.
        Type type = callBack.getType();
        return call().map(s -> BaseRequest.<T>parse(s, type))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ApiResult<T>>() {
                    @Override
                    public void onNext(ApiResult<T> result) {
                        callBack.onSuccess(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(ApiException.handle(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 发出 data 解析成的 T；失败时以 ApiException 结束 */
    public <T> Observable<T> execute(CallClazzProxy<? extends ApiResult<T>, T> proxy) {
        Type type = proxy.getType();
        return call().map(s -> BaseRequest.<T>parse(s, type).getData())
                .onErrorResumeNext((Throwable e) -> Observable.<T>error(ApiException.handle(e)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<String> call() {
        return Observable.<String>create(emitter -> {
            try {
                Call call = EasyHttp.getInstance().getOkHttpClient().newCall(request());
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    emitter.onNext(response.body().string());
                    emitter.onComplete();
                }
            } catch (Exception e) {
                // 已取消订阅时不再投递
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    private Request request() {
        String base = mBaseUrl == null || mBaseUrl.isEmpty() ? EasyHttp.getInstance().getBaseUrl() : mBaseUrl;
        if (base == null) {
            base = "";
        }
        if (base.endsWith("/") && mUrl.startsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return new Request.Builder()
                .url(base + mUrl)
                .headers(mHeaders.build())
                .tag(Boolean.class, mAccessToken)
                .post(requestBody())
                .build();
    }

    private static <T> ApiResult<T> parse(String body, Type type) throws ApiException {
        if (type == String.class) {
            ApiResult<T> whole = new ApiResult<>();
            whole.setData((T) body);
            return whole;
        }
        boolean cache = type instanceof ParameterizedType
                && ((ParameterizedType) type).getRawType() == CacheResult.class;
        Type dataType = cache ? ((ParameterizedType) type).getActualTypeArguments()[0] : type;
        ApiResult<Object> result = GSON.fromJson(body, TypeToken.getParameterized(ApiResult.class, dataType).getType());
        if (!result.isOk()) {
            throw new ApiException(Integer.parseInt(result.getCode()), result.getMsg(), null);
        }
        if (cache) {
            CacheResult<Object> cacheResult = new CacheResult<>();
            cacheResult.data = result.getData();
            result.setData(cacheResult);
        }
        return (ApiResult<T>) result;
    }
}
