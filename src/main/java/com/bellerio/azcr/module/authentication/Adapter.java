/*
 * Fills each area list row with its area name, using whatever row layout the caller passes in.
 */
package com.bellerio.azcr.module.authentication;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellerio.azcr.R;
import com.bellerio.azcr.bean.response.AreaBean;

import java.util.List;

public class Adapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {
    public Adapter(int layoutResId, @Nullable List<AreaBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        // Only the name goes on screen; callers look up ids and codes in their own list by
        // position.
        helper.setText(R.id.content, item.getAreaName());
    }
}
