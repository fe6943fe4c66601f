/*
 * Hosts the withdraw flow in a single container view. init sets the title and asks the presenter
 * for withdraw info, and a fragment handed to loadRootFragment fills the container. A fragment
 * calls setRequestFinish once a withdrawal went through. That call sets the activity result and
 * makes back close the screen outright, instead of passing back to the base class's handling.
 */
package com.bellerio.azcr.module.wallet.activity;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.base.ui.BaseFragment;
import com.bellerio.azcr.module.wallet.mvp.Contract;
import com.bellerio.azcr.module.wallet.mvp.WithdrawConfigPresenter;

/**
 * Shows the withdraw form, or the record of a pending withdrawal, as the server decides. Once money
 * has moved, the result is RESULT_OK and going back leaves the screen.
 */
public class WithdrawActivity extends BaseActivity<WithdrawConfigPresenter> implements Contract.WithdrawConfigView {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;

    private boolean requestFinish;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected WithdrawConfigPresenter getPresenter() {
        return new WithdrawConfigPresenter();
    }

    @Override
    protected void init() {
        title.setText("提现");
        mPresenter.queryWithdrawInfo(0);
    }

    @Override
    public void loadRootFragment(BaseFragment fragment) {
        // Every fragment given here goes into R.id.container, the one slot of activity_withdraw
        // used by this screen.
        loadRootFragment(R.id.container, fragment);
    }

    /**
     * The result set here is what the starting screen receives: RESULT_OK for true and
     * RESULT_CANCELED for false. The same flag also changes what back does.
     */
    public void setRequestFinish(boolean requestFinish) {
        this.requestFinish = requestFinish;
        setResult(requestFinish ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    }

    @Override
    public void onBackPressed() {
        // After a finished withdrawal, back finishes the whole activity at once.
        if (requestFinish) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The toolbar's back button takes the same path as the system back key, so the requestFinish
     * rule holds for both.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }
}
