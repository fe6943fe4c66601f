/*
 * Requests a bind verification code for the phone number the user entered. Once the server
 * accepts, it passes that same number to the view so the flow can move on.
 */
package com.bellerio.azcr.module.wallet.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParameterUtils;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

public class AuthReservedPhonePresenter extends BasePresenter<Contract.AuthReservedPhoneView> implements Contract.AuthReservedPhonePresenter {
    @Override
    public void sendAuthCode(final String phoneNum) {
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("phoneNum", phoneNum);

        APIService.getApi()
                .sendBindBankCode(SignUtils.getSignedHeaders(map), ParameterUtils.toJson(map))
                .compose(RxUtils.<BaseResponse>io_main())
                .compose(RxUtils.<BaseResponse>waiting("发送中"))
                .subscribe(new BaseObserver<BaseResponse>(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // The view advances only from onSuccess; on failure the number is not
                        // passed on.
                        mView.next(phoneNum);
                    }
                });

    }
}
