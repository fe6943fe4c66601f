/*
 * Shows the wallet balances and the bills of one selected month. The month is held as year plus a
 * 1-based month, and prevMonth and nextMonth change it. Each of these runs reload: a month change,
 * a pull-to-refresh, and a withdrawal that returns RESULT_OK. reload asks the presenter for wallet
 * info and for the first page of that month's bills. The presenter answers through the view
 * methods: refresh replaces the list, showMore appends, loadComplete stops both spinners, and
 * showTimeAndDesc and setWalletInfo fill the header. Load-more goes to the presenter with no month
 * argument.
 */
package com.bellerio.azcr.module.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.bean.response.BillBean;
import com.bellerio.azcr.bean.response.WalletInfo;
import com.bellerio.azcr.module.wallet.adapter.BillAdapter;
import com.bellerio.azcr.module.wallet.mvp.Contract;
import com.bellerio.azcr.module.wallet.mvp.WalletPresenter;
import com.bellerio.azcr.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wallet: balances, the bills of one month (pull to refresh, load more), previous/next month,
 * entries to the bank cards and to withdrawal.
 */
public class WalletActivity extends BaseActivity<WalletPresenter> implements Contract.WalletView {
    /**
     * Request code for the withdrawal screen, matched again in onActivityResult.
     */
    private static final int RC_WITHDRAW = 1;

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.remainSum)
    TextView remainSum;
    @BindView(R.id.activeSum)
    TextView activeSum;
    @BindView(R.id.freezeSum)
    TextView freezeSum;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.nextMonth)
    TextView nextMonth;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;

    private BillAdapter adapter;
    /**
     * year and month start at today and track the month on screen; month runs 1–12.
     */
    private int year;
    private int month;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_wallet;
    }

    @Override
    protected WalletPresenter getPresenter() {
        return new WalletPresenter();
    }

    @Override
    protected void init() {
        title.setText("我的钱包");
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 stores January as 1.
        month = now.get(Calendar.MONTH) + 1;
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillAdapter(R.layout.item_bill, new ArrayList<>());
        // The adapter shows this view whenever the month has no bills.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty, rv, false));
        rv.setAdapter(adapter);
        // Pull-to-refresh passes false, while the first load and month changes pass true, so only
        // those ask the presenter to show waiting.
        srl.setOnRefreshListener(refreshLayout -> reload(false));
        srl.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
        reload(true);
    }

    private void reload(boolean showWaiting) {
        // Balances are fetched again on every reload, even when only the month changed.
        mPresenter.getWalletInfo();
        mPresenter.refresh(year, month, showWaiting);
        // No month after the current one.
        Calendar now = Calendar.getInstance();
        // Months are compared as year*12+month. Example: showing month 5 of the current year while
        // now is month 6 gives Y*12+5 < Y*12+6, so nextMonth is enabled; at month 6 the values are
        // equal and it is disabled.
        nextMonth.setEnabled(year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1);
    }

    @OnClick({R.id.back, R.id.bankCard, R.id.withdraw, R.id.prevMonth, R.id.nextMonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.bankCard:
                ActivityUtils.startActivity(BankCardActivity.class);
                break;
            case R.id.withdraw:
                startActivityForResult(new Intent(this, WithdrawActivity.class), RC_WITHDRAW);
                break;
            case R.id.prevMonth:
            case R.id.nextMonth:
                // Uses a 0-based month index, year*12+month-1. Example: year Y, month 1, prev
                // gives Y*12-1, so year becomes Y-1 (m/12) and month becomes 12 (m%12+1).
                int m = year * 12 + month - 1 + (view.getId() == R.id.prevMonth ? -1 : 1);
                year = m / 12;
                month = m % 12 + 1;
                reload(true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a withdrawal that returns RESULT_OK reloads; backing out leaves the shown data as
        // it was.
        if (requestCode == RC_WITHDRAW && resultCode == Activity.RESULT_OK) {
            reload(true);
        }
    }

    @Override
    public void showTimeAndDesc(String dateFormat, String descFormat) {
        date.setText(dateFormat);
        desc.setText(descFormat);
    }

    @Override
    public void refresh(List<BillBean.FundDetailsBean> bills) {
        adapter.replaceData(bills == null ? new ArrayList<>() : bills);
        // Jumps to the top so a new month or a refreshed list does not open at the old scroll
        // position.
        rv.scrollToPosition(0);
    }

    @Override
    public void showMore(List<BillBean.FundDetailsBean> bills) {
        // A null page adds nothing and leaves the current bills in place.
        if (bills != null) adapter.addData(bills);
    }

    @Override
    public void loadComplete() {
        // One callback ends either kind of load, so both are finished.
        srl.finishRefresh();
        srl.finishLoadMore();
    }

    @Override
    public void setWalletInfo(WalletInfo walletInfo) {
        // All three amounts go through the same two-decimal formatter, and only the total has no
        // label.
        remainSum.setText(CommonUtils.reserveTwoDecimals(walletInfo.getRemainSum()));
        activeSum.setText("可提现 " + CommonUtils.reserveTwoDecimals(walletInfo.getActiveSum()));
        freezeSum.setText("冻结 " + CommonUtils.reserveTwoDecimals(walletInfo.getFreezeSum()));
    }
}
