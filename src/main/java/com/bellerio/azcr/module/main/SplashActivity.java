/*
 * Decides in init, from a boolean in the "LaunchInfo" preferences file, whether to fill the guide
 * pager or to hand off through GuideAdapter.route and close itself.
 */
package com.bellerio.azcr.module.main;

import android.support.v4.view.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.module.main.adapter.GuideAdapter;

/**
 * Describe: 启动页. The first launch shows the guide pager; later launches route on at once.
 */
public class SplashActivity extends BaseActivity {
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_splash;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // A missing IsFirstLaunch key reads as true, so a fresh install shows the guide; this
        // class never writes the key.
        if (SPUtils.getInstance("LaunchInfo").getBoolean("IsFirstLaunch", true)) {
            ((ViewPager) findViewById(R.id.viewPager)).setAdapter(new GuideAdapter());
        } else {
            GuideAdapter.route();
            // Finishing right after route keeps the splash screen off the back stack.
            ActivityUtils.finishActivity(this);
        }
    }
}
