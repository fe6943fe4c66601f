/*
 * Sends verification-code requests and the bind and unbind requests for bank cards. Each method
 * builds a ParametersMap that starts with the stored token, signs it into headers with SignUtils,
 * and posts the map through ParameterUtils.toJson. Each reacts only on success: the code senders
 * show a toast, while bind and unBind tell the view to jump back. No method overrides onFailure or
 * onError, so those cases fall through to BaseObserver.
 */
package com.bellerio.azcr.module.wallet.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.request.BankInfoBean;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParameterUtils;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

public class AuthCodePresenter extends BasePresenter<Contract.AuthCodeView> implements Contract.AuthCodePresenter {
    @Override
    public void bind(BankInfoBean bankInfo, String authCode) {
        // The card info is turned into a JSON string with Gson and stored as one string value
        // under "bankinfo", next to the token and code.
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("bankinfo", new Gson().toJson(bankInfo))
                .add("verifycode", authCode);

        APIService.getApi()
                .bindBankCard(SignUtils.getSignedHeaders(map), ParameterUtils.toJson(map))
                .compose(RxUtils.<BaseResponse>io_main())
                .compose(RxUtils.<BaseResponse>waiting("验证中"))
                .subscribe(new BaseObserver<BaseResponse>(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // jumpBack is reached only from onSuccess, so a rejected code leaves the
                        // view where it is.
                        mView.jumpBack();
                    }
                });
    }

    @Override
    public void sendBindAuthCode(String phoneNum) {
        // Calls the same sendBindBankCode endpoint as AuthReservedPhonePresenter.sendAuthCode with
        // the same keys, so either screen can request a bind code.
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
                        ToastUtils.showShort("发送成功");
                    }
                });
    }

    @Override
    public void sendUnbindAuthCode() {
        // The unbind code request carries only the token; no phone number or card id is sent, and
        // the card is first named in unBind.
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"));
        APIService.getApi()
                .sendUnbindAuthCode(SignUtils.getSignedHeaders(map), ParameterUtils.toJson(map))
                .compose(RxUtils.<BaseResponse>io_main())
                .compose(RxUtils.<BaseResponse>waiting("发送验证码"))
                .subscribe(new BaseObserver<BaseResponse>(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        ToastUtils.showShort("发送成功");
                    }
                });
    }

    @Override
    public void unBind(int cardId, String authCode) {
        // The card id is sent as its decimal string under "id". The code goes under "checkCode"
        // rather than the "verifycode" key that bind uses.
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("id", String.valueOf(cardId))
                .add("checkCode", authCode);
        APIService.getApi()
                .unBind(SignUtils.getSignedHeaders(map), ParameterUtils.toJson(map))
                .compose(RxUtils.<BaseResponse>io_main())
                .compose(RxUtils.<BaseResponse>waiting())
                .subscribe(new BaseObserver<BaseResponse>(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        mView.jumpBack();
                    }
                });
    }
}
