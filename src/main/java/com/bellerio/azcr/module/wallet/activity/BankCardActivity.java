package com.bellerio.azcr.module.wallet.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.module.wallet.fragment.CardListFragment;
import com.bellerio.azcr.module.wallet.fragment.CardNumFragment;

/**
 * Hosts the card list and, on top of it, the bind and unbind steps.
 */
public class BankCardActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;

    private CardListFragment cardList;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void init() {
        title.setText("银行卡");
        cardList = CardListFragment.newInstance();
        loadRootFragment(R.id.container, cardList);
    }

    /**
     * Shown by the card list while it is on top and has cards (its empty view offers adding).
     */
    public void setAddVisibility(boolean visible) {
        add.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.back, R.id.add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.add) {
            cardList.start(CardNumFragment.newInstance());
        } else {
            onBackPressed();
        }
    }
}
