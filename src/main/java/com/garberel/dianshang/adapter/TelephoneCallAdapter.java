/*
 * Binds the cells of a phone keypad from strings. "type1" is a blank transparent cell that
 * swallows touches, "type2" shows the call button image, "type3" shows the numpad icon, and any
 * other string appears as a key label on the standard key background. Clicks are left to the
 * adapter's item listeners.
 */
package com.garberel.dianshang.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;

import org.jetbrains.annotations.NotNull;

public class TelephoneCallAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TelephoneCallAdapter() {
        super(R.layout.item_telephone_call);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
        if ("type1".equals(s)) {
            baseViewHolder.getView(R.id.tv_content).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes every touch, so the blank cell gives no press
                    // feedback and fires no click.
                    return true;
                }
            });
            baseViewHolder.setBackgroundColor(R.id.tv_content, ContextCompat.getColor(getContext(), R.color.transparent)).setText(R.id.tv_content, "");
        } else if ("type2".equals(s)) {
            baseViewHolder.setBackgroundResource(R.id.tv_content, R.drawable.ic_telephone_call).setText(R.id.tv_content, "");
        } else if ("type3".equals(s)) {
            baseViewHolder.setBackgroundResource(R.id.tv_content, R.drawable.ic_telephone_numpad).setText(R.id.tv_content, "");
        } else {
            baseViewHolder.setBackgroundResource(R.id.tv_content, R.drawable.shape_item_telephone_call_bg).setText(R.id.tv_content, s);

        }

    }
}
