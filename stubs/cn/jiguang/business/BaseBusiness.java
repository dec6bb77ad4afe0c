// Stand-in for the JCore SDK (push service, not rebuilt): base of the SDK's business modules.
package cn.jiguang.business;

import android.content.Context;

import org.json.JSONObject;

public abstract class BaseBusiness {
    public abstract String init(Context context);

    public abstract void doBusiness(Context context, String action);

    public abstract void report(Context context, String action);

    public abstract void handleEvent(String event, JSONObject jsonObject);

    public abstract boolean isBusinessEnable(Context context, String action);

    public abstract boolean isEnabled();
}
