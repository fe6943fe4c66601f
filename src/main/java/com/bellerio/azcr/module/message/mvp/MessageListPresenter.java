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

public class MessageListPresenter extends BasePresenter<Contract.MessageListView> implements Contract.MessageListPresenter {
    private int pageIndex;
    /**
     * Copied when a request starts, so each response is applied as the kind of request it answers,
     * even when a refresh is issued while a load-more is pending.
     */
    private boolean isRefresh;//用以区分加载更多与下拉刷新

    @Override
    public void refresh() {
        isRefresh = true;
        pageIndex = 1;
        getMessageList();
    }

    @Override
    public void loadMore() {
        isRefresh = false;
        // Advances before the request; a failed page is stepped back so the next load-more asks
        // for it again. An empty page still moves the index on; the next refresh resets it to 1.
        pageIndex++;
        getMessageList();
    }

    private void getMessageList() {
        final boolean refresh = isRefresh;
        ParametersMap map = new ParametersMap().add("token", SPUtils.getInstance().getString("token")).add("pageIndex", String.valueOf(pageIndex));
        // Token and page are read back from the signed map so the query values match exactly what
        // was signed.
        APIService.getApi().getMessageList(SignUtils.getSignedHeaders(map), map.get("token"), map.get("pageIndex"))
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<MessageBean>>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<ArrayList<MessageBean>> data) {
                        ArrayList<MessageBean> list = data.getData();
                        // An empty first page toasts and empties the list on screen.
                        if (refresh) {
                            if (list.isEmpty()) {
                                ToastUtils.showShort("暂无消息");
                            }
                            mView.refresh(list);
                        } else {
                            // An empty further page is ignored silently, which is how the end of
                            // the list shows.
                            if (!list.isEmpty()) mView.loadMore(list);
                        }
                        // Runs on every success, empty or not, so the swipe indicator always
                        // stops.
                        mView.srlFinish();//结束刷新
                    }

                    @Override
                    protected void onFailure(BaseResponse response) {
                        super.onFailure(response);
                        if (!refresh) pageIndex--;
                        mView.srlFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!refresh) pageIndex--;
                        if (isViewAttached()) mView.srlFinish();
                    }
                });
    }
}
