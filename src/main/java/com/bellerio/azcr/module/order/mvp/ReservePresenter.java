/*
 * Books an appointment for an order. The token, orderId, period type and date are signed and
 * posted as JSON, and the 预约 result screen opens with ReserveActivity as the form. The view is a
 * plain IView, because nothing comes back to display.
 */
package com.bellerio.azcr.module.order.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.mvp.IView;
import com.bellerio.azcr.module.order.ReserveActivity;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParameterUtils;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

public class ReservePresenter extends BasePresenter<IView> implements Contract.ReservePresenter {
    @Override
    public void reserve(int orderId, int periodType, String date) {
        // periodType goes out as its decimal string, and date goes out exactly as the caller
        // formatted it.
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("orderId", String.valueOf(orderId))
                .add("periodType", String.valueOf(periodType))
                .add("date", date);
        APIService.getApi()
                .reserve(SignUtils.getSignedHeaders(map), ParameterUtils.toJson(map))
                .compose(RxUtils.<BaseResponse>io_main())
                .compose(RxUtils.<BaseResponse>waiting())
                .subscribe(new ResultObserver(this, "预约", orderId, ReserveActivity.class));
    }
}
