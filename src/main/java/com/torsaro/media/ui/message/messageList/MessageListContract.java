/*
 * Pairs the message-list screen with its presenter. The presenter loads message pages by category,
 * refreshes or appends them, marks a message viewed and deletes messages. The view receives each
 * loaded page and a delete result that says whether several ids were sent.
 */
package com.torsaro.media.ui.message.messageList;

import com.torsaro.media.network.http.api.message.dto.RspGetMessagePage;
import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

/**
 * @Description: 消息详细页面
 */
public interface MessageListContract {
    interface View extends BaseView<Presenter> {
        void getMessagePageSuccess(RspGetMessagePage messagePage);

        /**
         * The flag is true when the deleted id string held a comma, meaning several messages at
         * once.
         */
        void deleteMessagesSuccess(boolean isBatchDel);
    }

    interface Presenter extends BasePresenter {
        void getMessagePage(String messageType);

        void onRefresh(String messageType);

        void onLoadMore(String messageType);

        void viewMessages(String messageId);

        void deleteMessages(String messageId);
    }
}
