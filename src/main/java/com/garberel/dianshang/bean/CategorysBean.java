/*
 * A top-level category with id and name as loaded, plus a selected flag that starts false;
 * toString prints all three.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 一级分类；selected 只在本地用来标记选中项
 */
public class CategorysBean extends BaseBean {
    private String id;
    private String name;
    /**
     * The only field with a setter, so selection can change while id and name stay fixed.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "CategorysBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", selected=" + selected +
                '}';
    }
}
