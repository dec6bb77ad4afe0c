/*
 * Sort tab model whose reported id depends on its arrow state. child is the only mutable field and
 * is toggled to switch direction.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 分类页排序 tab；showImage 的 tab（价格）带上下箭头，child 为 true 时是上箭头（升序）
 */
public class TabBean extends BaseBean {
    private int id;
    private String title;
    private boolean showImage;
    private boolean child;

    // 最后一个参数分类页未用
    public TabBean(int id, String title, boolean showImage, boolean child, int count) {
        this.id = id;
        this.title = title;
        this.showImage = showImage;
        this.child = child;
    }

    // 价格 tab：升序 4，降序 5（即构造时的 id）
    public int getId() {
        // A price tab built with id 5 reports 5 while child is false and 4 after setChild(true). A
        // tab without showImage always reports its own id.
        return showImage && child ? 4 : id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public boolean isChild() {
        return child;
    }

    public void setChild(boolean child) {
        this.child = child;
    }
}
