/*
 * Fetches one order's details with a waiting wrapper and shows them. Accepting is delegated to
 * OrderListPresenter.accept, so the list and detail screens post the same request and open the
 * same result screen.
 */
package com.bellerio.azcr.module.order.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.response.OrderBean;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

public class OrderDetailPresenter extends BasePresenter<Contract.OrderDetailView> implements Contract.OrderDetailPresenter {
    @Override
    public void getOrderDetail(int orderId) {
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("orderId", String.valueOf(orderId));
        APIService.getApi()
                .getOrderDetail(SignUtils.getSignedHeaders(map), map.get("token"), map.get("orderId"))
                .compose(RxUtils.<BaseResponse<OrderBean>>io_main())
                .compose(RxUtils.<BaseResponse<OrderBean>>waiting())
                .subscribe(new BaseObserver<BaseResponse<OrderBean>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<OrderBean> response) {
                        // The data goes to the view exactly as returned, without any null check.
                        mView.showOrderDetail(response.getData());
                    }
                });
    }

    @Override
    public void acceptOrder(int orderId) {
        // Passing this presenter lets the observer report through it. No form class is given, so
        // nothing is closed when the accept succeeds.
        OrderListPresenter.accept(this, orderId);
    }
}
