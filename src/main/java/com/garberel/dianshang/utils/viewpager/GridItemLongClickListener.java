/*
 * Receives long presses; once one is set, GridViewPager reports those presses as handled.
 */
package com.garberel.dianshang.utils.viewpager;

/**
 * GridViewPager 格子长按，参数同 GridItemClickListener
 */
public interface GridItemLongClickListener {
    void click(int pos, int position, String text);
}
