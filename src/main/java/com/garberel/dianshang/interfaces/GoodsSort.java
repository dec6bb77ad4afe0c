/*
 * Callback that receives a sort code, plus a flag that decides whether goods reload right away.
 */
package com.garberel.dianshang.interfaces;

/**
 * 商品排序：isGet 为 true 时按新的排序重新加载
 */
public interface GoodsSort {
    void setSortType(int sortType, boolean isGet);
}
