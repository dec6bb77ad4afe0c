// Stand-in for the QQ open SDK (sign-in/share service, not rebuilt): result listener of SDK calls.
package com.tencent.tauth;

public interface IUiListener {
    /**
     * The SDK's IUiListener also declares onComplete and onCancel; this stub has only onError.
     */
    void onError(UiError error);
}
