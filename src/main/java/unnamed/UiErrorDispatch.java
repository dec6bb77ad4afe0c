/*
 * Packs the code, message and detail into a Tencent UiError and delivers it synchronously through
 * the listener's onError callback.
 */
package unnamed;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class UiErrorDispatch {
    /** Tencent SDK 回调派发错误 */
    public static void dispatchError(int code, String msg, String detail, IUiListener listener) {
        listener.onError(new UiError(code, msg, detail));
    }
}
