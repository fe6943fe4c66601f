/*
 * Fetches the child exception entries under a parent id and hands the data list to the view. The
 * request carries a token from the default preferences plus the pid, signed through SignUtils, and
 * runs through RxUtils transformers before a BaseObserver built with this presenter delivers
 * success.
 */
package com.bellerio.azcr.module.order.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.response.ExceptionBean;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

import java.util.ArrayList;

public class ExceptionNamePresenter extends BasePresenter<Contract.ExceptionNameView> implements Contract.ExceptionNamePresenter {
    @Override
    public void getChildExceptionList(int pid) {
        // Both values go into one map so the signed headers and the query arguments come from the
        // same strings; pid is sent as decimal text, e.g. 12 becomes "12".
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("pid", String.valueOf(pid));
        APIService.getApi()
                .getChildExceptionList(SignUtils.getSignedHeaders(map), map.get("token"), map.get("pid"))
                .compose(RxUtils.<BaseResponse<ArrayList<ExceptionBean>>>io_main())
                .compose(RxUtils.<BaseResponse<ArrayList<ExceptionBean>>>waiting())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<ExceptionBean>>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<ArrayList<ExceptionBean>> response) {
                        mView.returnChildExceptionList(response.getData());
                    }
                });
    }
}
