/*
 * Runs the withdrawal form: it reads a WithdrawBean.ConfigBean from the arguments, checks each
 * edit of the amount field against the config's maximum and shows the matching hint and
 * withdraw-button state through setStatus. It asks the presenter for the bank cards. These arrive
 * through showCards and fill both a bottom-sheet picker and the card header. A withdraw click
 * sends the two-decimal amount and the checked card's number to WithdrawPresenter. The presenter
 * calls back through jump and setActivityResult. onViewCreated must build the adapter and bottom
 * sheet before getBankCardList, because showCards and the card click use them.
 */
package com.bellerio.azcr.module.wallet.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseFragment;
import com.bellerio.azcr.bean.response.CardBean;
import com.bellerio.azcr.bean.response.WithdrawBean;
import com.bellerio.azcr.module.wallet.activity.BankCardActivity;
import com.bellerio.azcr.module.wallet.activity.WithdrawActivity;
import com.bellerio.azcr.module.wallet.adapter.SelectPaymentCardAdapter;
import com.bellerio.azcr.module.wallet.mvp.Contract;
import com.bellerio.azcr.module.wallet.mvp.WithdrawPresenter;
import com.bellerio.azcr.utils.CashierInputFilter;
import com.bellerio.azcr.utils.CommonUtils;
import com.bellerio.azcr.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawFragment extends BaseFragment<WithdrawPresenter> implements Contract.WithdrawView {
    @BindView(R.id.bankLogo)
    ImageView bankLogo;
    @BindView(R.id.none)
    TextView none;
    @BindView(R.id.bankInfo)
    TextView bankInfo;
    @BindView(R.id.time_payment)
    TextView timePayment;
    @BindView(R.id.card)
    RelativeLayout card;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.withdraw)
    TextView withdraw;

    /**
     * Codes for setStatus. MAX shows the available balance and the fill-all link, FEE marks a
     * valid amount, OVER marks an amount above the maximum, and NOTALLOW shows the config's
     * reason. Only FEE enables the withdraw button.
     */
    private final int STATUS_MAX = 1;
    private final int STATUS_FEE = 2;
    private final int STATUS_OVER = 3;
    private final int STATUS_NOTALLOW = 4;

    /**
     * Taken from the "data" argument in onViewCreated. It supplies the allow flag, maximum, fee,
     * expected arrival text and refusal reason.
     */
    private WithdrawBean.ConfigBean configBean;
    private SelectPaymentCardAdapter adapter;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Set to true only by setWithdrawCard when the card list is empty. It turns a tap on the card
     * row into a jump to BankCardActivity instead of opening the picker.
     */
    private boolean isCardEmpty;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_withdraw;
    }

    /**
     * Stores the config under "data", the same key that onViewCreated reads back.
     */
    public static WithdrawFragment newInstance(WithdrawBean.ConfigBean configBean) {
        Bundle args = new Bundle();
        args.putParcelable("data", configBean);
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected WithdrawPresenter getPresenter() {
        return new WithdrawPresenter();
    }

    @OnClick({R.id.card, R.id.all, R.id.withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card:
                // With no cards, this opens the card screen and closes the current activity, so
                // the user returns here only by opening the form again.
                if (isCardEmpty) {
                    ActivityUtils.startActivity(BankCardActivity.class);
                    ActivityUtils.finishActivity(_mActivity);
                } else {
                    bottomSheetDialog.show();
                }
                break;
            case R.id.all:
                et.setText(CommonUtils.reserveTwoDecimals(configBean.getMaximum()));
                // Puts the cursor after the filled-in maximum, so the user can keep editing from
                // the end.
                et.setSelection(et.getText().length());
                break;
            case R.id.withdraw:
                // The button is enabled only in STATUS_FEE, which is reached only when the text is
                // money, above 0 and at most the maximum, so the parse here sees a validated
                // amount. It does not wait for a card, so an empty card list is refused here.
                if (adapter.getData().isEmpty()) {
                    ToastUtils.showShort("请先添加银行卡");
                    break;
                }
                mPresenter.withdraw(CommonUtils.reserveTwoDecimals(Double.parseDouble(et.getText().toString())), adapter.getCheckedItem().getCardNumber());
                break;

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before setStatus and the text watcher run, because both depend on it.
        configBean = getArguments().getParcelable("data");
        if (configBean.isAllow()) {
            setStatus(STATUS_MAX);
            // Showing the keyboard is delayed 500 ms through the field's message queue instead of
            // being called at once.
            et.postDelayed(() -> KeyboardUtils.showSoftInput(et), 500);
        } else {
            setStatus(STATUS_NOTALLOW);
        }

        // Limits what can be typed into the amount field. The rules live in CashierInputFilter.
        et.setFilters(new CashierInputFilter[]{new CashierInputFilter(et)});

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When withdrawal is not allowed, edits change nothing, so the NOTALLOW hint and
                // the disabled button stay in place.
                if (configBean.isAllow()) {
                    String amount = editable.toString();
                    // Example with a maximum of 100: "50" gives FEE, "150" gives OVER, and "0", or
                    // any text CommonUtils.isMoney rejects, goes back to MAX.
                    if (CommonUtils.isMoney(amount)) {
                        if (Double.parseDouble(amount) > 0) {
                            if (Double.parseDouble(amount) <= configBean.getMaximum()) {
                                setStatus(STATUS_FEE);
                            } else {
                                setStatus(STATUS_OVER);
                            }
                        } else {
                            setStatus(STATUS_MAX);
                        }
                    } else {
                        setStatus(STATUS_MAX);
                    }
                }
            }
        });
        // Built once for each view creation and reused by every tap on the card row. Only the
        // confirm button updates the header.
        bottomSheetDialog = new BottomSheetDialog(_mActivity);
        View sheetView = LayoutInflater.from(_mActivity).inflate(R.layout.dialog_select_bank, null);
        bottomSheetDialog.setContentView(sheetView);
        RecyclerView rv = sheetView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new SelectPaymentCardAdapter(R.layout.item_bank_select, new ArrayList<>());
        // A tap only moves the adapter's check mark. The header card changes when confirm is
        // pressed.
        adapter.setOnItemClickListener((a, itemView, p) -> adapter.check(p));
        rv.setAdapter(adapter);
        // The card list arrives asynchronously in showCards, which fills this adapter.
        mPresenter.getBankCardList();
        sheetView.findViewById(R.id.confirm).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            setWithdrawCard(adapter.getData());
        });
    }

    @Override
    public void showCards(ArrayList<CardBean> cards) {
        // Replaces the picker's data first, so setWithdrawCard can read the adapter's checked item
        // from the new list.
        adapter.replaceData(cards);
        setWithdrawCard(cards);
    }

    @Override
    public void jump(BaseFragment baseFragment) {
        // Opens the fragment chosen by the presenter, using BaseFragment's start.
        start(baseFragment);
    }

    /**
     * Casts the host to WithdrawActivity, so this fragment must be shown inside that activity or a
     * ClassCastException follows.
     */
    @Override
    public void setActivityResult() {
        ((WithdrawActivity) _mActivity).setRequestFinish(true);
    }

    /**
     * For an empty list, hides the bank views, shows the "none" text and marks the card as
     * missing. Otherwise shows the checked card's logo, the text 尾号 with the card's last four
     * digits (for example, "6222000012345678" gives "尾号(5678)"), and the expected arrival text.
     */
    private void setWithdrawCard(List<CardBean> list) {
        if (list.isEmpty()) {
            ViewUtils.setGone(bankLogo, bankInfo, timePayment);
            ViewUtils.setVisible(none);
            isCardEmpty = true;
        } else {
            CardBean checkedItem = adapter.getCheckedItem();
            Glide.with(_mActivity).load(checkedItem.getBankLogo()).into(bankLogo);
            String cardNumber = checkedItem.getCardNumber();
            bankInfo.setText("尾号" + "(" + cardNumber.substring(cardNumber.length() - 4, cardNumber.length()) + ")");
            timePayment.setText(configBean.getExpected());
        }
    }

    /**
     * Every branch sets the hint text, its colour, the button background and whether the button is
     * enabled, so each state fully overwrites the previous one.
     */
    private void setStatus(int status) {
        switch (status) {
            case STATUS_MAX:
                ViewUtils.setVisible(desc, all);
                desc.setText("当前可提取金额为" + CommonUtils.reserveTwoDecimals(configBean.getMaximum()) + "元");
                desc.setTextColor(getResources().getColor(R.color.gray_cc));
                withdraw.setBackgroundResource(R.drawable.bg_rectangle_bluen);
                withdraw.setEnabled(false);
                break;
            case STATUS_FEE:
                ViewUtils.setVisible(desc);
                ViewUtils.setGone(all);
                desc.setText("额外扣除手续费" + CommonUtils.reserveTwoDecimals(configBean.getFee()) + "元");
                desc.setTextColor(getResources().getColor(R.color.gray_cc));
                withdraw.setBackgroundResource(R.drawable.bg_rectangle_bluem);
                withdraw.setEnabled(true);
                break;
            case STATUS_OVER:
                ViewUtils.setVisible(desc);
                ViewUtils.setGone(all);
                desc.setText("输入金额超过可提取余额");
                desc.setTextColor(getResources().getColor(R.color.red_a));
                withdraw.setBackgroundResource(R.drawable.bg_rectangle_bluen);
                withdraw.setEnabled(false);
                break;
            case STATUS_NOTALLOW:
                ViewUtils.setVisible(desc);
                ViewUtils.setGone(all);
                desc.setText(configBean.getReason());
                desc.setTextColor(getResources().getColor(R.color.red_a));
                withdraw.setBackgroundResource(R.drawable.bg_rectangle_bluen);
                withdraw.setEnabled(false);
                break;
        }
    }
}
