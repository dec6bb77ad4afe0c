/*
 * Binds contact rows that show each entry's target, with a top divider shown only between
 * consecutive rows that share a tag. This draws tag groups as blocks: the first row overall and
 * the first row of each new tag have no divider.
 */
package com.garberel.dianshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.TelephoneBookBean;

import org.jetbrains.annotations.NotNull;

public class TelephoneBookAdapter extends BaseQuickAdapter<TelephoneBookBean, BaseViewHolder> {
    public TelephoneBookAdapter() {
        super(R.layout.item_telephone_book);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, TelephoneBookBean telephoneBookBean) {
        baseViewHolder.setText(R.id.tv_content,telephoneBookBean.getTarget());
        if(baseViewHolder.getAdapterPosition()==0)
            baseViewHolder.setVisible(R.id.top_lint,false);
        else{
            // A row's tag is compared with the tag of the row above it; for example, tags A, A, B
            // show the divider only on the second row.
            if(!telephoneBookBean.getTag().equals(getData().get(baseViewHolder.getAdapterPosition()-1).getTag()))
            baseViewHolder.setVisible(R.id.top_lint,false);
            else
                baseViewHolder.setVisible(R.id.top_lint,true);
        }


    }
}
