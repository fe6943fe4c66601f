/*
 * First step of binding a card: collects the card number and the holder name. While the number is
 * typed, it is mirrored into tvNum in groups of four, and next is enabled at 14 or more
 * characters. When the stored ConfirmType maps to Type.Auth.PASSED, the holder name is "TheName"
 * from the "UserInfo" preferences; otherwise the user types it into etName, which is made visible.
 * The presenter's auth answers through showFormatError or through next, which opens
 * ReservedPhoneFragment with the returned bean.
 */
package com.bellerio.azcr.module.wallet.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseFragment;
import com.bellerio.azcr.bean.request.BankInfoBean;
import com.bellerio.azcr.config.Type;
import com.bellerio.azcr.module.wallet.mvp.AuthCardNumPresenter;
import com.bellerio.azcr.module.wallet.mvp.Contract;
import com.bellerio.azcr.utils.ViewUtils;

public class CardNumFragment extends BaseFragment<AuthCardNumPresenter> implements Contract.AuthCardNumView {

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tiet)
    TextInputEditText tiet;
    @BindView(R.id.next)
    TextView next;

    public static CardNumFragment newInstance() {
        Bundle args = new Bundle();
        CardNumFragment fragment = new CardNumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AuthCardNumPresenter getPresenter() {
        return new AuthCardNumPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_card_num;
    }

    @OnClick(R.id.next)
    public void onViewClicked() {
        // Uses the same PASSED check as onViewCreated, so the name source matches what the screen
        // shows.
        if (Type.Auth.getEnum(SPUtils.getInstance("UserInfo").getInt("ConfirmType")) == Type.Auth.PASSED) {
            mPresenter.auth(tiet.getText().toString(), SPUtils.getInstance("UserInfo").getString("TheName"));
        } else {
            // Only the typed-name path checks for emptiness; the text is not trimmed, so a name of
            // only spaces passes.
            if (etName.getText().toString().isEmpty()) {
                ToastUtils.showShort("请填写持卡人姓名");
            } else {
                // The number is sent from tiet without the spaces that fillNum adds for display.
                mPresenter.auth(tiet.getText().toString(), etName.getText().toString());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Type.Auth.getEnum(SPUtils.getInstance("UserInfo").getInt("ConfirmType")) == Type.Auth.PASSED) {
            name.setText("持卡人   " + SPUtils.getInstance("UserInfo").getString("TheName"));
        } else {
            // etName is made visible only for users who are not PASSED; otherwise the stored name
            // is shown in name.
            ViewUtils.setVisible(etName);
        }
        next.setEnabled(false);
        tiet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                fillNum(s.toString());
                // The threshold is 14 characters: 13 keeps next disabled, 14 enables it, and there
                // is no upper limit here.
                if (s.toString().length() >= 14) {
                    next.setBackgroundColor(getResources().getColor(R.color.blue_m));
                    next.setEnabled(true);
                } else {
                    next.setBackgroundColor(getResources().getColor(R.color.blue_n));
                    next.setEnabled(false);
                }
            }
        });
    }

    /**
     * Adds a space before every fourth character after the first, e.g. "12345678901" becomes "1234
     * 5678 901"; empty input gives empty text.
     */
    private void fillNum(String num) {
        StringBuilder fill = new StringBuilder();
        for (int i = 0; i < num.length(); i++) {
            // The i > 0 check stops a space from being placed before the first group.
            if (i % 4 == 0 && i > 0) {
                fill.append(" ");
            }
            fill.append(num.charAt(i));
        }

        tvNum.setText(fill);
    }

    @Override
    public void showFormatError() {
        ToastUtils.showShort("银行卡号格式错误");
    }

    @Override
    public void next(BankInfoBean bean) {
        // The bean returned by the presenter is passed on, and ReservedPhoneFragment adds the
        // phone to it.
        start(ReservedPhoneFragment.newInstance(bean));
    }
}
