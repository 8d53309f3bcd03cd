/*
 * Drives the message-list screen by sending message-service requests and passing their results to
 * the view. Pages are requested by category with a page counter that starts at 1. The counter
 * moves forward only after a successful load, and onRefresh resets it before loading. Viewing a
 * message sends a request whose reply is ignored. Deleting passes back whether the id string named
 * several messages.
 */
package com.torsaro.media.ui.message.messageList;

import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.message.MessageService;
import com.torsaro.media.network.http.api.message.dto.ReqGetMessagePage;
import com.torsaro.media.network.http.api.message.dto.RspGetMessagePage;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;

/**
 * @Description: 消息详细页面
 */
public class MessageListPresenter implements MessageListContract.Presenter {
    private MessageListContract.View view;
    private MessageService messageService;
    /**
     * Next page to request. onRefresh sets it back to 1, and each successful load adds 1.
     */
    private int pageIndex = 1;//当前页码


    public MessageListPresenter(MessageListContract.View view) {
        messageService = RetrofitUtil.getConfigBossRetrofit().create(MessageService.class);
        this.view = view;
        // Registers itself with the view while it is being built, so the view has its presenter
        // before any call is made.
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    /**
     * 获取列表
     */
    @Override
    public void getMessagePage(String messageType) {
        ReqGetMessagePage reqGetMessagePage = new ReqGetMessagePage();
        reqGetMessagePage.setMessageType(messageType);
        reqGetMessagePage.setPageIndex(pageIndex);
        messageService.getMessagePage(reqGetMessagePage).subscribe(new CommonObserver<CodeMsg<RspGetMessagePage>>() {
            @Override
            public void onSuccess(CodeMsg<RspGetMessagePage> rspGetMessagePageCodeMsg) {
                view.getMessagePageSuccess(rspGetMessagePageCodeMsg.getData());
                // The counter moves only when a load succeeds. For example, refresh requests page
                // 1 and a success leaves 2, so the next load-more asks for page 2. A failed load
                // asks for the same page again.
                pageIndex++;
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(String messageType) {
        pageIndex = 1;
        getMessagePage(messageType);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(String messageType) {
        // Uses the current counter as it is, so it depends on an earlier load or refresh having
        // advanced it.
        getMessagePage(messageType);
    }

    /**
     * 查看某消息
     */
    @Override
    public void viewMessages(String messageId) {
        // Only the server is told; success changes nothing here, and the view is not called.
        messageService.viewMessages(messageId).subscribe(new CommonObserver<CodeMsg<Object>>() {
            @Override
            public void onSuccess(CodeMsg<Object> objectCodeMsg) {

            }
        });
    }

    /**
     * 删除消息，多个id以逗号分隔时为批量删除
     */
    @Override
    public void deleteMessages(String messageId) {
        // A comma anywhere marks a batch delete. For example, "12,15" gives true and "12" gives
        // false. A null id throws here before any request is sent.
        boolean isBatchDel = messageId.indexOf(',') != -1;
        messageService.deleteMessages(messageId).subscribe(new CommonObserver<CodeMsg<Object>>() {
            @Override
            public void onSuccess(CodeMsg<Object> objectCodeMsg) {
                view.deleteMessagesSuccess(isBatchDel);
            }
        });
    }


}
