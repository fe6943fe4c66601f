/*
 * Sends the authentication screen's network requests and hands the results back to its view. Each
 * request builds a ParametersMap with the stored login token, signs it into headers with
 * SignUtils, and reads the call arguments from the same map, so the headers and the arguments come
 * from one source. The three region lookups share one endpoint and differ only in pid and in which
 * show method receives the list. Person verification chains a token request, the RPSDK flow and a
 * result query, while region submission sends the chosen list as JSON together with the recommend
 * code.
 */
package com.bellerio.azcr.module.authentication;

import com.alibaba.security.rp.RPSDK;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.request.RegionBean;
import com.bellerio.azcr.bean.response.AliTokenBean;
import com.bellerio.azcr.bean.response.AreaBean;
import com.bellerio.azcr.bean.response.UserBean;
import com.bellerio.azcr.config.Type;
import com.bellerio.azcr.config.UserConfig;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParameterUtils;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

import java.util.ArrayList;

public class Presenter extends BasePresenter<Contract.View> implements Contract.Presenter {
    @Override
    public void authPerson() {
        // The token comes from the default preferences store, unlike the user details, which are
        // read from "UserInfo".
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"));
        APIService.getApi().getAliAuthToken(SignUtils.getSignedHeaders(map), map.get("token"))
                .compose(RxUtils.io_main())
                .compose(RxUtils.waiting())
                .subscribe(new BaseObserver<BaseResponse<AliTokenBean>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<AliTokenBean> beanBaseResponse) {
                        // RPSDK runs its flow on the current top activity. The callback ignores
                        // the audit value and always asks the server for the result by ticket.
                        RPSDK.start(beanBaseResponse.getData().getCAToken(), ActivityUtils.getTopActivity(), audit -> {
                            ParametersMap map = new ParametersMap()
                                    .add("token", SPUtils.getInstance().getString("token"))
                                    .add("ticketId", beanBaseResponse.getData().getTicket());
                            // Unlike the token request, this follow-up omits RxUtils.waiting().
                            APIService.getApi().getAliAuthResult(SignUtils.getSignedHeaders(map), map.get("token"), map.get("ticketId"))
                                    .compose(RxUtils.io_main())
                                    .subscribe(new BaseObserver<BaseResponse<UserBean>>(Presenter.this) {
                                        @Override
                                        protected void onSuccess(BaseResponse<UserBean> userBeanBaseResponse) {
                                            UserConfig.updateUserInfo(userBeanBaseResponse.getData());

                                            // The check reads the "UserInfo" store after
                                            // updateUserInfo has run. It jumps only when
                                            // ConfirmType maps to PASSED and HasRegionInfo is
                                            // true.
                                            if (Type.Auth.getEnum(SPUtils.getInstance("UserInfo").getInt("ConfirmType")) == Type.Auth.PASSED &&
                                                    SPUtils.getInstance("UserInfo").getBoolean("HasRegionInfo"))
                                                mView.jump();
                                            // setUI runs on every successful result, even after
                                            // jump, so any result refreshes the status row.
                                            mView.setUI();
                                        }
                                    });
                        });
                    }
                });

    }

    @Override
    public void getProvince() {
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("pid", "-1");
        APIService.getApi().getArea(SignUtils.getSignedHeaders(map), map.get("token"), map.get("pid"))
                .compose(RxUtils.io_main())
                .compose(RxUtils.waiting())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<AreaBean>>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<ArrayList<AreaBean>> areaBeanBaseResponse) {
                        mView.showProvince(areaBeanBaseResponse.getData());
                    }
                });
    }

    @Override
    public void getCity(int pid) {
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("pid", String.valueOf(pid));
        APIService.getApi().getArea(SignUtils.getSignedHeaders(map), map.get("token"), map.get("pid"))
                .compose(RxUtils.io_main())
                .compose(RxUtils.waiting())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<AreaBean>>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<ArrayList<AreaBean>> areaBeanBaseResponse) {
                        mView.showCity(areaBeanBaseResponse.getData());
                    }
                });
    }

    @Override
    public void getArea(int pid) {
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("pid", String.valueOf(pid));
        APIService.getApi().getArea(SignUtils.getSignedHeaders(map), map.get("token"), map.get("pid"))
                .compose(RxUtils.io_main())
                .compose(RxUtils.waiting())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<AreaBean>>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<ArrayList<AreaBean>> areaBeanBaseResponse) {
                        mView.showArea(areaBeanBaseResponse.getData());
                    }
                });
    }

    @Override
    public void authArea(ArrayList<RegionBean> list, String recommendCode) {
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("region", new Gson().toJson(list))
                .add("inviteCode", recommendCode);

        APIService.getApi().userAuth(SignUtils.getSignedHeaders(map),
                ParameterUtils.toJson(map))
                .compose(RxUtils.io_main())
                .compose(RxUtils.waiting("认证中"))
                .subscribe(new BaseObserver<BaseResponse<UserBean>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<UserBean> userBeanBaseResponse) {
                        UserConfig.updateUserInfo(userBeanBaseResponse.getData());
                        // Unlike authPerson, this jumps on HasRegionInfo alone, which defaults to
                        // false, without checking ConfirmType, and it does not call setUI.
                        if (SPUtils.getInstance("UserInfo").getBoolean("HasRegionInfo", false))
                            mView.jump();
                    }
                });
    }
}
