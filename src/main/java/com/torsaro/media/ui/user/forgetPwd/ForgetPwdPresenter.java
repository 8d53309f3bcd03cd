/*
 * Drives the forgot-password screen: the constructor builds a UserService from the base Retrofit
 * client and registers itself with the view, verifyCode requests an SMS code over HTTP, and
 * resetPassword checks the new password locally before sending phone, password and code to the
 * "user" component. Both flows wrap their work in the view's showDialog and dismissDialog and
 * report the outcome back through view callbacks.
 */
package com.torsaro.media.ui.user.forgetPwd;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.leon.android.common.utils.CustomToast;
import com.torsaro.media.R;
import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.user.UserService;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.regex.Pattern;

public class ForgetPwdPresenter implements ForgetPwdContract.Presenter {
    private ForgetPwdContract.View view;
    private UserService userService;

    /**
     * Creates the service for this presenter and hands itself to the view, so the view can call
     * verifyCode and resetPassword without further wiring.
     */
    public ForgetPwdPresenter(ForgetPwdContract.View view) {
        userService = RetrofitUtil.getBaseRetrofit().create(UserService.class);
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void verifyCode(String phone, String code) {
        view.showDialog();
        // The first argument is read from the view, while the phone parameter goes third, next to
        // the code; the literal 2 is passed through as is.
        userService.verifyCode(view.getPhone(), 2, phone, code)
                .subscribe(new CommonObserver<CodeMsg<Object>>() {
                    @Override
                    public void onSuccess(CodeMsg<Object> data) {
                        // On success the countdown starts before the dialog closes, and a fixed
                        // success toast is shown.
                        view.startCountDown();
                        view.dismissDialog();
                        CustomToast.showToast(R.string.send_sms_success_note, 0);
                    }

                    @Override
                    public void onFailed(String error) {
                        view.dismissDialog();
                        // stopCountDown is posted through a one-item Observable observed on the
                        // Android main thread, so it runs there whatever thread delivers onFailed;
                        // the error text itself is neither shown nor used.
                        Observable.just(error)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> {
                                    view.stopCountDown();
                                });
                    }
                });
    }

    @Override
    public void resetPassword() {
        // Each lookahead needs one digit, one lowercase and one uppercase ASCII letter anywhere,
        // and .{8,20} bounds the total length; for example "Abcdef12" passes, "abcdef12" fails for
        // lacking an uppercase letter, and a valid 21-character mix fails on length.
        String mode = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,20}$";//密码规则 有大小写字母和数字的8-20位密码
        if(!Pattern.matches(mode, view.getPwd())) {
            view.showMsg("请输入8～20位含有大小写字母和数字的密码", 2);
            // Returning here means an invalid password never shows the dialog or reaches the
            // component.
            return;
        }
        view.showDialog();
        CC.obtainBuilder("user")
                .setActionName("user_mine_reset_pwd_task")
                .addParam("phoneNumber", view.getPhone())
                .addParam("pwd", view.getPwd())
                .addParam("smsCode", view.getCode())
                .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                // Both branches close the dialog first; success then notifies the view twice,
                // through resetPasswordSuccess and resetPasswordResult(true), while failure shows
                // the component's error message before resetPasswordResult(false).
                if(result.isSuccess()) {
                    view.dismissDialog();
                    view.resetPasswordSuccess();
                    view.resetPasswordResult(true);
                } else {
                    view.dismissDialog();
                    view.showMsg(result.getErrorMessage(), 1);
                    view.resetPasswordResult(false);
                }
            }
        });
    }



}
