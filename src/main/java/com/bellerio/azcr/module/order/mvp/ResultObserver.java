package com.bellerio.azcr.module.order.mvp;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.module.order.ResultActivity;

/**
 * Ends an order action on ResultActivity: "type" names the action, "isSuccess" is false when the
 * server refuses, "orderId" lets the 异常 result reopen the order. A network error only toasts.
 * On success the form screen (if any) is closed; on a refusal it stays under the result to retry.
 */
class ResultObserver extends BaseObserver<BaseResponse> {
    private final String type;
    private final int orderId;
    private final Class<? extends Activity> form;

    ResultObserver(BasePresenter presenter, String type, int orderId, Class<? extends Activity> form) {
        super(presenter);
        this.type = type;
        this.orderId = orderId;
        this.form = form;
    }

    @Override
    protected void onSuccess(BaseResponse response) {
        open(true);
        if (form != null) ActivityUtils.finishActivity(form);
    }

    @Override
    protected void onFailure(BaseResponse response) {
        super.onFailure(response);
        open(false);
    }

    private void open(boolean isSuccess) {
        ActivityUtils.startActivity(new Intent(Utils.getApp(), ResultActivity.class)
                .putExtra("type", type).putExtra("isSuccess", isSuccess).putExtra("orderId", orderId));
    }
}
