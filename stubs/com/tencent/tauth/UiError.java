// Stand-in for the QQ open SDK (sign-in/share service, not rebuilt): an error passed to IUiListener.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int code, String msg, String detail) {
        errorCode = code;
        errorMessage = msg;
        errorDetail = detail;
    }
}
