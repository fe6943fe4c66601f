/*
 * Lists the exception records of one order passed in under the "data" extra. The adapter gets the
 * order's abnormal entries together with its priority flag, buyer address and order code. The back
 * button closes the screen.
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
import com.bellerio.azcr.module.order.adapter.ExceptionRecordAdapter;

public class ExceptionRecordActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void init() {
        title.setText("异常记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        OrderBean orderBean = getIntent().getParcelableExtra("data");
        // Every row shares the order-wide values that are passed alongside the abnormal list.
        recyclerView.setAdapter(new ExceptionRecordAdapter(R.layout.item_exception, orderBean.getAbnormals(), orderBean.isIsPrior(), orderBean.getBuyerAddress(), orderBean.getOrderCode()));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_exception_record;
    }

    /**
     * No presenter is used, because this screen only displays what the intent carried.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }
}
