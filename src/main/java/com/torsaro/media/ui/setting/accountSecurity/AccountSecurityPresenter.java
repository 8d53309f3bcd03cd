/*
 * Carries out account-security actions and reports their outcomes to the view. Each action shows
 * the dialog, reads its inputs through getTextString and makes either a UserService request or a
 * CC call to the "user" component. It then dismisses the dialog and reports success or failure,
 * tagging the result with a type code. checkVerify saves a token from its response, and
 * modifyPhone sends that token, so checkVerify has to succeed before modifyPhone.
 */
package com.torsaro.media.ui.setting.accountSecurity;

import android.widget.Toast;

import com.apkfuns.logutils.LogUtils;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.leon.android.common.data.local.LocalUserDataSource;
import com.leon.android.common.utils.CustomToast;
import com.torsaro.media.R;
import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.user.UserService;
import com.torsaro.media.network.http.api.user.dto.ReqModifyPhone;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;
import com.torsaro.media.util.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AccountSecurityPresenter implements AccountSecurityContract.Presenter {

  private AccountSecurityContract.View view;
  private UserService userService;

  /**
   * Null until checkVerify succeeds; after that, every later modifyPhone call reuses the same
   * value.
   */
  private String updateToken;

  public AccountSecurityPresenter(AccountSecurityContract.View view) {
    this.userService = RetrofitUtil.getBaseRetrofit().create(UserService.class);
    this.view = view;
    // The presenter registers itself with the view while it is being built, so the view holds this
    // presenter as soon as construction returns.
    this.view.setPresenter(this);
  }

  @Override
  public void start() {

  }

  @Override
  public void verifyCode(final int countDownType, String uMobile, String smsType) {
    this.view.showDialog();
    String text = this.view.getTextString(countDownType);
    // countDownType 0 sends sms type 3, and any other value sends 5; for example, 1 gives 5.
    int smsTypeInt = countDownType == 0 ? 3 : 5;
    userService.verifyCode(text, smsTypeInt, uMobile, smsType).subscribe(new CommonObserver<CodeMsg<Object>>() {
      @Override
      public void onSuccess(CodeMsg<Object> objectCodeMsg) {
        // The countdown starts only after the request succeeds, so a failed send never starts one.
        AccountSecurityPresenter.this.view.startCountDown(countDownType);
        AccountSecurityPresenter.this.view.dismissDialog();
        CustomToast.showToast(R.string.send_sms_success_note, Toast.LENGTH_SHORT);
      }

      @Override
      public void onFailed(String errorMsg) {
        // stopCountDown is forced onto the main thread, while dismissDialog runs on whichever
        // thread delivers onFailed.
        super.onFailed(errorMsg);
        AccountSecurityPresenter.this.view.dismissDialog();
        // The one-item Observable exists only to hop threads; the emitted errorMsg is ignored by
        // the subscriber.
        Observable.just(errorMsg).observeOn(AndroidSchedulers.mainThread())
            .subscribe(o -> AccountSecurityPresenter.this.view.stopCountDown(countDownType));
      }
    });
  }

  @Override
  public void modifyPhone() {
    this.view.showDialog();
    // Sends inputs 0 and 1 along with updateToken, which stays null if checkVerify has not yet
    // succeeded.
    userService.modifyPhone(new ReqModifyPhone(view.getTextString(0), view.getTextString(1), updateToken)).subscribe(new CommonObserver<CodeMsg<String>>() {
      @Override
      public void onSuccess(CodeMsg<String> stringCodeMsg) {
        AccountSecurityPresenter.this.view.dismissDialog();
        // Input 0 is read again when the response arrives, so the phone reported is the field's
        // current text, not the text that was sent.
        AccountSecurityPresenter.this.view.modifyPhoneSuccess(AccountSecurityPresenter.this.view.getTextString(0));
        // Result type 2 marks the phone change; modifyPassword reports 3 and setPayPwd reports 4.
        AccountSecurityPresenter.this.view.setModifyResult(2, true);
      }

      @Override
      public void onFailed(String errorMsg) {
        super.onFailed(errorMsg);
        AccountSecurityPresenter.this.view.dismissDialog();
        AccountSecurityPresenter.this.view.setModifyResult(2, false);
      }
    });
  }

  @Override
  public void modifyPassword() {
    view.showDialog();
    // callAsyncCallbackOnMainThread delivers onResult on the main thread, so the view is updated
    // directly. Inputs 2, 3 and 4 are sent as the old, new and confirm passwords.
    CC.obtainBuilder("user")
      .setActionName("user_mine_update_pwd_task")
      .addParam("oldPwd",view.getTextString(2))
      .addParam("pwd",view.getTextString(3))
      .addParam("confirmPwd",view.getTextString(4))
      .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
        @Override
        public void onResult(final CC cc, final CCResult result) {
          if(result.isSuccess()){
            view.dismissDialog();
            view.modifyPasswordSuccess();
            view.setModifyResult(3,true);
          }else{
            CustomToast.error(result.getErrorMessage());
            view.dismissDialog();
            view.setModifyResult(3,false);
          }
        }
      });
  }

  @Override
  public void setPayPwd() {
    this.view.showDialog();
    // The new and confirm pay passwords come from inputs 7 and 8, and the SMS code from input 6.
    CC.obtainBuilder("user")
      .setActionName("user_mine_update_pay_pwd_task")
      .addParam("pwd",view.getTextString(7))
      .addParam("confirmPwd",view.getTextString(8))
      .addParam("smsCode",view.getTextString(6))
      .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
        @Override
        public void onResult(CC cc, CCResult result) {
          LogUtils.d(result);
          if(result.isSuccess()){
            view.dismissDialog();
            view.setPayPwdSuccess();
            view.setModifyResult(4,true);
          }else{
            view.dismissDialog();
            view.setModifyResult(4,false);
            CustomToast.error(result.getErrorMessage());
          }
        }
      });
  }

  @Override
  public void checkVerify() {
    this.view.showDialog();
    // The user id comes from the locally stored login info. Input 0 is sent unchanged, while input
    // 1 is Base64-encoded before sending.
    userService.checkVerify(
            LocalUserDataSource.getLoginInfo().getId(),
            this.view.getTextString(0),
            Utils.getBase64String(this.view.getTextString(1))
    ).subscribe(new CommonObserver<CodeMsg<String>>() {
      @Override
      public void onSuccess(CodeMsg<String> stringCodeMsg) {
        AccountSecurityPresenter.this.view.dismissDialog();
        // Saves the returned data as the token that modifyPhone will send next.
        updateToken = stringCodeMsg.getData();
        AccountSecurityPresenter.this.view.checkVerifySuccess();
      }

      @Override
      public void onFailed(String errorMsg) {
        super.onFailed(errorMsg);
        // On failure updateToken is left unchanged, so any token from an earlier success is kept.
        AccountSecurityPresenter.this.view.dismissDialog();
      }
    });

  }
}
