/*
 * Wrapper around the popup list, with a setter so an edited list can be stored back.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.SelfendBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义弹窗列表
 */
public class SelfendData extends BaseBean {
    private List<SelfendBean> customPopList;

    // 不返回 null；改动返回的空列表后需调用 setCustomPopList 保存
    public List<SelfendBean> getCustomPopList() {
        // The fallback is a new list on every call: two calls on an empty object return two
        // different lists.
        return customPopList == null ? new ArrayList<>() : customPopList;
    }

    public void setCustomPopList(List<SelfendBean> customPopList) {
        this.customPopList = customPopList;
    }
}
