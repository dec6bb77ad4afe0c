/*
 * The home page modules, kept in server order.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页（/route/home/page/v1）：按顺序排好的模块
 */
public class HomeMallData extends BaseBean {
    private List<HomeMallModelBean> data;

    // 不返回 null；HomeFragment 会从这个列表里移除不画成行的模块
    public List<HomeMallModelBean> getData() {
        if (data == null) {
            // Stores the new empty list, so later removals or additions by callers stay on this
            // object, unlike the throwaway list in BaseDataMolder.
            data = new ArrayList<>();
        }
        return data;
    }
}
