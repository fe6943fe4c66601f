/*
 * Second step of binding a card: collects the phone number reserved with the bank. next is enabled
 * only while RegexUtils.isMobileSimple accepts the text, and a code is requested only if the
 * agreement radio button is checked. The presenter's sendAuthCode answers through next with the
 * phone. The phone is set on the BankInfoBean from the arguments, and AuthCodeFragment opens with
 * card id -1, which puts it in bind mode.
 */
package com.bellerio.azcr.module.wallet.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseFragment;
import com.bellerio.azcr.bean.request.BankInfoBean;
import com.bellerio.azcr.module.wallet.mvp.AuthReservedPhonePresenter;
import com.bellerio.azcr.module.wallet.mvp.Contract;

public class ReservedPhoneFragment extends BaseFragment<AuthReservedPhonePresenter> implements Contract.AuthReservedPhoneView {

    @BindView(R.id.tiet)
    TextInputEditText tiet;
    @BindView(R.id.rb)
    AppCompatRadioButton rb;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.next)
    TextView next;

    /**
     * The bean is stored under "data", the key that next reads back.
     */
    public static ReservedPhoneFragment newInstance(BankInfoBean data) {
        Bundle args = new Bundle();
        args.putParcelable("data",data);
        ReservedPhoneFragment fragment = new ReservedPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AuthReservedPhonePresenter getPresenter() {
        return new AuthReservedPhonePresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_reserved_phone;
    }

    @OnClick({R.id.agreement, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agreement:
                // Tapping the agreement has no action yet.
                break;
            case R.id.next:
                // If the box is unchecked, only a toast is shown and no request is made.
                if (rb.isChecked()){
                    mPresenter.sendAuthCode(tiet.getText().toString());
                }else {
                    ToastUtils.showShort("请勾选安装超人服务协议");
                }

                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
                // The whole current text is checked, so a partly typed number keeps next disabled.
                if (RegexUtils.isMobileSimple(s.toString())) {
                    next.setBackgroundColor(getResources().getColor(R.color.blue_m));
                    next.setEnabled(true);
                } else {
                    next.setBackgroundColor(getResources().getColor(R.color.blue_n));
                    next.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void next(String phone) {
        // Reads the bean given to newInstance and sets on it the phone reported by the presenter.
        BankInfoBean bankInfoBean = getArguments().getParcelable("data");
        bankInfoBean.setReservedPhone(phone);
        // -1 fills the cardId slot; AuthCodeFragment ignores it because the bean is non-null.
        start(AuthCodeFragment.newInstance(bankInfoBean,-1));
    }
}
