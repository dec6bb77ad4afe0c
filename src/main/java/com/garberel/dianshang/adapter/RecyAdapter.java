/*
 * Binds goods cards (image, name, title, price) in a list that repeats its data endlessly once it
 * holds more than one item. In that case getItemCount reports Integer.MAX_VALUE. Both binding and
 * the click handler map each adapter position back into the data with position modulo the data
 * size. Clicks go to the OnItemClickListener set from outside.
 */
package com.garberel.dianshang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.DisplayUtil;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.List;

/**
 * 新品上市
 */
public class RecyAdapter extends RecyclerView.Adapter<RecyAdapter.ViewHolder> {
    private Context context;
    private List<HomeMallModelBean.DatasBean> datas;

    public RecyAdapter(Context context, List<HomeMallModelBean.DatasBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_product, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Each card is half the parent width minus 12dp; e.g. a 1080px parent where 12dp is 36px
        // gives 540 - 36 = 504px.
        int width = parent.getWidth() / 2 - DisplayUtil.dp2px(context, 12.0F);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        return holder;
    }

    @Override
    public int getItemCount() {
        // Two or more items report an effectively endless count, so the list keeps scrolling
        // around; one item reports 1.
        return datas != null && datas.size() > 1 ? Integer.MAX_VALUE : datas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The tag holds the raw adapter position, not the wrapped data index.
        holder.itemView.setTag(position);
        // Wraps the position onto the data, e.g. with 3 items position 7 binds item 7 % 3 = 1.
        HomeMallModelBean.DatasBean datasBean = datas.get(position % datas.size());
        HomeMallModelBean.GoodInfo goodInfo = datasBean.getGoodInfo();
        Glide.with(context).load(goodInfo.getGoodsImg()).into(holder.imageView);
        holder.nameView.setText(goodInfo.getGoodsName());
        holder.remarkView.setText(datasBean.getTitle());
        holder.priceView.setText("¥" + MyUtils.getDoubleString(goodInfo.getSalePrice()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the wrapped data index. setOnItemClickListener must be called
                // before any click, because the listener is called without a null check.
                onItemClickListener.onItemClick(holder.itemView, position % datas.size());
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;
        public TextView remarkView;
        public TextView priceView;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv_img);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            remarkView = (TextView) view.findViewById(R.id.tv_remark);
            priceView = (TextView) view.findViewById(R.id.tv_price);

        }
    }
}
