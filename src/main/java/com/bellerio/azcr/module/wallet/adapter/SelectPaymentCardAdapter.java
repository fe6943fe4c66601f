package com.bellerio.azcr.module.wallet.adapter;

import android.support.annotation.Nullable;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellerio.azcr.R;
import com.bellerio.azcr.bean.response.CardBean;

import java.util.List;

/**
 * Card picker of the withdraw form; one card is checked, the first one until another is tapped.
 */
public class SelectPaymentCardAdapter extends BaseQuickAdapter<CardBean, BaseViewHolder> {
    private int checked;

    public SelectPaymentCardAdapter(int layoutResId, @Nullable List<CardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardBean item) {
        Glide.with(helper.itemView).load(item.getBankLogo()).into((ImageView) helper.getView(R.id.bankLogo));
        helper.setText(R.id.bankName, item.getTheBank())
                .setText(R.id.cardNumber, BankCardAdapter.mask(item.getCardNumber()));
        ((CompoundButton) helper.getView(R.id.check)).setChecked(helper.getLayoutPosition() == checked);
    }

    public void check(int position) {
        checked = position;
        notifyDataSetChanged();
    }

    /**
     * Falls back to the first card when the list shrank below the checked position.
     */
    public CardBean getCheckedItem() {
        return getItem(checked < getData().size() ? checked : 0);
    }
}
