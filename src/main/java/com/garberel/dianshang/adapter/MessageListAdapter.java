/*
 * Lists one kind of message with title, content and formatted time. Unread messages show a red
 * dot. Supports paging through LoadMoreModule.
 */
package com.garberel.dianshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MessageListBean;
import com.garberel.dianshang.utils.TimeTools;

import org.jetbrains.annotations.NotNull;

/**
 * 一类消息的列表：标题、内容、时间，未读的带红点
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> implements LoadMoreModule {
    private final int msgType;

    public MessageListAdapter(int msgType) {
        super(R.layout.item_message);
        // Kept from the constructor; convert does not read it.
        this.msgType = msgType;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MessageListBean item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, TimeTools.getMsgTimeByLong(item.getCreateTime()))
                .setGone(R.id.v_unread, item.isRead());
    }
}
