/*
 * Pairs the login screen with its presenter: send the SMS code, then log in with phone and code.
 */
package com.bellerio.azcr.module.login.mvp;

import com.bellerio.azcr.base.mvp.IPresenter;
import com.bellerio.azcr.base.mvp.IView;

public interface Contract {
    interface LoginPresenter extends IPresenter<LoginView> {
        void sendAuthCode(String phone);

        void login(String phone, String code);
    }

    interface LoginView extends IView {
        void jump();
    }
}
