/*
 * Pairs each wallet screen's presenter interface with its view interface. The presenter takes user
 * actions and talks to the server, and the view receives the results: bill pages, card lists,
 * navigation targets, a format error or a finished step. Each presenter is tied to its view type
 * through IPresenter's type parameter.
 */
package com.bellerio.azcr.module.wallet.mvp;

import com.bellerio.azcr.base.mvp.IPresenter;
import com.bellerio.azcr.base.mvp.IView;
import com.bellerio.azcr.base.ui.BaseFragment;
import com.bellerio.azcr.bean.request.BankInfoBean;
import com.bellerio.azcr.bean.response.BillBean;
import com.bellerio.azcr.bean.response.CardBean;
import com.bellerio.azcr.bean.response.WalletInfo;

import java.util.ArrayList;
import java.util.List;

public interface Contract {
    interface WalletPresenter extends IPresenter<WalletView> {
        /**
         * month is 1-based and is compared with the current month in WalletPresenter. showWaiting
         * decides whether this first page shows a waiting indicator.
         */
        void refresh(int year, int month, boolean showWaiting);

        /**
         * Reuses the year and month from the last refresh, so refresh should come first; otherwise
         * both are sent as 0.
         */
        void loadMore();

        void getBillList(int year, int month, int pageIndex);

        void getWalletInfo();
    }

    interface WalletView extends IView {
        void showTimeAndDesc(String dateFormat, String descFormat);

        /**
         * refresh receives the results of page 1 and showMore those of later pages. loadComplete
         * follows either one, and also follows each failed bill request.
         */
        void refresh(List<BillBean.FundDetailsBean> bills);

        void showMore(List<BillBean.FundDetailsBean> bills);

        void loadComplete();

        void setWalletInfo(WalletInfo walletInfo);
    }

    interface AuthCardNumPresenter extends IPresenter<AuthCardNumView> {
        /**
         * AuthCardNumPresenter accepts only card numbers 14 to 19 characters long and calls
         * showFormatError otherwise.
         */
        void auth(String cardNum, String name);
    }

    interface AuthCardNumView extends IView {
        void next(BankInfoBean bankCardNumberInfo);

        void showFormatError();
    }

    interface AuthReservedPhonePresenter extends IPresenter<AuthReservedPhoneView> {
        void sendAuthCode(String phoneNum);
    }

    interface AuthReservedPhoneView extends IView {
        void next(String reservedPhoneNum);
    }

    interface AuthCodePresenter extends IPresenter<AuthCodeView> {
        /**
         * 绑定银行卡
         *
         * @param bankInfo 银行卡信息
         * @param authCode 验证码
         */
        void bind(BankInfoBean bankInfo, String authCode);

        /**
         * 发送绑定银行卡的验证码
         *
         * @param phoneNum 手机号码
         */
        void sendBindAuthCode(String phoneNum);

        /**
         * 发送解绑银行卡的验证码
         */
        void sendUnbindAuthCode();

        /**
         * @param cardId    银行卡Id
         * @param checkCode 解绑验证码
         */
        void unBind(int cardId, String checkCode);
    }

    interface AuthCodeView extends IView {
        void jumpBack();
    }

    interface CardListPresenter extends IPresenter<CardListView> {
        void getBankCardList();

        /**
         * The card id is not part of the code request; it is handed on to the next screen.
         */
        void sendUnbindCode(int cardId);
    }

    interface CardListView extends IView {
        void showCards(ArrayList<CardBean> cards);

        void jump(BaseFragment fragment);
    }

    interface WithdrawPresenter extends IPresenter<WithdrawView> {
        void getBankCardList();

        void withdraw(String cash, String acctNo);
    }

    interface WithdrawView extends IView {
        void showCards(ArrayList<CardBean> cards);

        void setActivityResult();

        void jump(BaseFragment fragment);
    }

    interface WithdrawConfigPresenter extends IPresenter<WithdrawConfigView> {
        /**
         * A cardId of 0 leaves the card id out of the request entirely.
         */
        void queryWithdrawInfo(int cardId);
    }

    interface WithdrawConfigView extends IView {
        void loadRootFragment(BaseFragment withdrawFragment);
    }
}
