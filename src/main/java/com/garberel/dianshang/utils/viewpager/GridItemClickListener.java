/*
 * Receives taps from GridViewPager, which only calls it for cells that hold an item.
 */
package com.garberel.dianshang.utils.viewpager;

/**
 * GridViewPager 格子点击：pos 页码，position 在全部条目里的位置，text 条目标题
 */
public interface GridItemClickListener {
    void click(int pos, int position, String text);
}
