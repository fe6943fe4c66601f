/*
 * Binds one fund movement of a bill to a row. The amount is formatted by
 * CommonUtils.reserveTwoDecimals and prefixed with a sign, and its text color follows the same
 * in/out choice.
 */
package com.bellerio.azcr.module.wallet.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellerio.azcr.R;
import com.bellerio.azcr.bean.response.BillBean;
import com.bellerio.azcr.utils.CommonUtils;

import java.util.List;

/**
 * Bill rows: trade type, description, signed amount (TradeFlag 1 is income) and time.
 */
public class BillAdapter extends BaseQuickAdapter<BillBean.FundDetailsBean, BaseViewHolder> {
    public BillAdapter(int layoutResId, @Nullable List<BillBean.FundDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean.FundDetailsBean item) {
        // Every flag other than 1 counts as money going out and gets "-" and black_33; only flag 1
        // gets "+" and green_b.
        boolean in = item.getTradeFlag() == 1;
        helper.setText(R.id.tradeTypeDesc, item.getTradeTypeDesc())
                .setText(R.id.theDesc, item.getTheDesc())
                .setText(R.id.tradeAmount, (in ? "+" : "-") + CommonUtils.reserveTwoDecimals(item.getTradeAmount()))
                .setTextColor(R.id.tradeAmount, Utils.getApp().getResources().getColor(in ? R.color.green_b : R.color.black_33))
                .setText(R.id.tradeTime, item.getTradeTime());
    }
}
