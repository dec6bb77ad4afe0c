/*
 * Draws the spec picker, one row per spec group with its name and a row of value chips. The
 * selected value of each group is read from the map set by setMap, keyed by group id and holding
 * the value index. Tapping a chip records a click event, posts the group id and index over
 * EventBus, and asks the row to redraw. The page that receives the event is expected to update the
 * shared map, which the redraw then reads.
 */
package com.garberel.dianshang.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.utils.DisplayUtil;
import com.garberel.dianshang.R;
import com.garberel.dianshang.event.ProductEventActivity;
import com.garberel.dianshang.ui.market.model.ListProductSpecModel;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 规格弹窗：每行一组规格（名称 + 可选值），点选的值通过 EventBus 发给商品详情页
 */
public class ProductSelectSpecAdapter extends BaseQuickAdapter<ListProductSpecModel, BaseViewHolder> {
    //商品 ID，点选上报用
    private String mGoodId;
    /**
     * 详情页的选中记录：规格组 id -> 选中值的下标
     */
    private Map<String, Integer> mMap;

    /**
     * The layout must contain tv_spec_name and ll_spec_values, which convert looks up.
     */
    public ProductSelectSpecAdapter(int layoutResId, List<ListProductSpecModel> data) {
        super(layoutResId, data);
    }

    public void setGoodId(String goodId) {
        mGoodId = goodId;
    }

    public void setMap(Map<String, Integer> map) {
        // Keeps the caller's map itself, not a copy, so changes the caller makes show up on the
        // next bind.
        mMap = map;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ListProductSpecModel item) {
        holder.setText(R.id.tv_spec_name, item.getpName());
        LinearLayout values = holder.getView(R.id.ll_spec_values);
        // Chips are built again on each bind; clearing first keeps recycled rows from piling up
        // old chips.
        values.removeAllViews();
        // Without a map or an entry for this group, no chip is marked.
        Integer selected = mMap == null ? null : mMap.get(item.getpId());
        // 8dp is the side padding and right margin; the top and bottom padding are half of it,
        // 4dp.
        int padding = DisplayUtil.dp2px(getContext(), 8);
        for (int i = 0; i < item.getPvValue().size(); i++) {
            final int pos = i;
            // Unboxes the stored index; e.g. a stored 1 marks the second chip.
            boolean isSelected = selected != null && selected == i;
            TextView tv = new TextView(getContext());
            tv.setText(item.getPvValue().get(i).getPvValue());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding, padding / 2, padding, padding / 2);
            tv.setSelected(isSelected);
            tv.setTextColor(ContextCompat.getColor(getContext(), isSelected ? R.color.colorAccent : R.color.tv_c_9));
            tv.setBackgroundResource(isSelected ? R.drawable.shape_wish_ll_line_bg : R.drawable.shape_qianhui_ll_line_bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = padding;
            values.addView(tv, lp);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> objectMap = new HashMap<>();
                    objectMap.put("eventType", "c");
                    objectMap.put("pageCode", "ym_sc_sp_xq");
                    objectMap.put("clickCode", "ck_sc_sp_gg");
                    // The goods id from setGoodId is sent with the click record and is null if it
                    // was never set.
                    objectMap.put("pageDataId", mGoodId);
                    InsertHelp.insert(getContext(), objectMap);
                    // 详情页收到后记入选中记录，这里按新的选中重画本行
                    EventBus.getDefault().post(new ProductEventActivity(item.getpId(), pos));
                    // Rebinds this row, so it shows whatever the map holds by then.
                    notifyItemChanged(holder.getBindingAdapterPosition());
                }
            });
        }
    }
}
