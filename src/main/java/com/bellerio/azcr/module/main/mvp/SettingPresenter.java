/*
 * Logs the user out on the server. Once the call succeeds, it clears local user data and restarts
 * the app at the login screen.
 */
package com.bellerio.azcr.module.main.mvp;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.config.UserConfig;
import com.bellerio.azcr.module.login.LoginActivity;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParameterUtils;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

public class SettingPresenter extends BasePresenter<Contract.SettingView> implements Contract.SettingPresenter {
    @Override
    public void logout() {
        // The token is signed into the headers and also sent as the JSON body built from this same
        // map.
        ParametersMap parameters = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"));
        APIService.getApi()
                .logout(SignUtils.getSignedHeaders(parameters),
                        ParameterUtils.toJson(parameters))
                .compose(RxUtils.io_main())
                .compose(RxUtils.waiting("退出登录"))
                .subscribe(new BaseObserver<BaseResponse>(SettingPresenter.this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // Local data is cleared only after the server reports success, so a failed
                        // request leaves the stored session in place.
                        UserConfig.clear();
                        // Every activity is finished before LoginActivity starts, so Back cannot
                        // return to a signed-in screen.
                        ActivityUtils.finishAllActivities();
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                });
    }
}
