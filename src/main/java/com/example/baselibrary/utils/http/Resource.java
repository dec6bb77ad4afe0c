/*
 * Wraps one request outcome in one of four states, built only through the static factories, and
 * replays it to an OnHandleCallback. response turns a ResponModel into success or failure
 * according to its code.
 */
package com.example.baselibrary.utils.http;

/**
 * 放进 LiveData 的请求状态：加载中、成功、失败（服务端 code 不是成功）、异常；
 * 页面用 handler() 分发到对应回调
 */
public class Resource<T> {
    /**
     * State tags; handler treats any value other than the first three as ERROR.
     */
    private static final int LOADING = 0;
    private static final int SUCCESS = 1;
    private static final int FAILURE = 2;
    private static final int ERROR = 3;

    private final int state;
    private final T data;
    /**
     * Set only for FAILURE; 0 in every other state.
     */
    private final int code;
    private final String msg;
    private final Throwable error;

    private Resource(int state, T data, int code, String msg, Throwable error) {
        this.state = state;
        this.data = data;
        this.code = code;
        this.msg = msg;
        this.error = error;
    }

    public static <T> Resource<T> loading(String msg) {
        return new Resource<>(LOADING, null, 0, msg, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCESS, data, 0, null, null);
    }

    public static <T> Resource<T> response(ResponModel<T> model) {
        // The explicit type argument makes the failure branch's T match the success branch.
        return model.isSuccess() ? success(model.getData()) : Resource.<T>failure(model.getCode(), model.getMsg());
    }

    public static <T> Resource<T> failure(int code, String msg) {
        return new Resource<>(FAILURE, null, code, msg, null);
    }

    /** code 不是数字时按 -1 */
    public static <T> Resource<T> failure(String code, String msg) {
        int c;
        try {
            // "12" becomes 12, while "E1" or null becomes -1.
            c = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            c = -1;
        }
        return failure(c, msg);
    }

    public static <T> Resource<T> error(Throwable error) {
        return new Resource<>(ERROR, null, 0, null, error);
    }

    public void handler(OnHandleCallback<T> callback) {
        switch (state) {
            case LOADING:
                // LOADING returns early, so onCompleted runs only after a final success, failure
                // or error.
                callback.onLoading(msg);
                return;
            case SUCCESS:
                callback.onSuccess(data);
                break;
            case FAILURE:
                callback.onFailure(code, msg);
                break;
            default:
                callback.onError(error);
                break;
        }
        callback.onCompleted();
    }

    public interface OnHandleCallback<T> {
        void onLoading(String showMessage);

        void onSuccess(T data);

        void onFailure(int code, String msg);

        void onError(Throwable error);

        void onCompleted();

        /** 进度（目前没有请求发出进度） */
        void onProgress(int precent, long total);
    }
}
