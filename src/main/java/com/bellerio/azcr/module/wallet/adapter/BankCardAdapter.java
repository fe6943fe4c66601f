/*
 * Fills each list row with one bound card: Glide loads the bank logo into its image view, and the
 * text views get bank name, card type and masked number. mask is static and is also used by the
 * card picker and the withdrawal record list.
 */
package com.bellerio.azcr.module.wallet.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellerio.azcr.R;
import com.bellerio.azcr.bean.response.CardBean;

import java.util.List;

/**
 * Bound cards: logo, bank, card type and the number masked down to its last four digits.
 */
public class BankCardAdapter extends BaseQuickAdapter<CardBean, BaseViewHolder> {
    public BankCardAdapter(int layoutResId, @Nullable List<CardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardBean item) {
        Glide.with(helper.itemView).load(item.getBankLogo()).into((ImageView) helper.getView(R.id.bankLogo));
        helper.setText(R.id.bankName, item.getTheBank())
                .setText(R.id.cardType, item.getCardType())
                .setText(R.id.cardNumber, mask(item.getCardNumber()));
    }

    /**
     * "6222000012345678" gives "**** **** **** 5678".
     */
    public static String mask(String number) {
        // Null, or a string shorter than four characters, yields an empty string rather than
        // throwing. A four-character "1234" gives "**** **** **** 1234", since substring always
        // takes the last four whatever the length.
        return number == null || number.length() < 4 ? "" : "**** **** **** " + number.substring(number.length() - 4);
    }
}
