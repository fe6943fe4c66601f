/*
 * Fetches the first page of messages with a signed request and turns it into one entry per message
 * type for the view. The token comes from SPUtils storage and the page index is fixed at "1". One
 * map is both the signing input and the source of the query values, so what is signed matches what
 * is sent. Each successful response ends with srlFinish on the view.
 */
package com.bellerio.azcr.module.message.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.response.MessageBean;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

import java.util.ArrayList;

public class MessageTypePresenter extends BasePresenter<Contract.MessageTypeView> implements Contract.MessageTypePresenter {
    @Override
    public void refresh() {
        getFirstPageMessage();
    }

    private void getFirstPageMessage() {
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("pageIndex", "1");
        APIService.getApi().getMessageList(SignUtils.getSignedHeaders(map), map.get("token"), map.get("pageIndex"))
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<MessageBean>>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<ArrayList<MessageBean>> data) {
                        ArrayList<MessageBean> list = data.getData();
                        // An empty page shows a toast and still passes the empty list to the view,
                        // so the view clears what it showed.
                        if (list.isEmpty()) {
                            ToastUtils.showShort("暂无消息");
                            mView.showMessageType(list);
                        } else {
                            //对list去重
                            ArrayList<String> themeTypes = new ArrayList<>();//存theType
                            ArrayList<MessageBean> messageBeans = new ArrayList<>();//show到页面的
                            // Keeps the first message of each theType in response order. For types
                            // A, B, A, C the view gets the first A, then B, then C. contains scans
                            // the whole list, so the work grows with the square of the page size.
                            for (int i = 0; i < list.size(); i++) {
                                if (!themeTypes.contains(list.get(i).getTheType())) {
                                    themeTypes.add(list.get(i).getTheType());
                                    messageBeans.add(list.get(i));
                                }
                            }
                            mView.showMessageType(messageBeans);
                        }
                        mView.srlFinish();//结束刷新
                    }
                });
    }
}
