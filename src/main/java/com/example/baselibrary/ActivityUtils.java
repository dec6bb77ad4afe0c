/*
 * Every screen switch becomes an ARouter route. Most entry points build a Uri with query
 * parameters through uri and pass it to navigation, which applies the login gate and then either
 * starts for a result from an Activity or does a plain start from the application context.
 * startMain, startNewUserDialogActivity3 and the sign-in redirect build a Postcard directly so
 * they can carry flags, a Bundle, a Serializable or a Parcelable; none of them goes through the
 * login gate.
 */
package com.example.baselibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.bean.DialogBean3;

/**
 * 页面跳转（ARouter）。路径可带参数 "/apps/X?k=v&..."，参数按路由表声明的类型放进 Intent；
 * needLogin 且未登录时先去登录页，原目标作为 "uri" 参数带过去，登录后由登录页继续跳转
 */
public class ActivityUtils {
    public static final String SIGN_IN = "/apps/SignInActivity";

    public static void showActivity(String path) {
        showActivity(path, false);
    }

    public static void showActivity(String path, boolean needLogin) {
        showActivity(path, needLogin, null, -1);
    }

    public static void showActivity(String path, boolean needLogin, Activity activity, int requestCode) {
        // Uri.parse keeps any query already in path, so "/apps/X?id=3" reaches ARouter with id as
        // a parameter. A non-null activity starts the target for a result with requestCode.
        navigation(Uri.parse(path), needLogin, activity, requestCode);
    }

    // H5 页面：相对路径 "/mall/..." 补上域名
    public static void startWebViewActivity(String url) {
        startWebViewActivity(url, "", false);
    }

    public static void startWebViewActivity(String url, boolean needLogin) {
        startWebViewActivity(url, "", needLogin);
    }

    public static void startWebViewActivity(String url, String title) {
        startWebViewActivity(url, title, false);
    }

    private static void startWebViewActivity(String url, String title, boolean needLogin) {
        if (url != null && url.startsWith("/")) {
            // Example: "/mall/a" gets the base url put in front; absolute urls pass unchanged. The
            // default title "" is non-null, so it is still sent as an empty title parameter.
            url = UrlHelp.getBsseUrl() + url;
        }
        navigation(uri("/apps/WebActivity", "url", url, "title", title), needLogin, null, -1);
    }

    // 主页，type/bundle 由 MainActivity 的 onNewIntent/onCreate 读取
    public static void startMain() {
        startMain(0, null);
    }

    public static void startMain(int type) {
        startMain(type, null);
    }

    public static void startMain(int type, Bundle bundle) {
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and finishes the activities
        // above it, instead of creating a second one.
        Postcard postcard = build("/apps/MainActivity")
                .withInt("type", type)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (bundle != null) {
            postcard.withBundle("bundle", bundle);
        }
        postcard.navigation(AppCache.getContext());
    }

    public static void startTabActivity(int type) {
        startTabActivity(type, 0);
    }

    public static void startTabActivity(int type, int page) {
        navigation(uri("/apps/TabActivity", "type", type, "page", page), false, null, -1);
    }

    public static void startSignIn() {
        startSignIn(0);
    }

    public static void startSignIn(int type) {
        // Never login-gated, since the target is the login page itself.
        navigation(uri(SIGN_IN, "type", type), false, null, -1);
    }

    public static void startHomeModuleListActivity(int type, String title, String id, boolean needLogin) {
        navigation(uri("/apps/HomeModuleLisActivity", "type", type, "title", title, "id", id), needLogin, null, -1);
    }

    public static void startHomeSearch(int type, String content, String source, boolean needLogin) {
        navigation(uri("/apps/HomeSearchActivity", "type", type, "content", content, "source", source), needLogin, null, -1);
    }

    public static void startNewUserDialogActivity2(int type, String title, String path, String content) {
        navigation(uri("/apps/NewUserDialogActivity2", "type", type, "title", title, "path", path, "content", content), false, null, -1);
    }

    public static void startNewUserDialogActivity3(DialogBean3 bean) {
        // Uses a Postcard because a Serializable bean can't be written into a query string.
        build("/apps/NewUserDialog3Activity").withSerializable("data", bean).navigation(AppCache.getContext());
    }

    // 参数编码进 query，ARouter 解析时再解码（url 里的 & 也随之编码，不用 WebActivity 的 U+9F7E 占位）
    private static Uri uri(String path, Object... keyValues) {
        Uri.Builder builder = Uri.parse(path).buildUpon();
        // keyValues must alternate a String key and a value, with an even count; an odd count
        // throws ArrayIndexOutOfBoundsException. Example: uri("/apps/TabActivity", "type", 2,
        // "page", 0) gives "/apps/TabActivity?type=2&page=0".
        for (int i = 0; i < keyValues.length; i += 2) {
            // Null values are dropped, so the target sees that parameter as absent.
            if (keyValues[i + 1] != null) {
                builder.appendQueryParameter((String) keyValues[i], String.valueOf(keyValues[i + 1]));
            }
        }
        return builder.build();
    }

    private static void navigation(Uri uri, boolean needLogin, Activity activity, int requestCode) {
        if (needLogin && !AppCache.isLogin()) {
            // The full target Uri, parameters included, travels as a Parcelable; activity and
            // requestCode are not carried over.
            build(SIGN_IN).withParcelable("uri", uri).navigation(AppCache.getContext());
        } else if (activity != null) {
            ARouter.getInstance().build(uri).greenChannel().navigation(activity, requestCode);
        } else {
            ARouter.getInstance().build(uri).greenChannel().navigation(AppCache.getContext());
        }
    }

    // 应用没有拦截器，走绿色通道：不经拦截器服务，直接在当前线程跳转
    private static Postcard build(String path) {
        return ARouter.getInstance().build(path).greenChannel();
    }
}
