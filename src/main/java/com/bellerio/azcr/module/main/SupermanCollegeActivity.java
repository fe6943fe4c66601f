/*
 * Shows a titled, vertically scrolling course list that starts with no items, so the adapter's
 * empty view is what appears; the back view closes the screen. init does all the setup and
 * dereferences the bound fields, so binding must have filled them before it runs.
 */
package com.bellerio.azcr.module.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.module.main.adapter.SupermanCollegeAdapter;

import java.util.ArrayList;

/**
 * Describe: 超人学院. No API serves courses, so the list starts empty and shows the empty view.
 */
public class SupermanCollegeActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_superman_college;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter, since this screen loads no data.
        return null;
    }

    @Override
    protected void init() {
        title.setText("超人学院");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SupermanCollegeAdapter adapter = new SupermanCollegeAdapter(R.layout.item_superman_college, new ArrayList<>());
        // Inflating with the RecyclerView as parent but attachToRoot false gives the empty view
        // the parent's layout params without adding it to the list; the adapter shows it while its
        // data is empty.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty, recyclerView, false));
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }
}
