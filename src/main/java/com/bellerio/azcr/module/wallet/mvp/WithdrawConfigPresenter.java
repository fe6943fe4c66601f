/*
 * Asks the server for the withdrawal state and loads one of two root fragments. When the
 * response's isIsExist flag is set, it loads WithdrawRecordFragment with the returned record;
 * otherwise it loads WithdrawFragment built from the returned config.
 */
package com.bellerio.azcr.module.wallet.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.response.WithdrawBean;
import com.bellerio.azcr.module.wallet.fragment.WithdrawFragment;
import com.bellerio.azcr.module.wallet.fragment.WithdrawRecordFragment;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParameterUtils;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

public class WithdrawConfigPresenter extends BasePresenter<Contract.WithdrawConfigView> implements Contract.WithdrawConfigPresenter{
    @Override
    public void queryWithdrawInfo(int cardId) {
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"));

        // A cardId of 0 leaves the "Id" key out, so the request carries only the token. Any other
        // value is sent as its decimal string.
        if (cardId != 0){
            map.add("Id", String.valueOf(cardId));
        }

        APIService.getApi()
                .getWithDrawConfig(SignUtils.getSignedHeaders(map), ParameterUtils.toJson(map))
                .compose(RxUtils.<BaseResponse<WithdrawBean>>io_main())
                .compose(RxUtils.<BaseResponse<WithdrawBean>>waiting("查询提现信息"))
                .subscribe(new BaseObserver<BaseResponse<WithdrawBean>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<WithdrawBean> response) {
                        WithdrawBean data = response.getData();

                        // Exactly one of the two fragments is built per successful response,
                        // chosen by isIsExist.
                        mView.loadRootFragment(data.isIsExist()
                                ? WithdrawRecordFragment.newInstance(data.getReCord())
                                : WithdrawFragment.newInstance(data.getConfig()));
                    }
                });
    }
}
