/*
 * Settings screen with a title, a back button and a logout entry. Back closes the screen, and
 * logout is handed to SettingPresenter, which BaseActivity attaches.
 */
package com.bellerio.azcr.module.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.module.main.mvp.Contract;
import com.bellerio.azcr.module.main.mvp.SettingPresenter;

/**
 * Describe: 设置
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements Contract.SettingView {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.logout)
    TextView logout;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter getPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void init() {
        title.setText("设置");
    }

    @OnClick({R.id.back, R.id.logout})
    public void onViewClicked(View view) {
        // Only back and logout are bound to this handler, so any id other than back means logout.
        // On logout this handler neither clears stored data nor finishes the screen itself.
        if (view.getId() == R.id.back) ActivityUtils.finishActivity(this);
        else mPresenter.logout();
    }
}
