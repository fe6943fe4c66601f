/*
 * Declares the view and presenter pairs for the message screens. The type presenter only
 * refreshes, while the list presenter also loads more pages. Each view receives lists of
 * MessageBean and a srlFinish call that ends the pull-to-refresh state.
 */
package com.bellerio.azcr.module.message.mvp;

import com.bellerio.azcr.base.mvp.IPresenter;
import com.bellerio.azcr.base.mvp.IView;
import com.bellerio.azcr.bean.response.MessageBean;

import java.util.ArrayList;

public interface Contract {

    interface MessageTypePresenter extends IPresenter<MessageTypeView> {
        void refresh();
    }

    interface MessageTypeView extends IView {
        void showMessageType(ArrayList<MessageBean> messageBeans);

        void srlFinish();
    }

    interface MessageListPresenter extends IPresenter<MessageListView> {
        void refresh();

        void loadMore();
    }

    interface MessageListView extends IView {
        /**
         * Replaces the shown list with the first page, which may be empty.
         */
        void refresh(ArrayList<MessageBean> messageBeans);

        /**
         * MessageListPresenter calls this only with a non-empty later page, so the view appends
         * rows.
         */
        void loadMore(ArrayList<MessageBean> messageBeans);

        void srlFinish();
    }
}
