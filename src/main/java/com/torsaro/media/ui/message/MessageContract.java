/*
 * Pairs the message summary screen with its presenter: the presenter requests messages, and the
 * view receives the list and shows or hides a loading dialog.
 */
package com.torsaro.media.ui.message;

import com.torsaro.media.network.http.api.message.dto.MessageBean;
import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

import java.util.List;

public interface MessageContract {
    interface View extends BaseView<Presenter> {
        // 有消息
        void receiveMessagesSuccess(List<MessageBean> data);

        // 显示对话框
        void showDialog();

        // 关闭对话框
        void dismissDialog();
    }

    interface Presenter extends BasePresenter {
        void receiveMessages();
    }
}
