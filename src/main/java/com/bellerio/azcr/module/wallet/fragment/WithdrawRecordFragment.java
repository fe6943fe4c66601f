/*
 * Shows a finished withdrawal: the amount, fee and bank from the first record passed in, and the
 * whole record list in a RecyclerView. It has no presenter and loads nothing itself. The complete
 * button behaves like the back key.
 */
package com.bellerio.azcr.module.wallet.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseFragment;
import com.bellerio.azcr.bean.response.WithdrawBean;
import com.bellerio.azcr.module.wallet.adapter.WithdrawRecordAdapter;
import com.bellerio.azcr.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.fee)
    TextView fee;
    @BindView(R.id.bankInfo)
    TextView bankInfo;
    @BindView(R.id.complete)
    TextView complete;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_withdraw_record;
    }

    /**
     * The cast requires an ArrayList at run time. Passing any other List implementation throws a
     * ClassCastException here.
     */
    public static WithdrawRecordFragment newInstance(List<WithdrawBean.ReCordBean> reCordBeans) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) reCordBeans);
        WithdrawRecordFragment fragment = new WithdrawRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns no presenter, because everything shown comes from the arguments.
        return null;
    }

    @OnClick(R.id.complete)
    public void onViewClicked() {
        // Completing leaves the screen the same way the back key does.
        _mActivity.onBackPressed();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the list under the "data" key written by newInstance, through an unchecked cast.
        List<WithdrawBean.ReCordBean> data = (List<WithdrawBean.ReCordBean>) getArguments().get("data");
        // The summary uses only the first record, so the list must not be empty. Amounts are
        // formatted by CommonUtils.reserveTwoDecimals and followed by 元.
        amount.setText(CommonUtils.reserveTwoDecimals(data.get(0).getAmount())+ "元");
        fee.setText(CommonUtils.reserveTwoDecimals(data.get(0).getFee()) + "元");
        String accountNum = data.get(0).getBankCardNumber();
        // Shows the bank name with the last four digits, for example "Bank(5678)" for a number
        // ending 5678.
        bankInfo.setText(data.get(0).getBankName() + "(" + accountNum.substring(accountNum.length() - 4, accountNum.length()) + ")");
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The adapter gets the full list, including the first record used for the summary.
        rv.setAdapter(new WithdrawRecordAdapter(R.layout.item_withdraw, data));
    }
}
