/*
 * Fetches dashboard statistics for the stored login token and hands them to the attached home view
 * on success.
 */
package com.bellerio.azcr.module.main.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.response.StatisticsBean;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

public class HomePagePresenter extends BasePresenter<Contract.HomePageView> implements Contract.HomePagePresenter {
    @Override
    public void getStatistics() {
        // One parameter map feeds both the signed headers and the token argument, so the signed
        // value and the sent value come from the same place.
        ParametersMap parameters = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"));
        APIService.getApi()
                .getStatistics(SignUtils.getSignedHeaders(parameters), parameters.get("token"))
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<BaseResponse<StatisticsBean>>(HomePagePresenter.this) {
                    @Override
                    protected void onSuccess(BaseResponse<StatisticsBean> response) {
                        // loadComplete follows showStatistics only on success. Errors go to
                        // BaseObserver, which is given this presenter.
                        mView.showStatistics(response.getData());
                        mView.loadComplete();
                    }
                });
    }
}
