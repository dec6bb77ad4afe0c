/*
 * Holds only an id and a keyword, so JSON made from it carries just those two fields.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 搜索框里轮播的热词（/route/search/box/v1）；点击时整条转成 JSON 交给搜索页
 */
public class SearchHotStringBean extends BaseBean {
    private String id;
    private String keyword;

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }
}
