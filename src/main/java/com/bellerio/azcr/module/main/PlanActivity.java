/*
 * Weekly task screen that sets its title and closes when the back frame is tapped. It also binds a
 * RecyclerView.
 */
package com.bellerio.azcr.module.main;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseActivity;

/**
 * Describe: 周任务
 */
public class PlanActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_plan;
    }

    @Override
    protected BasePresenter getPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void init() {
        title.setText("周任务");
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Finishes this screen and returns to the one below it.
        ActivityUtils.finishActivity(this);
    }
}
