/*
 * Lists exception names, one per row, and marks the row whose name equals the value last passed to
 * setCurrent by showing its isSelected view; a null current marks no row.
 */
package com.bellerio.azcr.module.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellerio.azcr.R;
import com.bellerio.azcr.bean.response.ExceptionBean;

import java.util.List;

public class ExceptionNameAdapter extends BaseQuickAdapter<ExceptionBean, BaseViewHolder> {

    private String current;

    public ExceptionNameAdapter(int layoutResId, @Nullable List<ExceptionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExceptionBean item) {
        helper.setText(R.id.content, item.getTheName())
                .setGone(R.id.isSelected, item.getTheName().equals(current));
    }

    /**
     * Only stores the name, so rows already on screen keep their old mark until the caller has the
     * adapter rebind them.
     */
    public void setCurrent(String current) {
        this.current = current;
    }
}
