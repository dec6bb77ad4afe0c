/*
 * Sends wish-list changes as JSON POST requests to the lottery endpoints. Each request goes to the
 * base URL with a systemData header. add, upData and delete all go through submit with goodsId,
 * number and an add flag, and delete sends number 0. submit discards both the result and any
 * error, so the current list is only seen through sync.
 */
package com.garberel.dianshang.help;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.App;
import com.garberel.dianshang.bean.WishListBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;

import unnamed.PostJsonRequester;

/**
 * 心愿单：存在服务端，每个用户一份（doSubmit 加入、改份数、删除，doSync 取回最新的期次和进度）
 */
public class WishHelp {

    // 同一商品再加入时份数累加，没给份数按 1 份算
    public static void add(WishListBean bean) {
        // For example, a number of 0 or -2 is sent as 1, and 3 stays 3.
        submit(bean.getGoodsId(), Math.max(bean.getNumber(), 1), true);
    }

    // 改成 bean 的份数
    public static void upData(WishListBean bean) {
        // No clamping here, so a number of 0 sends the same request as delete.
        submit(bean.getGoodsId(), bean.getNumber(), false);
    }

    public static void delete(WishListBean bean) {
        submit(bean.getGoodsId(), 0, false);
    }

    public static void sync(SimpleCallBack<List<WishListBean>> callBack) {
        // Sends an empty body. The caller's callback receives the list or the error.
        post(UrlHelp.Lottery.doSync, new HashMap<>()).execute(callBack);
    }

    private static void submit(String goodsId, int number, boolean add) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("number", number);
        map.put("add", add);
        // Both callbacks are empty, so a failed submit leaves the caller unaware until the next
        // sync.
        post(UrlHelp.Lottery.doSubmit, map).execute(new SimpleCallBack<List<WishListBean>>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(List<WishListBean> list) {
            }
        });
    }

    private static PostRequest post(String path, HashMap<String, ?> map) {
        PostRequest request = HttpManager.post(path).baseUrl(UrlHelp.getBsseUrl());
        // Headers are rebuilt by App.getHttpHeads for every request, so a login or sign-out
        // between calls shows up in the next one.
        return PostJsonRequester.<PostRequest>postJsonMap(map, request).headers("systemData", App.getHttpHeads(AppCache.getContext()));
    }
}
