/*
 * Fetches the message category summaries from the remote service and hands them to the view. Each
 * request shows the loading dialog first and dismisses it on success or failure, and passes the
 * list to the view only on success.
 */
package com.torsaro.media.ui.message;

import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.message.MessageService;
import com.torsaro.media.network.http.api.message.dto.MessageBean;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;

import java.util.List;

public class MessagePresenter implements MessageContract.Presenter {
    private MessageService messageService;
    private MessageContract.View view;

    public MessagePresenter(MessageContract.View view) {
        messageService = RetrofitUtil.getConfigBossRetrofit().create(MessageService.class);
        this.view = view;
        // Registers itself with the view, so the view's presenter field is set before start is
        // called.
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        receiveMessages();
    }

    @Override
    public void receiveMessages() {
        view.showDialog();
        messageService.receiveMessages()
                .subscribe(new CommonObserver<CodeMsg<List<MessageBean>>>() {
                    @Override
                    public void onSuccess(CodeMsg<List<MessageBean>> result) {
                        view.dismissDialog();
                        view.receiveMessagesSuccess(result.getData());
                    }

                    @Override
                    public void onFailed(String message) {
                        // Calls the base handler first, then closes the dialog; no data is
                        // delivered, so the screen keeps its previous values.
                        super.onFailed(message);
                        view.dismissDialog();
                    }
                });
    }

}
