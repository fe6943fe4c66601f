/*
 * init reads the parcelable order from the intent and hands its change list straight to a
 * ChangeRecordAdapter in a vertical list; the back view closes the screen. Nothing is fetched or
 * refreshed, so the list shows only what the caller sent.
 */
package com.bellerio.azcr.module.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.bean.response.OrderBean;
import com.bellerio.azcr.module.order.adapter.ChangeRecordAdapter;

/**
 * Read-only change log of the OrderBean passed under "data"; it has no presenter.
 */
public class OrderRecordActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void init() {
        title.setText("订单记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The caller must put an OrderBean under "data"; without it getParcelableExtra returns
        // null and getChangeLog on the next line throws.
        OrderBean orderBean = getIntent().getParcelableExtra("data");
        recyclerView.setAdapter(new ChangeRecordAdapter(R.layout.item_change, orderBean.getChangeLog()));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_order_record;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }
}
