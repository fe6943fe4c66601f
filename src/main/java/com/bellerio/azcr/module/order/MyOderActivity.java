/*
 * Shows the user's orders as tabbed pages. init() builds one OderListFragment per status title,
 * hands the fragments and titles to a pager adapter and links the tab strip to the pager, so each
 * tab label is the same string its fragment got.
 */
package com.bellerio.azcr.module.order;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.adapter.BaseFragmentPagerAdapter;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.module.order.mvp.OrderListPresenter;

import java.util.ArrayList;

public class MyOderActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private ArrayList<Fragment> fragments;
    private String[] titles;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_oder;
    }

    @Override
    protected void init() {
        title.setText("我的订单");
        // Nine titles; each is both a tab label and the "type" passed to a fragment, so its order
        // here sets both tab and page order.
        titles = new String[]{
                "全部", "异常", "待接单", "待预约",
                "待提货", "待安装", "待审核", "待结算",
                "已完成"
        };

        fragments = new ArrayList<>();
        for (String s : titles) {
            fragments.add(OderListFragment.newInstance(s));
        }
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(3);
        // Tabs take their labels from the adapter's titles, so the adapter must be set before this
        // call.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected OrderListPresenter getPresenter() {
        // This activity loads no data itself; each page fragment builds its own presenter.
        return null;
    }
}
