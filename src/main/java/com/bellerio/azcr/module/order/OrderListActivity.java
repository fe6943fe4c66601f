package com.bellerio.azcr.module.order;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseActivity;

/**
 * The orders of one status; the "type" extra (待接单, 待预约, 待提货, 待安装, 异常 ...) is the title and the
 * fragment's filter.
 */
public class OrderListActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_order_list;
    }

    @Override
    protected BasePresenter getPresenter() {
        // The fragment loads the list with its own presenter.
        return null;
    }

    @Override
    protected void init() {
        String type = getIntent().getStringExtra("type");
        title.setText(type);
        loadRootFragment(R.id.container, OderListFragment.newInstance(type));
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }
}
