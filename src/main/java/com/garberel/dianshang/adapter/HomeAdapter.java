/*
 * Builds the home page list from HomeMallModelBean sections. The constructor registers a provider
 * for each section layout, and getItemType maps each section to an item type. The mapping depends
 * on the section's style type, often on its show type, and sometimes on how many entries its datas
 * list holds.
 */
package com.garberel.dianshang.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.ui.fragment.home.provider.BaseHomeAdapter;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider1;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider10;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider10_1;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider10_3;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider10_4;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider10_5;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider10_6;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider2;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider3;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider3_1;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider4;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider5;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider6;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider7;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider8;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider9;
import com.garberel.dianshang.ui.fragment.home.provider.jili.HomeProvider8_1;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.StringBuilderStart;

public class HomeAdapter extends BaseHomeAdapter {
    private static String TAG = "HomeAdapter";
    /**
     * Kept from the constructor, which also hands it to the providers that take a fragment.
     */
    private Fragment mFragment;
    public static final int KEY_0 = 0;
    public static final int KEY_1 = 257;
    public static final int KEY_2 = 258;//小banner
    public static final int KEY_3 = 259;//新人购
    public static final int KEY_3_1 = 4145;//中轮播
    public static final int KEY_4 = 260;//牌子
    public static final int KEY_5 = 261;//	热卖单品 限时抢购
    public static final int KEY_6 = 262;
    public static final int KEY_7 = 264; //大轮播
    public static final int KEY_8 = 265; //喇叭

    public static final int KEY_9 = 272;

    public static final int KEY_10_1 = 273;
    public static final int KEY_10_3 = 275;
    public static final int KEY_10_4 = 277;
    public static final int KEY_10_5 = 278;
    public static final int KEY_10_6 = 279;
    public static final int KEY_8_1 = 276;

    public HomeAdapter(Fragment mFragment) {
        this.mFragment = mFragment;
        addItemProvider(new HomeProvider1());
        addItemProvider(new HomeProvider2());
        // HomeProvider3, 7, 8, 8_1, 9 and 3_1 receive the fragment; the other providers are
        // created without one.
        addItemProvider(new HomeProvider3(mFragment));
        addItemProvider(new HomeProvider4());
        addItemProvider(new HomeProvider5());
        addItemProvider(new HomeProvider6());
        addItemProvider(new HomeProvider7(mFragment));
        addItemProvider(new HomeProvider8(mFragment));

        addItemProvider(new HomeProvider8_1(mFragment));

        addItemProvider(new HomeProvider9(mFragment));


        addItemProvider(new HomeProvider10());
        addItemProvider(new HomeProvider10_1());
        addItemProvider(new HomeProvider10_3());

        addItemProvider(new HomeProvider10_4());
        addItemProvider(new HomeProvider10_5());

        addItemProvider(new HomeProvider3_1(mFragment));

        addItemProvider(new HomeProvider10_6());

    }

    /**
     * Returns -1 when datas is null or empty, or when no rule below matches; e.g. a
     * coupon_goods_v110 section with 5 entries gets -1.
     */
    @Override
    public int getItemType(@NotNull List<? extends HomeMallModelBean> data, int position) {
        HomeMallModelBean bean = data.get(position);
        // Logs the style type at debug level on every call.
        Log.d(TAG, StringBuilderStart.newBuilderFrom("getItemType: ").append(bean.getStyleType()).toString());
        if (bean.getDatas() != null && bean.getDatas().size() > 0) {
            if ("icon".equals(bean.getStyleType())) {
                return 	KEY_0;
            } else if ("coupon_goods_v110".equals(bean.getStyleType())) {
                // coupon_goods_v110 picks its type by entry count: 4 gives KEY_9, 3 gives KEY_10_1
                // and 2 gives KEY_1.
                if(bean.getDatas().size() == 4){
                    return 	KEY_9;
                }else if(bean.getDatas().size() == 3){
                    return KEY_10_1;
                }else  if(bean.getDatas().size() == 2){
                    return 	KEY_1;
                }
            } else if ("goods_area".equals(bean.getStyleType())) {
                if (bean.getDatas().size() > 0) {
                    // goods_area sections are told apart by show type (hot, new, brand_v110,
                    // recommend_buy); any other show type falls through to -1.
                    if ("hot".equals(bean.getShowType())) {
                        return KEY_5;//	热卖单品 限时抢购
                    } else if ("new".equals(bean.getShowType())) {
                        return KEY_3;//新人购
                    } else if ("brand_v110".equals(bean.getShowType())) {
                        return KEY_4;//牌子
                    } else if ("recommend_buy".equals(bean.getShowType())) {
                        return KEY_10_5;//推荐购买
                    }
                }
            } else if ("banner".equals(bean.getStyleType())) {
                // Banners map small to KEY_2, big to KEY_7 and middle to KEY_3_1; other show types
                // give -1.
                if ("small".equals(bean.getShowType())) {
                    return KEY_2;//小banner
                }else if ("big".equals(bean.getShowType())) {
                    return KEY_7; //大轮播
                }else if("middle".equals(bean.getShowType())){
                    return KEY_3_1;
                }
            } else if ("ad_bar".equals(bean.getStyleType())) {
                // ad_bar, banner_icon and diamond need only a non-empty datas list; their show
                // type and entry count are not checked.
                return KEY_8; //喇叭
            }else if("act_module".equals(bean.getStyleType())){
                // An act_module with exactly 3 entries shares KEY_10_1 with a 3-entry
                // coupon_goods_v110 section.
                if(bean.getDatas().size() == 3){
                    return 	KEY_10_1;
                }
            }else if(bean.getStyleType().equals("new_goods_try")){
                // new_goods_try accepts only 4 or 8 entries, and both counts map to KEY_10_3.
                if(bean.getDatas().size() == 8 || bean.getDatas().size() == 4){
                    return 	KEY_10_3;
                }
            }else if("banner_icon".equals(bean.getStyleType())){
                return 	KEY_8_1;
            }else if("diamond".equals(bean.getStyleType())){
                return  	KEY_10_4;
            }
        }
        return -1;
    }
}
