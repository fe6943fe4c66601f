/*
 * Validates a bank account number's length, asks the server for that card's information with a
 * signed request, and on success hands the entered number and holder name to the view as a
 * BankInfoBean for the next step.
 */
package com.bellerio.azcr.module.wallet.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.request.BankInfoBean;
import com.bellerio.azcr.bean.response.BankCardInfoBean;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

public class AuthCardNumPresenter extends BasePresenter<Contract.AuthCardNumView> implements Contract.AuthCardNumPresenter {

    @Override
    public void auth(final String acctNumber, final String name) {

        // Only lengths 14 to 19 pass, counted in characters rather than digits. A rejected number
        // sends no request, and a null number throws NullPointerException here.
        if (acctNumber.length() < 14 || acctNumber.length() > 19){
            mView.showFormatError();
            return;
        }

        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("acctNumber", acctNumber)
                .add("acctName", name);

        APIService.getApi()
                .getBankInfo(SignUtils.getSignedHeaders(map), map.get("token"), map.get("acctNumber"), map.get("acctName"))
                .compose(RxUtils.<BaseResponse<BankCardInfoBean>>io_main())
                .compose(RxUtils.<BaseResponse<BankCardInfoBean>>waiting("验证中"))
                .subscribe(new BaseObserver<BaseResponse<BankCardInfoBean>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<BankCardInfoBean> response) {
                        // The response body is not read: the bean is built from the caller's own
                        // inputs, with its middle field left null.
                        mView.next(new BankInfoBean(acctNumber, null, name));
                    }
                });

    }
}
