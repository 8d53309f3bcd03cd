/*
 * Defines the View and Presenter pair for password reset. The presenter exposes the code request
 * and the reset action. The View supplies field getters, plus callbacks for the countdown, loading
 * dialog, messages and results.
 */
package com.torsaro.media.ui.user.forgetPwd;

import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

public interface ForgetPwdContract {
    interface View extends BaseView<Presenter> {
        String getPhone();

        String getPwd();

        String getCode();

        void resetPasswordResult(boolean isSuccess);

        void resetPasswordSuccess();

        void showMsg(String msg, int duration);

        void startCountDown();

        void stopCountDown();

        void showDialog();

        void dismissDialog();
    }

    interface Presenter extends BasePresenter {
        void verifyCode(String picCode, String picKey);

        void resetPassword();
    }
}
