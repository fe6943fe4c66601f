/*
 * Loads the goods lines and service lines of one order and hands both lists to the view in a
 * single call. The request carries the token and orderId, with the headers signed from the same
 * map that supplies the query values.
 */
package com.bellerio.azcr.module.order.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.response.GoodsDetailBean;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

import java.util.ArrayList;

public class GoodsDetailPresenter extends BasePresenter<Contract.GoodsDetailView> implements Contract.GoodsDetailPresenter {
    @Override
    public void getGoodsDetail(int orderId) {
        // The API call reads these values back from the map, so the signature and the sent
        // parameters cannot drift apart.
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("orderId", String.valueOf(orderId));
        APIService.getApi()
                .getGoodsDetail(SignUtils.getSignedHeaders(map), map.get("token"), map.get("orderId"))
                .compose(RxUtils.<BaseResponse<GoodsDetailBean>>io_main())
                .subscribe(new BaseObserver<BaseResponse<GoodsDetailBean>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<GoodsDetailBean> response) {
                        // Either list may be missing from the answer; the view iterates both.
                        GoodsDetailBean data = response.getData();
                        // A null list is swapped for a new empty ArrayList, so the view always
                        // gets two non-null lists. An order with only services shows an empty
                        // goods list.
                        mView.showGoods(data.getGoodsData() == null ? new ArrayList<>() : data.getGoodsData(),
                                data.getServiceData() == null ? new ArrayList<>() : data.getServiceData());
                    }
                });
    }
}
