/*
 * Draws the flash-sale session tabs with start time and status text. One tab index is marked as
 * selected with white text on the accent colour, and the rest get dark text on white. setSelected
 * stores the index and redraws all tabs.
 */
package com.garberel.dianshang.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.TabsBean;
import com.garberel.dianshang.databinding.ItemHomeFragmentMsTabBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 秒杀场次 tab：开始时间和状态（0 即将开始 1 抢购中 2 已结束），选中的一场标红
 */
public class MsTabAdapter extends BaseQuickAdapter<TabsBean.Tab, BaseDataBindingHolder<ItemHomeFragmentMsTabBinding>> {
    private static final String[] STATUS = {"即将开始", "抢购中", "已结束"};
    /**
     * -1 means no tab is selected, since no position equals it.
     */
    private int selected = -1;

    public MsTabAdapter() {
        super(R.layout.item_home_fragment_ms_tab);
    }

    public void setSelected(int selected) {
        this.selected = selected;
        // Redraws every tab, so the old and the new selection both repaint.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemHomeFragmentMsTabBinding> holder, TabsBean.Tab tab) {
        ItemHomeFragmentMsTabBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        // Compares the tab's position in the data list with the stored index.
        boolean isSelected = getItemPosition(tab) == selected;
        binding.tvTime.setText(tab.getStartTime());
        // A status outside 0 to 2 falls back to the tab's own title.
        binding.tvStatus.setText(tab.getStatus() >= 0 && tab.getStatus() < STATUS.length ? STATUS[tab.getStatus()] : tab.getTitle());
        // One colour is used for both lines: white when selected, dark otherwise.
        int color = ContextCompat.getColor(getContext(), isSelected ? R.color.white : R.color.tv_c_3);
        binding.tvTime.setTextColor(color);
        binding.tvStatus.setTextColor(color);
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), isSelected ? R.color.colorAccent : R.color.white));
    }
}
