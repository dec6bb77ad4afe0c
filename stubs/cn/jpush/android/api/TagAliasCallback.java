// Stand-in for the JPush SDK (push service, not rebuilt): callback of JPushInterface.setAliasAndTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
