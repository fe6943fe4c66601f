/*
 * A static screen that sets its header title and closes on back. It returns no presenter, so
 * BaseActivity skips both attach and detach.
 */
package com.bellerio.azcr.module.main;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseActivity;

/**
 * Describe: 我的业绩
 */
public class AchievementActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_achievement;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Null is allowed here because BaseActivity guards every presenter call.
        return null;
    }

    @Override
    protected void init() {
        title.setText("我的业绩");
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }
}
