/*
 * An immutable event carrying a list type and a scrolled height; both fields are final and set
 * once in the constructor.
 */
package com.garberel.dianshang.bean;

/**
 * EventBus 事件：列表滚动了 height（type 0 为首页商品流），首页据此收起浮标
 */
public class BarLayoutHeightBean {
    private final int type;
    private final int height;

    public BarLayoutHeightBean(int type, int height) {
        this.type = type;
        this.height = height;
    }

    public int getType() {
        return type;
    }

    public int getHeight() {
        return height;
    }
}
