/*
 * Shows logistics details for an OrderBean passed as the Parcelable extra "data". The company,
 * tracking number and contact phone go into the header, and the express tracks fill a vertical
 * list through TrackingAdapter. Everything is read once in init, with no presenter.
 */
package com.bellerio.azcr.module.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.bean.response.OrderBean;
import com.bellerio.azcr.module.order.adapter.TrackingAdapter;

public class TrackingActivity extends BaseActivity {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tu)
    View tu;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void init() {

        title.setText("物流信息");

        // The "data" extra is required. Without it, getParcelableExtra returns null and the first
        // getter call below throws NullPointerException.
        OrderBean data = getIntent().getParcelableExtra("data");

        name.setText(data.getLogisticsCompany());
        // String concatenation turns a null tracking number or phone into the text null after the
        // prefix.
        number.setText("运单号: " + data.getTrackingNumber());
        phone.setText("联系物流: " + data.getTakePhone());

        recyclerView.setLayoutManager(new LinearLayoutManager(TrackingActivity.this));
        TrackingAdapter trackingAdapter = new TrackingAdapter(R.layout.item_tracking, data.getExpressTracks());
        // The empty view is inflated with recyclerView as parent but not attached, so its layout
        // params fit the list. The adapter shows it when there are no express tracks.
        trackingAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty, recyclerView, false));
        recyclerView.setAdapter(trackingAdapter);


    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_tracking;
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
