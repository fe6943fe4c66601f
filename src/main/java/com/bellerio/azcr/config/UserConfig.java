/*
 * Stores the logged-in user's profile fields in the "UserInfo" preferences file. clear wipes them
 * together with the token, which lives in the default preferences file.
 */
package com.bellerio.azcr.config;

import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.bean.response.UserBean;

/**
 * The stored user ("UserInfo") and session token.
 */
public class UserConfig {

    public static void updateUserInfo(UserBean user) {
        // Each field becomes its own key, so readers fetch values one at a time by these names. A
        // null user throws NullPointerException.
        SPUtils sp = SPUtils.getInstance("UserInfo");
        sp.put("TheName", user.getTheName());
        sp.put("TheCode", user.getTheCode());
        sp.put("Mobile", user.getMobile());
        sp.put("HeadImgUrl", user.getHeadImgUrl());
        sp.put("ConfirmType", user.getConfirmType());
        sp.put("CheckoutType", user.getCheckoutType());
        sp.put("DoIDAuth", user.isDoIDAuth());
        sp.put("HasRegionInfo", user.isHasRegionInfo());
    }

    public static void clear() {
        SPUtils.getInstance("UserInfo").clear();
        // The token sits in the default file, so clearing "UserInfo" alone would leave it behind.
        SPUtils.getInstance().remove("token");
    }
}
