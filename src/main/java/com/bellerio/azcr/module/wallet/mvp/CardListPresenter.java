/*
 * Loads the user's bound bank cards for display and starts card removal. Removal begins by
 * requesting an unbind verification code, then navigates to AuthCodeFragment for the chosen card.
 * Both calls sign a map holding only the token. The list request passes the token as a separate
 * argument, while the unbind request posts the map through ParameterUtils.toJson.
 */
package com.bellerio.azcr.module.wallet.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.response.CardBean;
import com.bellerio.azcr.module.wallet.fragment.AuthCodeFragment;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParameterUtils;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

import java.util.ArrayList;

public class CardListPresenter extends BasePresenter<Contract.CardListView> implements Contract.CardListPresenter {
    @Override
    public void getBankCardList() {
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"));
        APIService.getApi()
                .getBankCardList(SignUtils.getSignedHeaders(map), map.get("token"))
                .compose(RxUtils.<BaseResponse<ArrayList<CardBean>>>io_main())
                .compose(RxUtils.<BaseResponse<ArrayList<CardBean>>>waiting())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<CardBean>>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<ArrayList<CardBean>> response) {
                        // The list from the response goes to the view as is, with no null or empty
                        // check here.
                        mView.showCards(response.getData());
                    }
                });
    }

    @Override
    public void sendUnbindCode(final int cardId) {
        // Only the token is sent; cardId is kept for the next screen rather than put into the
        // request.
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"));
        APIService.getApi()
                .sendUnbindAuthCode(SignUtils.getSignedHeaders(map), ParameterUtils.toJson(map))
                .compose(RxUtils.<BaseResponse>io_main())
                .compose(RxUtils.<BaseResponse>waiting("发送验证码"))
                .subscribe(new BaseObserver<BaseResponse>(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // The fragment is created only after the code request succeeds, so a
                        // failed send never opens it.
                        mView.jump(AuthCodeFragment.newInstance(null, cardId));
                    }
                });
    }
}
