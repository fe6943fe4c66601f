/*
 * Shows each string of the list in one text view of the row layout, with nothing else bound.
 */
package com.bellerio.azcr.utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellerio.azcr.R;

import java.util.List;

/**
 * One line of text per item.
 */
public class SimpleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SimpleAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout passed to the constructor must contain a TextView with id widget_text.
        helper.setText(R.id.widget_text, item);
    }
}
