/*
 * Pairs presenter and view interfaces for the settings and home screens. A home presenter's
 * getStatistics answers through showStatistics, then loadComplete.
 */
package com.bellerio.azcr.module.main.mvp;

import com.bellerio.azcr.base.mvp.IPresenter;
import com.bellerio.azcr.base.mvp.IView;
import com.bellerio.azcr.bean.response.StatisticsBean;

public interface Contract {

    interface SettingPresenter extends IPresenter<Contract.SettingView> {
        void logout();
    }

    interface SettingView extends IView {

    }

    interface HomePagePresenter extends IPresenter<Contract.HomePageView> {
        void getStatistics();
    }

    interface HomePageView extends IView {
        void showStatistics(StatisticsBean data);

        void loadComplete();
    }
}
