package com.bellerio.azcr.module.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellerio.azcr.R;
import com.bellerio.azcr.bean.response.ChangeBean;

import java.util.List;

/**
 * One row per change of an order: what was done to which goods, the field's old and new value, and
 * who did it.
 */
public class ChangeRecordAdapter extends BaseQuickAdapter<ChangeBean, BaseViewHolder> {

    public ChangeRecordAdapter(int layoutResId, @Nullable List<ChangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeBean item) {
        helper.setText(R.id.change_type, text(item.getOperationType()) + "  " + text(item.getGoodsName()))
                .setText(R.id.change_value, text(item.getFieldName()) + ": " + text(item.getBeforeValue()) + " → " + text(item.getFieldValue()))
                .setText(R.id.change_user, "操作人: " + text(item.getUserName()));
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
