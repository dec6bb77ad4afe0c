// Stand-in for EasyXRecyclerView's HelperRecyclerViewHolder (not served): a ViewHolder with setText.
package com.zhouyou.recyclerview.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class HelperRecyclerViewHolder extends RecyclerView.ViewHolder {

    public HelperRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The library's holder has many more view setters than this single setText.
     */
    public HelperRecyclerViewHolder setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
