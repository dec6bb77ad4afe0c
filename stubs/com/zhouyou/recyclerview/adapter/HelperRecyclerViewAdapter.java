// Stand-in for EasyXRecyclerView's HelperRecyclerViewAdapter (not served): a list adapter over one
// item layout (the first of layoutIds) that hands each row to HelperBindData.
package com.zhouyou.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class HelperRecyclerViewAdapter<T> extends RecyclerView.Adapter<HelperRecyclerViewHolder> {
    protected Context mContext;
    protected List<T> mList;
    private final int[] mLayoutIds;

    public HelperRecyclerViewAdapter(List<T> data, Context context, int... layoutIds) {
        mList = data == null ? new ArrayList<T>() : data;
        mContext = context;
        mLayoutIds = layoutIds;
    }

    protected abstract void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, T item);

    public void setListAll(List<T> list) {
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addItemsToLast(List<T> list) {
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @NonNull
    @Override
    public HelperRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored and every row uses the first layout id, unlike the library, which
        // can pick among the layoutIds for each row.
        return new HelperRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutIds[0], parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HelperRecyclerViewHolder holder, int position) {
        HelperBindData(holder, position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
