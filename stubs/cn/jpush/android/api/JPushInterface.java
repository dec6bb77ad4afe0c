// Stand-in for the JPush SDK (push service, not rebuilt): no push connection; init is logged and
// alias requests are answered at once with success (code 0).
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.helper.Logger;

public class JPushInterface {
    public static void init(Context context) {
        Logger.d("JPushInterface", "init " + context.getPackageName());
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        Logger.d("JPushInterface", "setAliasAndTags alias=" + alias);
        if (callback != null) {
            // The callback runs on the calling thread before this returns, whereas JPush answers
            // later, asynchronously.
            callback.gotResult(0, alias, tags);
        }
    }
}
