/*
 * Sets up the process on start in a fixed order: global context first, then router groups, then
 * the router, then the network client. The base URL comes from a manifest meta-data entry and is
 * fed to both UrlHelp and EasyHttp. Router groups are found by their generated class names and
 * registered one by one; a group that fails to load is only logged.
 */
package com.garberel.dianshang;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.interceptor.CustomSignInterceptor;
import com.zhouyou.http.EasyHttp;

/**
 * Application：全局上下文、路由表、网络请求的初始化
 */
public class App extends Application {
    private static final String TAG = "App";

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that anything started below can already reach the application context
        // through AppCache.
        AppCache.setContext(this);
        // 路由表按类名登记（不靠扫描 dex）；arouter 组里是 ARouter 自己的拦截/注入服务，须在 init 前登记
        addRouteGroup("arouter");
        addRouteGroup("apps");
        ARouter.init(this);

        // A missing package ends in IllegalStateException from getMetaData, so start-up stops here
        // rather than running without a base URL.
        String baseUrl = getMetaData("API_BASE_URL");
        UrlHelp.setBsseUrl(baseUrl);
        EasyHttp.init(this);
        // Every request goes through CustomSignInterceptor, because it is added on the shared
        // EasyHttp instance.
        EasyHttp.getInstance().setBaseUrl(baseUrl).addInterceptor(new CustomSignInterceptor());
    }

    // 请求头 systemData
    public static String getHttpHeads(Context context) {
        // Only forwards to InsertHelp with the given context.
        return InsertHelp.getHttpHeads(context);
    }

    /**
     * Builds the generated class name from the group, e.g. "apps" gives ARouter$$Group$$apps,
     * creates it by reflection and adds it to the routing table.
     */
    private void addRouteGroup(String group) {
        try {
            LogisticsCenter.addRouteGroupDynamic(group, (IRouteGroup) Class.forName(
                    "com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).newInstance());
        } catch (Exception e) {
            // Any failure (missing class, failed cast, failed construction) is logged and skipped,
            // so start-up goes on without that group.
            Log.e(TAG, "route group " + group, e);
        }
    }

    private String getMetaData(String key) {
        try {
            return getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
