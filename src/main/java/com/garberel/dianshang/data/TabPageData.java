/*
 * Bottom tab list. getTabPages never returns null, but its empty fallback is a new list on each
 * call, so edits to it are dropped.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.MainTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部 tab 配置（/route/app/tab/v1）
 */
public class TabPageData extends BaseBean {
    private List<MainTabBean> tabPages;

    public List<MainTabBean> getTabPages() {
        return tabPages == null ? new ArrayList<>() : tabPages;
    }
}
