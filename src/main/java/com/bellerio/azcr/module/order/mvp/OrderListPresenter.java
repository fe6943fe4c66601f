/*
 * Keeps a page cursor for one status and loads pages of orders into the view. refresh resets to
 * page 1 and replaces the list, while loadMore advances the page and appends to it. Each answer
 * ends the view's loading state. A failed load-more steps the page back, so the next loadMore asks
 * for the same page again. The accept request shared with the detail screen also lives here.
 */
package com.bellerio.azcr.module.order.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.response.OrderBean;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParameterUtils;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

import java.util.ArrayList;

/**
 * Pages through the orders of one status (-1 all, -2 abnormal, else the status code); pages start
 * at 1.
 */
public class OrderListPresenter extends BasePresenter<Contract.OrderListView> implements Contract.OrderListPresenter {
    /**
     * Fixed for the presenter's lifetime and sent as "status" with every page request.
     */
    private final int status;
    /**
     * Page last requested. It is 0 until the first refresh, so a loadMore before any refresh asks
     * for page 1 and appends it.
     */
    private int pageIndex;
    /**
     * Mode of the latest call. getOrderList copies it into a local, so each answer is handled in
     * the mode its own request was made.
     */
    private boolean isRefresh;

    public OrderListPresenter(int status) {
        this.status = status;
    }

    @Override
    public void refresh() {
        isRefresh = true;
        pageIndex = 1;
        getOrderList();
    }

    @Override
    public void loadMore() {
        isRefresh = false;
        pageIndex++;
        getOrderList();
    }

    private void getOrderList() {
        // Example: a loadMore starts, then a refresh starts before it answers. The loadMore's
        // answer still goes to showMore, because it captured false.
        final boolean refresh = isRefresh;
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("status", String.valueOf(status))
                .add("pageIndex", String.valueOf(pageIndex));
        APIService.getApi()
                .getOrderList(SignUtils.getSignedHeaders(map), map.get("token"), map.get("status"), map.get("pageIndex"))
                .compose(RxUtils.<BaseResponse<ArrayList<OrderBean>>>io_main())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<OrderBean>>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<ArrayList<OrderBean>> response) {
                        // A null page is treated as empty, so the view is still called with a list
                        // and loadComplete still runs.
                        ArrayList<OrderBean> list = response.getData() == null ? new ArrayList<>() : response.getData();
                        if (refresh) mView.refresh(list);
                        else mView.showMore(list);
                        mView.loadComplete();
                    }

                    @Override
                    protected void onFailure(BaseResponse response) {
                        super.onFailure(response);
                        // Example: on page 2, loadMore asks for page 3. On failure pageIndex
                        // returns to 2, so the next loadMore retries page 3. A failed refresh
                        // keeps page 1.
                        if (!refresh) pageIndex--;
                        mView.loadComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!refresh) pageIndex--;
                        // An error may arrive after the view has detached, so loadComplete is
                        // called only while the view is attached.
                        if (isViewAttached()) mView.loadComplete();
                    }
                });
    }

    @Override
    public void acceptOrder(int orderId) {
        accept(this, orderId);
    }

    /**
     * Shared with the detail screen: accepts the order and opens the 接单 result.
     */
    static void accept(BasePresenter presenter, int orderId) {
        // Here token and orderId travel as a signed JSON body, unlike the list request, which
        // passes them as separate arguments.
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("orderId", String.valueOf(orderId));
        APIService.getApi()
                .acceptOrder(SignUtils.getSignedHeaders(map), ParameterUtils.toJson(map))
                .compose(RxUtils.<BaseResponse>io_main())
                .compose(RxUtils.<BaseResponse>waiting())
                .subscribe(new ResultObserver(presenter, "接单", orderId, null));
    }
}
