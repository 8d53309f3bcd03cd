/*
 * Declares the two halves of the account-security screen: the presenter makes requests and reports
 * back through the view's dialog, countdown, text and result callbacks.
 */
package com.torsaro.media.ui.setting.accountSecurity;

import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

public interface AccountSecurityContract {

  interface View extends BaseView<Presenter> {

    void showDialog();

    void dismissDialog();

    void startCountDown(int countDownType);

    void stopCountDown(int countDownType);

    /**
     * Returns the text of the input chosen by selectType; the presenter asks for selector values
     * from 0 to 8.
     */
    String getTextString(int selectType);

    void modifyPhoneSuccess(String phone);

    void modifyPasswordSuccess();

    void setPayPwdSuccess();

    void checkVerifySuccess();

    void setModifyResult(int selectType, boolean isSuccess);
  }

  interface Presenter extends BasePresenter {
    void verifyCode(int verifyType, String uMobile, String smsType);

    void modifyPhone();

    void modifyPassword();

    void setPayPwd();

    void checkVerify();
  }
}
