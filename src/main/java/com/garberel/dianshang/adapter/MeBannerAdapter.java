/*
 * Shows the "Mine" page tool entries as swipeable pages of five cells. Each banner item is a page
 * number string, and the shared entry list decides what each cell shows. A cell tap passes the
 * entry's index in that list to the listener.
 */
package com.garberel.dianshang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MeFunctionBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * “我的”页常用工具：每页 5 个入口，页号（"0"、"1"…）为 banner 数据；点击回传该入口在 list 里的下标
 */
public class MeBannerAdapter extends BannerAdapter<String, MeBannerAdapter.PageHolder> {
    /**
     * Both the number of cells built per page and the step between page starts.
     */
    private static final int PAGE_SIZE = 5;
    private final List<MeFunctionBean> mList;
    private OnClickListener<Integer> mListener;

    public MeBannerAdapter(List<String> pages, List<MeFunctionBean> list) {
        super(pages);
        mList = list;
    }

    public void setListener(OnClickListener<Integer> listener) {
        mListener = listener;
    }

    @Override
    public PageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each page is one horizontal row of five cells with equal weight, built once and reused
        // across binds.
        LinearLayout page = new LinearLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < PAGE_SIZE; i++) {
            View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_banner, page, false);
            // Width 0 with weight 1 splits the row evenly among the five cells.
            page.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return new PageHolder(page);
    }

    @Override
    public void onBindView(PageHolder holder, String data, int position, int size) {
        // The page string must parse as an integer, or NumberFormatException is thrown; e.g. "1"
        // starts at index 5.
        int start = Integer.parseInt(data) * PAGE_SIZE;
        for (int i = 0; i < PAGE_SIZE; i++) {
            View cell = holder.page.getChildAt(i);
            int index = start + i;
            // E.g. with 7 entries page "1" shows indices 5 and 6, and cells for 7 to 9 are hidden.
            if (index >= mList.size()) {
                // 最后一页不满 5 个：空位留着占宽
                cell.setVisibility(View.INVISIBLE);
                // Clears the listener left from an earlier bind, so a hidden cell cannot fire.
                cell.setOnClickListener(null);
                continue;
            }
            MeFunctionBean bean = mList.get(index);
            cell.setVisibility(View.VISIBLE);
            ((TextView) cell.findViewById(R.id.tv_title)).setText(bean.getTitle());
            MyImageLoader.getBuilder().load(bean.getMenuImgUrl()).into((ImageView) cell.findViewById(R.id.iv_icon)).show();
            // Captures this cell's index, so the listener gets the position in the full list, not
            // in the page.
            cell.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.listener(index);
                }
            });
        }
    }

    /**
     * Keeps the page layout so binds can reach its five cells by index.
     */
    public static class PageHolder extends RecyclerView.ViewHolder {
        public LinearLayout page;

        public PageHolder(LinearLayout view) {
            super(view);
            page = view;
        }
    }
}
