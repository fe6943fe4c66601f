/*
 * Shows one status page of orders as a list with pull-to-refresh and load-more. newInstance stores
 * the status title in the arguments; getPresenter turns it into a number for OrderListPresenter,
 * which pushes results back through refresh, showMore and loadComplete. Taps on a row open the
 * order detail, and taps on a row's child buttons open the matching screen, start an order action
 * or dial a phone, depending on the button's id.
 */
package com.bellerio.azcr.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseViewFragment;
import com.bellerio.azcr.bean.response.OrderBean;
import com.bellerio.azcr.module.map.AMapActivity;
import com.bellerio.azcr.module.order.adapter.OrderAdapter;
import com.bellerio.azcr.module.order.mvp.Contract;
import com.bellerio.azcr.module.order.mvp.OrderListPresenter;
import com.bellerio.azcr.utils.CommonUtils;
import com.bellerio.azcr.utils.OrderStatusUtils;

import java.util.ArrayList;

public class OderListFragment extends BaseViewFragment<OrderListPresenter> implements Contract.OrderListView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.v_normal)
    SmartRefreshLayout smartRefreshLayout;

    private OrderAdapter adapter;


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_oder;
    }


    /**
     * The title goes into the arguments bundle rather than a field, so it is still there if the
     * fragment is recreated.
     */
    public static OderListFragment newInstance(String type) {
        OderListFragment fragment = new OderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initUI() {
        super.initUI();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // The adapter starts with an empty list; the first refresh fills it.
        adapter = new OrderAdapter(R.layout.item_order, new ArrayList<>());
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        setSRL();
        // The first load runs only after the adapter and refresh listeners are set, so its results
        // have somewhere to go.
        mPresenter.refresh();
    }

    private void setSRL() {
        // Pull-down reloads from the start, pull-up asks for the next page.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refresh());
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }

    @Override
    protected OrderListPresenter getPresenter() {
        // getArguments() is null unless the fragment came from newInstance, and this line would
        // then throw.
        return new OrderListPresenter(OrderStatusUtils.getNumber(getArguments().getString("type")));
    }

    @Override
    public void refresh(ArrayList<OrderBean> data) {
        showNormal();
        adapter.replaceData(data);
    }

    @Override
    public void showMore(ArrayList<OrderBean> data) {
        adapter.addData(data);
    }

    @Override
    public void reload() {
        // After the base reload, asks for a fresh first page.
        super.reload();
        mPresenter.refresh();
    }

    @Override
    public void loadComplete() {
        // The same callback ends both refresh and load-more, so both indicators are stopped.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen for the tapped order by its id.
        OrderBean item = (OrderBean) adapter.getItem(position);
        ActivityUtils.startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                .putExtra("orderId", item.getId()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The order's fields are read once, before the switch, so each case can use them.
        OrderBean item = (OrderBean) adapter.getItem(position);
        int orderId = item.getId();
        int status = item.getOrderStatus();
        String orderCode = item.getOrderCode();
        boolean isCheck = item.isIsCheck();
        int checkCount = item.getCheckCount();
        String buyerPhone = item.getBuyerPhone();
        String takePhone = item.getTakePhone();

        // Child views whose id matches no case do nothing.
        switch (view.getId()) {
            case R.id.JD_JJJD:
                ActivityUtils.startActivity(new Intent(getContext(), RefuseOrderActivity.class).putExtra("orderId", orderId));
                break;
            case R.id.JD_JD:
                mPresenter.acceptOrder(orderId);
                break;
            case R.id.YC_CKXQ:
                ActivityUtils.startActivity(new Intent(getContext(), OrderDetailActivity.class).putExtra("orderId", orderId));
                break;
            case R.id.YY_YYSJ:
                ActivityUtils.startActivity(new Intent(getContext(), ReserveActivity.class).putExtra("orderId", orderId).putExtra("phone", buyerPhone));
                break;
            // Four exception-feedback buttons share one screen, marked with isException true.
            case R.id.YC_YCFK:
            case R.id.AZ_YCFK:
            case R.id.TH_YCFK:
            case R.id.YY_YCFK:
                ActivityUtils.startActivity(new Intent(getContext(), FeedbackActivity.class)
                        .putExtra("isException", true)
                        .putExtra("orderId", orderId)
                        .putExtra("status", status)
                        .putExtra("orderCode", orderCode));
                break;
            case R.id.AZ_WGFK:
                // Finish feedback also passes isCheck and checkCount, which the pickup feedback
                // below does not.
                ActivityUtils.startActivity(new Intent(getContext(), FeedbackActivity.class)
                        .putExtra("isException", false)
                        .putExtra("orderId", orderId)
                        .putExtra("status", status)
                        .putExtra("orderCode", orderCode)
                        .putExtra("isCheck", isCheck)
                        .putExtra("checkCount", checkCount));

                break;
            case R.id.TH_THFK:
                ActivityUtils.startActivity(new Intent(getContext(), FeedbackActivity.class)
                        .putExtra("isException", false)
                        .putExtra("orderId", orderId)
                        .putExtra("status", status)
                        .putExtra("orderCode", orderCode));
                break;
            case R.id.TH_LXWL:
                // Dials the pickup phone, while AZ_LXMJ and YY_LXMJ dial the buyer's phone.
                CommonUtils.dial(takePhone);
                break;
            case R.id.TH_WLDH:
                // Opens the map at the pickup location and address; AZ_DZDH does the same with the
                // buyer's location and address.
                ActivityUtils.startActivity(new Intent(getContext(), AMapActivity.class)
                        .putExtra("LatLng", item.getTakeLocation())
                        .putExtra("addr", item.getTakeAddress()));
                break;
            case R.id.AZ_DZDH:
                ActivityUtils.startActivity(new Intent(getContext(), AMapActivity.class)
                        .putExtra("LatLng", item.getBuyerLocation())
                        .putExtra("addr", item.getBuyerAddress()));
                break;
            case R.id.AZ_LXMJ:
            case R.id.YY_LXMJ:
                CommonUtils.dial(buyerPhone);
                break;
        }
    }

}
