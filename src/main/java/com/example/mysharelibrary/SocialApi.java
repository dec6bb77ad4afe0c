/*
 * Shares a link to WeChat as a webpage message, with the target scene passed in by the caller.
 * Each call builds an API handle from the app id in AppCache and registers the app. It then wraps
 * the bean's url, title and content in a message and sends it.
 */
package com.example.mysharelibrary;

import android.content.Context;

import com.example.baselibrary.AppCache;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享到微信：链接以网页消息发给好友（WXSceneSession）或朋友圈（WXSceneTimeline）
 */
public class SocialApi {

    // 微信收下请求时返回 true
    public boolean shareToWeixin(Context context, ShareBean bean, int scene) {
        // A new handle is created and registered on every call, so nothing is kept between shares.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppCache.getWxAppid());
        api.registerApp(AppCache.getWxAppid());
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(bean.getUrl()));
        message.title = bean.getTitle();
        message.description = bean.getContent();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time makes the transaction tag differ between calls, so replies can be told
        // apart.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // The scene passes straight through; the caller picks friend chat or timeline.
        req.scene = scene;
        // The result only says whether the request was handed over, not whether the share
        // finished.
        return api.sendReq(req);
    }
}
