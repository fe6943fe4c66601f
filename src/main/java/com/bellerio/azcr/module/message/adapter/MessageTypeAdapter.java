/*
 * Binds each MessageBean to a message-category row: the bean's type picks the header image and
 * category label, then its time and content are shown.
 */
package com.bellerio.azcr.module.message.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellerio.azcr.R;
import com.bellerio.azcr.bean.response.MessageBean;

import java.util.List;

public class MessageTypeAdapter extends BaseQuickAdapter<MessageBean,BaseViewHolder> {
    public MessageTypeAdapter(int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean data) {
        String type = data.getTheType();
        View header = holder.getView(R.id.header);
        TextView typeTv = holder.getView(R.id.type);
        // Only "Order" and "System" set the header and label; any other value skips both, and a
        // null type throws NullPointerException because a switch on a String dereferences it.
        switch (type) {
            case "Order":
                header.setBackgroundResource(R.drawable.message_order);
                typeTv.setText("订单消息");
                break;
            case "System":
                header.setBackgroundResource(R.drawable.message_system);
                typeTv.setText("系统消息");
                break;
        }
        // Time is shown relative to now, as in the message list.
        holder.setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(data.getCreateTime()))
              .setText(R.id.content, data.getTheContent());

    }
}
