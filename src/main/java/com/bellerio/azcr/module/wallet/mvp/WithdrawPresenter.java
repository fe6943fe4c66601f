/*
 * Lists the user's bank cards for the withdrawal form and submits a withdrawal. After the
 * withdrawal succeeds, a second request fetches the withdrawal config. Only when that also
 * succeeds does the view set the activity result and switch to WithdrawRecordFragment with the
 * returned record.
 */
package com.bellerio.azcr.module.wallet.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.response.CardBean;
import com.bellerio.azcr.bean.response.WithdrawBean;
import com.bellerio.azcr.module.wallet.fragment.WithdrawRecordFragment;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParameterUtils;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

import java.util.ArrayList;

public class WithdrawPresenter extends BasePresenter<Contract.WithdrawView> implements Contract.WithdrawPresenter {

    @Override
    public void getBankCardList() {
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"));
        // No waiting indicator here, unlike withdraw, and the cards reach the view exactly as
        // returned.
        APIService.getApi()
                .getBankCardList(SignUtils.getSignedHeaders(map), map.get("token"))
                .compose(RxUtils.<BaseResponse<ArrayList<CardBean>>>io_main())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<CardBean>>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<ArrayList<CardBean>> response) {
                        mView.showCards(response.getData());
                    }
                });
    }

    @Override
    public void withdraw(String cash, String acctNo) {

        // final so the nested success callback can reuse this map for the follow-up request.
        final ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("amount", cash)
                .add("bankcardnumber", acctNo);

        APIService.getApi()
                .withdraw(SignUtils.getSignedHeaders(map), ParameterUtils.toJson(map))
                .compose(RxUtils.<BaseResponse>io_main())
                .compose(RxUtils.<BaseResponse>waiting())
                .subscribe(new BaseObserver<BaseResponse>(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // The config request is signed and sent with the same map, so it carries
                        // amount and bankcardnumber as well as the token. It shows no waiting
                        // indicator.
                        APIService.getApi()
                                .getWithDrawConfig(SignUtils.getSignedHeaders(map), ParameterUtils.toJson(map))
                                .compose(RxUtils.<BaseResponse<WithdrawBean>>io_main())
                                .subscribe(new BaseObserver<BaseResponse<WithdrawBean>>(WithdrawPresenter.this) {
                                    @Override
                                    protected void onSuccess(BaseResponse<WithdrawBean> response) {
                                        // setActivityResult comes before the jump. Neither runs if
                                        // the config request fails, even though the withdrawal
                                        // itself was accepted.
                                        mView.setActivityResult();

                                        mView.jump(WithdrawRecordFragment.newInstance(response.getData().getReCord()));
                                    }
                                });

                    }
                });

    }


}
