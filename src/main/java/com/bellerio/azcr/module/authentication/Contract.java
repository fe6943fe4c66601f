/*
 * Pairs the authentication screen with its presenter: the presenter runs verification and region
 * lookups and answers through the view's show methods, setUI and jump.
 */
package com.bellerio.azcr.module.authentication;

import com.bellerio.azcr.base.mvp.IPresenter;
import com.bellerio.azcr.base.mvp.IView;
import com.bellerio.azcr.bean.request.RegionBean;
import com.bellerio.azcr.bean.response.AreaBean;

import java.util.ArrayList;

public interface Contract {
    interface View extends IView {
        void setUI();

        void showProvince(ArrayList<AreaBean> areaBeans);

        void showCity(ArrayList<AreaBean> areaBeans);

        void showArea(ArrayList<AreaBean> areaBeans);

        void jump();
    }

    interface Presenter extends IPresenter<View> {
        void authPerson();

        void getProvince();

        /**
         * pid is the id of the chosen parent region: getCity takes a province's id, getArea a
         * city's.
         */
        void getCity(int pid);

        void getArea(int pid);

        void authArea(ArrayList<RegionBean> list, String recommendCode);
    }
}
