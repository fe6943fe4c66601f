/*
 * Binds each MessageBean to a row of the message list, filling the time, title and content views;
 * the caller's layout must contain all three ids.
 */
package com.bellerio.azcr.module.message.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellerio.azcr.R;
import com.bellerio.azcr.bean.response.MessageBean;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageBean,BaseViewHolder> {
    public MessageListAdapter(int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean data) {
        // The creation time is shown relative to now, such as minutes or days ago, rather than as
        // a fixed date.
        holder.setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(data.getCreateTime()))
              .setText(R.id.title, data.getTheTitle())
              .setText(R.id.content, data.getTheContent());

    }
}
