/*
 * A list adapter over untyped items whose convert binds nothing, so each row shows only the layout
 * passed to the constructor.
 */
package com.bellerio.azcr.module.main.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SupermanCollegeAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public SupermanCollegeAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
