/*
 * Pages through one month's bill list and loads the wallet summary. refresh records the year and
 * month and starts at page 1, and loadMore reuses them for the next page. getBillList sends the
 * request and routes each result to the view as a first or a further page, stepping pageIndex back
 * when a further page fails. Every successful page also rewrites the header with the period label
 * and the totals spent and received.
 */
package com.bellerio.azcr.module.wallet.mvp;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bellerio.azcr.base.BaseObserver;
import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.bean.response.BillBean;
import com.bellerio.azcr.bean.response.WalletInfo;
import com.bellerio.azcr.network.APIService;
import com.bellerio.azcr.utils.CommonUtils;
import com.bellerio.azcr.utils.ParametersMap;
import com.bellerio.azcr.utils.RxUtils;
import com.bellerio.azcr.utils.SignUtils;

import io.reactivex.Observable;

public class WalletPresenter extends BasePresenter<Contract.WalletView> implements Contract.WalletPresenter {
    /**
     * year and month hold the period from the last refresh for loadMore to reuse; both stay 0
     * until refresh runs.
     */
    private int year;
    private int month;
    private int pageIndex;
    /**
     * isRefresh and showWaiting are set by refresh or loadMore just before getBillList reads them,
     * so they describe the request being started.
     */
    private boolean isRefresh;
    private boolean showWaiting;

    @Override
    public void refresh(int year, int month, boolean showWaiting) {
        this.year = year;
        this.month = month;
        isRefresh = true;
        this.showWaiting = showWaiting;

        pageIndex = 1;
        getBillList(year, month, pageIndex);
    }

    @Override
    public void loadMore() {
        isRefresh = false;
        // The page is advanced before the request and stepped back if it fails, so the next
        // loadMore asks for the failed page again.
        pageIndex++;

        // Later pages never show the waiting indicator, even when the refresh did.
        showWaiting = false;
        getBillList(year, month, pageIndex);
    }

    @Override
    public void getBillList(int year, int month, int pageIndex) {
        final boolean refresh = isRefresh;
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"))
                .add("year", String.valueOf(year))
                .add("month", String.valueOf(month))
                .add("pageIndex", String.valueOf(pageIndex));

        APIService.getApi()
                .getBillList(SignUtils.getSignedHeaders(map), map.get("token"), map.get("year"), map.get("month"), map.get("pageIndex"))
                .compose(RxUtils.<BaseResponse<BillBean>>io_main())
                .compose(showWaiting ? RxUtils.<BaseResponse<BillBean>>waiting() : (Observable<BaseResponse<BillBean>> observable) -> observable)
                .subscribe(new BaseObserver<BaseResponse<BillBean>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<BillBean> response) {
                        String descFormat = "支出" + CommonUtils.reserveTwoDecimals(response.getData().getOutTotal()) + "元    "
                                + "收入" + CommonUtils.reserveTwoDecimals(response.getData().getInTotal()) + "元";

                        // Date.getYear counts from 1900 and getMonth from 0, so both are shifted
                        // to match the 1-based month argument; month 12 matches when getMonth
                        // returns 11. year and month here are getBillList's parameters, not the
                        // fields.
                        String dateFormat = (year == TimeUtils.getNowDate().getYear() + 1900 && month == TimeUtils.getNowDate().getMonth() + 1)
                                ? "本月"
                                : year + "年" + month + "月";

                        mView.showTimeAndDesc(dateFormat, descFormat);

                        // isRefresh was copied when the request started, so a refresh started
                        // while a load-more is pending does not turn that load-more into a refresh.
                        if (refresh) {
                            mView.refresh(response.getData().getFundDetails());
                        }else {
                            mView.showMore(response.getData().getFundDetails());
                        }

                        // Runs after either branch, so the view ends its loading state on every
                        // success.
                        mView.loadComplete();
                    }

                    @Override
                    protected void onFailure(BaseResponse response) {
                        super.onFailure(response);
                        // A refresh needs no step back because it always restarts at 1. A failed
                        // load-more of page 3 drops pageIndex back to 2, so the next loadMore asks
                        // for 3 again.
                        if (!refresh) WalletPresenter.this.pageIndex--;
                        mView.loadComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised in the stream land here, while onFailure gets the
                        // responses BaseObserver hands to it; both undo the page step and end
                        // loading the same way.
                        super.onError(e);
                        if (!refresh) WalletPresenter.this.pageIndex--;
                        mView.loadComplete();
                    }

                });

    }

    @Override
    public void getWalletInfo() {
        // Runs on its own with no waiting indicator and leaves the paging fields untouched.
        ParametersMap map = new ParametersMap()
                .add("token", SPUtils.getInstance().getString("token"));
        APIService.getApi()
                .getWalletInfo(SignUtils.getSignedHeaders(map), map.get("token"))
                .compose(RxUtils.<BaseResponse<WalletInfo>>io_main())
                .subscribe(new BaseObserver<BaseResponse<WalletInfo>>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<WalletInfo> response) {
                        mView.setWalletInfo(response.getData());
                    }
                });
    }

}
