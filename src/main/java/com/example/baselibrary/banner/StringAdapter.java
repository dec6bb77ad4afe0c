/*
 * Banner adapter that shows each CharSequence in a single-line TextView. The size and color given
 * at construction are applied when each holder is created, and bind only swaps the text.
 */
package com.example.baselibrary.banner;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 文字轮播（单行），字号 sp、颜色由调用方给出
 */
public class StringAdapter extends BannerAdapter<CharSequence, StringAdapter.TextHolder> {
    /**
     * Used as an sp value, so text scales with the user's font-size setting.
     */
    private final int mTextSize;
    /**
     * Must be a resolved color int, not a resource id, because it goes straight to
     * setTextColor(int).
     */
    private final int mTextColor;

    public StringAdapter(List<CharSequence> texts, int textSize, int textColor) {
        super(texts);
        mTextSize = textSize;
        mTextColor = textColor;
    }

    @Override
    public TextHolder onCreateHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine();
        // Text longer than the line is cut off with an ellipsis at the end instead of wrapping.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        textView.setTextColor(mTextColor);
        return new TextHolder(textView);
    }

    @Override
    public void onBindView(TextHolder holder, CharSequence text, int position, int size) {
        holder.textView.setText(text);
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TextHolder(TextView view) {
            super(view);
            textView = view;
        }
    }
}
