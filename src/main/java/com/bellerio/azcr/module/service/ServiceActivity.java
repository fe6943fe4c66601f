/*
 * Shows the customer-service number under a fixed title and dials it when the number row is
 * tapped; back closes the screen. No presenter is created.
 */
package com.bellerio.azcr.module.service;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.utils.CommonUtils;

/**
 * Describe: 客服. Offers the customer-service number that the order detail dials.
 */
public class ServiceActivity extends BaseActivity {
    /**
     * This one constant is both displayed and dialled, so changing it updates both.
     */
    private static final String PHONE = "400-555-0100";

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone)
    TextView phone;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_service;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter: this screen makes no requests.
        return null;
    }

    @Override
    protected void init() {
        title.setText("客服");
        phone.setText("客服电话：" + PHONE);
    }

    @OnClick({R.id.back, R.id.phone})
    public void onViewClicked(View view) {
        // Only back and phone are bound to this handler, so any other id here is the phone row.
        if (view.getId() == R.id.back) ActivityUtils.finishActivity(this);
        else CommonUtils.dial(PHONE);
    }
}
