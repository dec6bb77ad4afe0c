package com.garberel.dianshang.help;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.bean.WishListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 心愿单：存在本机，每个用户一份；同一期的同一商品再加入时份数累加
 */
public class WishHelp {

    public static List<WishListBean> getList() {
        List<WishListBean> list = new Gson().fromJson(PrefUtils.getString(key(), "[]"),
                new TypeToken<List<WishListBean>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    // 没给份数按 1 份算
    public static void add(WishListBean bean) {
        List<WishListBean> list = getList();
        int number = Math.max(bean.getNumber(), 1);
        WishListBean old = find(list, bean);
        if (old == null) {
            bean.setNumber(number);
            list.add(bean);
        } else {
            old.setNumber(old.getNumber() + number);
        }
        save(list);
    }

    // 改了份数等，按同一期同一商品替换
    public static void upData(WishListBean bean) {
        List<WishListBean> list = getList();
        WishListBean old = find(list, bean);
        if (old != null) {
            list.set(list.indexOf(old), bean);
            save(list);
        }
    }

    private static WishListBean find(List<WishListBean> list, WishListBean bean) {
        for (WishListBean item : list) {
            if (Objects.equals(item.getGoodsId(), bean.getGoodsId()) && Objects.equals(item.getPeriodsId(), bean.getPeriodsId())) {
                return item;
            }
        }
        return null;
    }

    private static void save(List<WishListBean> list) {
        PrefUtils.putString(key(), new Gson().toJson(list));
    }

    private static String key() {
        return "wishList_" + AppCache.getUserId();
    }
}
