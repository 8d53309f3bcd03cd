/*
 * Pairs the feedback screen with its presenter: the presenter uploads a photo and saves the
 * request, and reports back through upload success, save success, messages and the loading dialog.
 */
package com.torsaro.media.ui.feedback;

import com.torsaro.media.network.http.api.feedback.dto.ReqFeedback;
import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

public interface FeedbackContract {
    interface View extends BaseView<Presenter> {

        /**
         * Receives the uploaded file's address, which the view then saves.
         */
        void uploadSuccess(String filePath);

        void saveFeedbackSuccess();

        void showMsg(String msg, int type);

        void showDialog();

        void dismissDialog();
    }

    interface Presenter extends BasePresenter {

        void upload(String path);

        void saveFeedback(ReqFeedback reqFeedback);
    }
}
