// Stand-in for RxEasyHttp (com.zhouyou.http, not served): the reply envelope; code "000" is success.
package com.zhouyou.http.model;

public class ApiResult<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isOk() {
        // In the library the code is an int, and 0 means success.
        return "000".equals(code);
    }
}
