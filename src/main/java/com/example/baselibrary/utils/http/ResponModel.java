/*
 * Holds a response's data, code and message. isSuccess compares the code with "000", and the
 * one-argument constructor fills in that code with a null message.
 */
package com.example.baselibrary.utils.http;

/**
 * 接口结果：数据和服务端的 code、msg；只给数据时视为成功
 */
public class ResponModel<T> {
    private static final String SUCCESS = "000";
    private final T data;
    private final String code;
    private final String msg;

    public ResponModel(T data) {
        this(data, SUCCESS, null);
    }

    public ResponModel(T data, String code, String msg) {
        this.data = data;
        this.code = code;
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        // Calling equals on the constant makes a null code count as a failure instead of throwing.
        return SUCCESS.equals(code);
    }
}
