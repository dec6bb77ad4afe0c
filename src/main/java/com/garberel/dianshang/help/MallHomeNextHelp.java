/*
 * Turns a configured DatasBean into navigation. dataType picks the kind of target and dataVal
 * gives the id or path, and pages are opened through ActivityUtils routes. A null bean or null
 * type returns at once, and an unknown type reaches default and does nothing. Most branches skip
 * an empty value, but the category and coupon-detail branches fall back to a list page instead.
 */
package com.garberel.dianshang.help;

import android.content.Context;
import android.text.TextUtils;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.bean.HomeMallModelBean;

/**
 * 服务端配置的跳转（首页模块、浮标、弹窗）：按 dataType 打开 dataVal 指向的页面，未知类型不处理
 */
public class MallHomeNextHelp {

    public static void onItemListClick(Context context, HomeMallModelBean.DatasBean bean) {
        if (bean == null || bean.getDataType() == null) {
            return;
        }
        String val = bean.getDataVal();
        // The string switch matches case-sensitively, so "H5" lands in default.
        switch (bean.getDataType()) {
            case "h5"://H5 页面，相对路径补域名
                if (!TextUtils.isEmpty(val)) {
                    ActivityUtils.startWebViewActivity(val, bean.getTitle());
                }
                break;
            case "mall_goods_detail"://商品详情
                if (!TextUtils.isEmpty(val)) {
                    // The value is appended as-is: "123" becomes
                    // "/apps/CommonGoodDetailActivity?id=123", without URL encoding.
                    ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + val, false);
                }
                break;
            case "scCategory1"://分类（一级类目），分类页按 LMID 选中
            case "sc_category":
                if (!TextUtils.isEmpty(val)) {
                    PrefUtils.setLMID(val);
                    ActivityUtils.showActivity("/apps/ClassifyActivity?id=" + val, false);
                } else {
                    // With an empty value the stored LMID is left unchanged, so the category page
                    // opens with whatever was saved earlier.
                    ActivityUtils.showActivity("/apps/ClassifyActivity", false);
                }
                break;
            case "sc_coupon"://优惠券商品列表
                // This branch ignores dataVal and uses only the bean's title.
                ActivityUtils.startHomeModuleListActivity(4, bean.getTitle(), "", false);
                break;
            case "sc_coupon_detail"://优惠券详情
                if (!TextUtils.isEmpty(val)) {
                    ActivityUtils.showActivity("/apps/ContentDetailsActivity?id=" + val, false);
                } else {
                    // Without an id, this uses the same list route as sc_coupon.
                    ActivityUtils.startHomeModuleListActivity(4, bean.getTitle(), "", false);
                }
                break;
            case "app_page"://原生页面路径 /apps/...
                if (!TextUtils.isEmpty(val)) {
                    // The value is used verbatim as the route path.
                    ActivityUtils.showActivity(val, false);
                }
                break;
            default:
                break;
        }
    }
}
