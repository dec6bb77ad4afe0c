/*
 * Keeps a mutable page counter that starts at 1. nextPage increments it with no upper bound and
 * reset goes back to 1, so two nextPage calls make getPage return 3.
 */
package com.garberel.dianshang.help;

/**
 * 分页：页码从 1 开始；请求前读 getPage，加载更多前 nextPage，刷新前 reset
 */
public class PageInfo {
    private static final int FIRST_PAGE = 1;
    private int page = FIRST_PAGE;

    public int getPage() {
        return page;
    }

    public void nextPage() {
        page++;
    }

    public boolean isFirstPage() {
        return page == FIRST_PAGE;
    }

    public void reset() {
        page = FIRST_PAGE;
    }
}
