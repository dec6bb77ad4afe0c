// Stand-in for the 7moor customer-service SDK (service not rebuilt): there is no chat server, so init succeeds
// at once and opening the chat only says that it is not available.
package com.m7.imkfsdk;

import android.app.Activity;
import android.widget.Toast;

import com.moor.imkf.InitListener;

public class KfStartHelper {
    private final Activity mActivity;

    public KfStartHelper(Activity activity) {
        mActivity = activity;
    }

    /** Opens the chat. */
    public void initSdkChat(String appSource, String userName, String userId) {
        Toast.makeText(mActivity, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }

    /** Signs the user in to the SDK without opening the chat. */
    public void initSdkChat(String appSource, String userName, String userId, InitListener listener) {
        listener.oninitSuccess();
    }
}
