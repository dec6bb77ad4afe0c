/*
 * Generic paged-list base. Subclasses fix T and may override getData.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表的一页：data 为本页条目，hasNext 表示还有下一页
 */
public class BaseDataMolder<T> extends BaseBean {
    private List<T> data;
    private boolean hasNext;

    public List<T> getData() {
        // A missing list yields a fresh empty ArrayList that is not stored, so adding to it does
        // not change this page.
        return data == null ? new ArrayList<>() : data;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
