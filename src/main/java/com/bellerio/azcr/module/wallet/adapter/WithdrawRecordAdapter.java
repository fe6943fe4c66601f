/*
 * Binds one withdrawal record to a row. Amount and fee go through CommonUtils.reserveTwoDecimals
 * with 元 appended, the fee text is prefixed with 手续费, and the card number is shortened with
 * BankCardAdapter.mask.
 */
package com.bellerio.azcr.module.wallet.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellerio.azcr.R;
import com.bellerio.azcr.bean.response.WithdrawBean;
import com.bellerio.azcr.utils.CommonUtils;

import java.util.List;

/**
 * Withdrawal records: amount, state, card, fee and time.
 */
public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawBean.ReCordBean, BaseViewHolder> {
    public WithdrawRecordAdapter(int layoutResId, @Nullable List<WithdrawBean.ReCordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawBean.ReCordBean item) {
        // Status, bank name and time are shown as the record holds them, without formatting. A
        // null card number shows as an empty string through mask.
        helper.setText(R.id.amount, CommonUtils.reserveTwoDecimals(item.getAmount()) + "元")
                .setText(R.id.state, item.getTheStatus())
                .setText(R.id.bankName, item.getBankName())
                .setText(R.id.bankCardNumber, BankCardAdapter.mask(item.getBankCardNumber()))
                .setText(R.id.fee, "手续费" + CommonUtils.reserveTwoDecimals(item.getFee()) + "元")
                .setText(R.id.createTime, item.getCreateTime());
    }
}
