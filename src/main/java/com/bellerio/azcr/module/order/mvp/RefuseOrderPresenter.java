/*
 * Loads the refusal reasons and sends a refusal for one order. The refusal posts token, orderId
 * and the chosen reason as a signed JSON body, wrapped with waiting(). ResultObserver then opens
 * the 拒单 result with RefuseOrderActivity as the form to close.
 */
package com.bellerio.azcr.module.order.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.response.RefuseReasonBean;
import com.bellerio.azcr.module.order.RefuseOrderActivity;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParameterUtils;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

import java.util.ArrayList;

public class RefuseOrderPresenter extends BasePresenter<Contract.RefuseOrderView> implements Contract.RefuseOrderPresenter {
    @Override
    public void getRefuseReason() {
        // Only the token is needed to fetch the reasons, and the headers are signed over it alone.
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"));
        APIService.getApi()
                .getRefuseReason(SignUtils.getSignedHeaders(map), map.get("token"))
                .compose(RxUtils.<BaseResponse<ArrayList<RefuseReasonBean>>>io_main())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<RefuseReasonBean>>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<ArrayList<RefuseReasonBean>> response) {
                        // The reason list is passed to the view as returned, with no null or empty
                        // check.
                        mView.showRefuseReason(response.getData());
                    }
                });
    }

    @Override
    public void refuseOrder(String reason, int orderId) {
        // The reason string is signed together with token and orderId, so all three go into one
        // signed body.
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("orderId", String.valueOf(orderId))
                .add("reason", reason);
        APIService.getApi()
                .refuseOrder(SignUtils.getSignedHeaders(map), ParameterUtils.toJson(map))
                .compose(RxUtils.<BaseResponse>io_main())
                .compose(RxUtils.<BaseResponse>waiting())
                .subscribe(new ResultObserver(this, "拒单", orderId, RefuseOrderActivity.class));
    }
}
