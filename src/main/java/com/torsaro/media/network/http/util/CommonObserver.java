/*
 * Base RxJava observer for API calls that routes each CodeMsg by its code. Codes 900401 and 900400
 * go to CommonErrorHandler.tokenError; code 0 goes to onSuccess; any other code may show a toast
 * and then goes to onFailed. Both callbacks are posted to the application's Handler, so they run
 * on that handler's thread rather than the emitting one. Items that are not CodeMsg are logged and
 * then dropped. Subclasses must implement onSuccess and may override onFailed; the Observer
 * callbacks other than onSubscribe are final.
 */
package com.torsaro.media.network.http.util;

import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.leon.android.common.net.CommonErrorHandler;
import com.leon.android.common.utils.CustomToast;
import com.torsaro.media.MediaApplication;
import com.torsaro.media.network.http.api.CodeMsg;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 公共订阅对象
 * @param <T>
 */
public abstract class CommonObserver<T> implements Observer<T> {

    private static final String TAG = "CommonObserver";
    /**
     * Only the sign matters: 0 or more shows the failure toast, a negative value suppresses it.
     * The toast itself is always shown with style 2, whatever toastType holds.
     */
    private int toastType = 2;

    public CommonObserver() {
    }

    public CommonObserver(int type) {
        toastType = type;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public final void onNext(T t) {
        //这里可以公共处理收到结果时的逻辑。
        boolean isCodeMsg = t instanceof CodeMsg;
        Log.i(TAG, "onNext: " + isCodeMsg);
        if (isCodeMsg) {
            CodeMsg codeMsg = (CodeMsg) t;
            Log.i(TAG, "onNext: " + codeMsg.getCode() + ", " + codeMsg.getMsg());
            // These two codes end handling here, so neither the toast nor onSuccess nor onFailed
            // runs for them.
            if (codeMsg.getCode() == 900401 || codeMsg.getCode() == 900400) {
                //token过期了或者被提出了
                CommonErrorHandler.INSTANCE.tokenError(codeMsg.getCode(),codeMsg.getMsg());
            } else {
                if (codeMsg.getCode() != 0 && toastType > -1) {
                    CustomToast.showToast(codeMsg.getMsg(), 2);
                }
                if (codeMsg.getCode() == 0) {
                    // Passes the whole item, not its data, so for T = CodeMsg<UserInfo> the
                    // subclass receives the CodeMsg and must call getData itself.
                    MediaApplication.getIns().getHandler().post(() -> onSuccess(t));
                } else {
                    MediaApplication.getIns().getHandler().post(() -> onFailed(codeMsg.getMsg()));
                }
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        //网络未连接onError \获取数据失败onError\服务器内部错误onError\回调时非主线程调用
        //这里可以公共处理收到错误时的逻辑。
        if (!NetworkUtils.isConnected()) {
            // The message depends on connectivity at the moment of the error, not on the exception
            // type. onFailed is posted for every error before any logging.
            MediaApplication.getIns().getHandler().post(() -> onFailed("\u7f51\u7edc\u8fde\u63a5\u65ad\u5f00\uff0c\u83b7\u53d6\u6570\u636e\u5931\u8d25"));
        } else {
            MediaApplication.getIns().getHandler().post(() -> onFailed("\u83b7\u53d6\u6570\u636e\u5931\u8d25"));
        }
        Log.i(TAG, "\u7f51\u7edc\u8bf7\u6c42\u5f02\u5e38: " + e.toString());
        // Two distinct HttpException classes are checked, so the HTTP status is logged whichever
        // of them arrives.
        if (e instanceof HttpException) {
            Log.i(TAG, "\u7f51\u7edc\u8bf7\u6c42\u5f02\u5e38 code : " + ((HttpException) e).code());
        }
        if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            Log.i(TAG, "\u7f51\u7edc\u8bf7\u6c42\u5f02\u5e38 code : " + ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code());
        }
        // A timeout shows a toast in addition to the onFailed already posted above.
        if (e instanceof SocketTimeoutException) {
            CustomToast.showToast("\u670d\u52a1\u5668\u8fde\u63a5\u5931\u8d25", 2);
        }
    }

    @Override
    public final void onComplete() {
        Log.d(TAG, "onComplete: ");
    }

    /**
     * 成功后的回调
     *
     * @param t 传入泛型参数t
     */
    public abstract void onSuccess(T t);

    /**
     * 当onSuccess 接口没有调用时，即最后回调不是code=0 的。失败回调
     * @param msg
     */
    public void onFailed(String msg) {
    }

}
