// Stand-in for RxEasyHttp (com.zhouyou.http, not served): a failed request. The code is the reply's code, or
// 1009 when the server cannot be reached, or 1001 for any other transport or parse failure.
package com.zhouyou.http.exception;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ApiException extends Exception {
    private static final int PARSE_ERROR = 1001;
    private static final int NETWORK_ERROR = 1009;
    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handle(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException
                || e instanceof NoRouteToHostException || e instanceof SocketTimeoutException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败，请检查网络", e);
        }
        return new ApiException(PARSE_ERROR, "数据请求失败", e);
    }
}
