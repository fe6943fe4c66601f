package com.bellerio.azcr.module.order.mvp;

import com.bellerio.azcr.base.mvp.IPresenter;
import com.bellerio.azcr.base.mvp.IView;
import com.bellerio.azcr.bean.response.ExceptionBean;
import com.bellerio.azcr.bean.response.GoodsDetailBean;
import com.bellerio.azcr.bean.response.OrderBean;
import com.bellerio.azcr.bean.response.RefuseReasonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenters and views of the order screens. Accept, refuse, reserve and the feedbacks end on
 * ResultActivity, opened by the presenter.
 */
public interface Contract {

    interface OrderListPresenter extends IPresenter<OrderListView> {
        void refresh();

        void loadMore();

        void acceptOrder(int orderId);
    }

    interface OrderListView extends IView {
        void refresh(ArrayList<OrderBean> data);

        void showMore(ArrayList<OrderBean> data);

        /**
         * Called after success, failure and error alike, so the refresh or load-more indicator
         * always stops.
         */
        void loadComplete();
    }

    interface OrderDetailPresenter extends IPresenter<OrderDetailView> {
        void getOrderDetail(int orderId);

        void acceptOrder(int orderId);
    }

    interface OrderDetailView extends IView {
        void showOrderDetail(OrderBean orderBean);
    }

    interface RefuseOrderPresenter extends IPresenter<RefuseOrderView> {
        void getRefuseReason();

        void refuseOrder(String reason, int orderId);
    }

    interface RefuseOrderView extends IView {
        void showRefuseReason(ArrayList<RefuseReasonBean> list);
    }

    /**
     * The reserve screen has nothing to show but the result screen, so it needs no view of its own.
     */
    interface ReservePresenter extends IPresenter<IView> {
        /**
         * @param periodType 1 morning, 2 afternoon, 3 all day
         * @param date       yyyy-MM-dd (month and day may be unpadded)
         */
        void reserve(int orderId, int periodType, String date);
    }

    /**
     * Photo arguments are local file paths ("" marks an empty slot); they are uploaded first and the
     * object keys are sent with the order.
     */
    interface FeedBackPresenter extends IPresenter<FeedBackView> {
        void getExceptionList(int status);

        void feedbackPicked(String orderCode, List<String> photos, int orderId);

        void feedbackInstalled(String orderCode, int orderId, List<String> photos);

        void feedbackInstalled(String orderCode, int orderId, List<String> photos, List<String> checkPhotos);

        void feedbackException(String orderCode, List<String> photos, int orderId, int expId, String name, String description);
    }

    interface FeedBackView extends IView {
        /**
         * Receives the exception types; the sub-reasons of the first type follow through
         * showChildExceptionList.
         */
        void showExceptionList(ArrayList<ExceptionBean> list);

        void showChildExceptionList(ArrayList<ExceptionBean> list);
    }

    interface GoodsDetailPresenter extends IPresenter<GoodsDetailView> {
        void getGoodsDetail(int orderId);
    }

    interface GoodsDetailView extends IView {
        void showGoods(List<GoodsDetailBean.GoodsDataBean> goodsData, List<GoodsDetailBean.ServiceDataBean> serviceData);
    }

    interface ExceptionNamePresenter extends IPresenter<ExceptionNameView> {
        void getChildExceptionList(int pid);
    }

    interface ExceptionNameView extends IView {
        void returnChildExceptionList(ArrayList<ExceptionBean> data);
    }
}
