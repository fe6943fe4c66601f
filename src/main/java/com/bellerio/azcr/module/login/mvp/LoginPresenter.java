/*
 * Asks the server for a login code and logs in; on success the token and the user are stored
 * before the view routes on.
 */
package com.bellerio.azcr.module.login.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.response.LoginBean;
import com.bellerio.azcr.config.UserConfig;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParameterUtils;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

/**
 * Both requests follow one pattern: build a parameter map, sign it, send it as JSON, and hand the
 * answer to a BaseObserver tied to this presenter.
 */
public class LoginPresenter extends BasePresenter<Contract.LoginView> implements Contract.LoginPresenter {
    @Override
    public void sendAuthCode(String phone) {
        // The same map feeds both the signed headers and the JSON body, so any new parameter must
        // be added before both calls.
        ParametersMap map = new ParametersMap().add("phone", phone);
        // RxUtils applies the scheduling and the waiting prompt. BaseObserver then registers the
        // subscription with this presenter, so detachView disposes it.
        APIService.getApi()
                .sendAuthCode(SignUtils.getSignedHeaders(map), ParameterUtils.toJson(map))
                .compose(RxUtils.<BaseResponse>io_main())
                .compose(RxUtils.<BaseResponse>waiting("发送中"))
                .subscribe(new BaseObserver<BaseResponse>(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // Reached only when Success is true and the view is attached. A refusal
                        // goes to the default onFailure, which shows the server's Message in a
                        // toast.
                        ToastUtils.showShort("发送成功");
                    }
                });
    }

    @Override
    public void login(String phone, String code) {
        ParametersMap map = new ParametersMap().add("phone", phone).add("code", code);
        APIService.getApi()
                .login(SignUtils.getSignedHeaders(map), ParameterUtils.toJson(map))
                .compose(RxUtils.<BaseResponse<LoginBean>>io_main())
                .compose(RxUtils.<BaseResponse<LoginBean>>waiting("登录中"))
                .subscribe(new BaseObserver<BaseResponse<LoginBean>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<LoginBean> response) {
                        // Assumes Data is present on success. The key "token" in the default file
                        // is the same one UserConfig.clear removes.
                        SPUtils.getInstance().put("token", response.getData().getAnp_token());
                        UserConfig.updateUserInfo(response.getData().getUser());
                        // mView is non-null here because BaseObserver returns early when the view
                        // is detached.
                        mView.jump();
                    }
                });
    }
}
