/*
 * Immutable event carrying pid and pos, fixed at construction, with no checks for a null pid or a
 * negative pos.
 */
package com.garberel.dianshang.event;

/**
 * EventBus 消息：规格弹窗里选中了某组规格（pid）的第 pos 个值
 */
public class ProductEventActivity {
    private final String pid;
    private final int pos;

    public ProductEventActivity(String pid, int pos) {
        this.pid = pid;
        this.pos = pos;
    }

    public String getPid() {
        return pid;
    }

    public int getPos() {
        return pos;
    }
}
