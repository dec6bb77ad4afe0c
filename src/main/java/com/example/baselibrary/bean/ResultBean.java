/*
 * Holds the outer envelope of an API reply: a top-level code and message plus a business sub-code
 * and sub-message. isOk judges success only by code.
 */
package com.example.baselibrary.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 接口返回的外层：code 为 "000" 时成功，业务错误看 subCode/subMsg
 */
public class ResultBean extends BaseBean {
    public static final String CODE_OK = "000";

    private String code;
    private String msg;
    private String subCode;
    private String subMsg;

    public boolean isOk() {
        // Calling equals on the constant means a null code reads as not ok instead of throwing.
        return CODE_OK.equals(code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }
}
