/*
 * Feeds hot-search keywords into a Banner carousel. The constructor fixes the text size and color,
 * onCreateHolder builds one full-size single-line TextView per page using them, and onBindView
 * writes each bean's keyword into that view.
 */
package com.garberel.dianshang.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.baselibrary.banner.StringAdapter;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 搜索框里轮播的热词（单行文字，字号 sp、颜色由调用方给出）
 */
public class SearchStringAdapter extends BannerAdapter<SearchHotStringBean, StringAdapter.TextHolder> {
    /**
     * Size in sp, applied with COMPLEX_UNIT_SP so it follows the user's font scale; for example,
     * 14 means 14sp, not 14px.
     */
    private final float mTextSize;
    /**
     * A packed color int, passed unchanged to setTextColor.
     */
    private final int mTextColor;

    public SearchStringAdapter(List<SearchHotStringBean> datas, float textSize, int textColor) {
        super(datas);
        mTextSize = textSize;
        mTextColor = textColor;
    }

    @Override
    public StringAdapter.TextHolder onCreateHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Fills the whole banner page so that CENTER_VERTICAL centres the text within the full
        // slot height.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine();
        // Long keywords end in an ellipsis rather than wrapping, because setSingleLine allows no
        // second line.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        textView.setTextColor(mTextColor);
        return new StringAdapter.TextHolder(textView);
    }

    @Override
    public void onBindView(StringAdapter.TextHolder holder, SearchHotStringBean data, int position, int size) {
        // position and size are unused, so every page binds the same way.
        holder.textView.setText(data.getKeyword());
    }
}
