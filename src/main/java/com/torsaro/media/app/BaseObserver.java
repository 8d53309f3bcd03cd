/*
 * Drives a screen through one request. On subscribe it shows a LoadingDialogFragment. When a value
 * or an error arrives, it switches the Activity's EmptyOrErrorView, toasts any hint, dismisses the
 * dialog and finishes the refresh on the RefreshLayout. Subclasses get successful values in
 * onSuccess and may override onNextError for responses that arrived but failed VerifySuccessUtil.
 * A non-Activity context skips all view work.
 */
package com.torsaro.media.app;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.leon.android.common.utils.CustomToast;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torsaro.media.R;
import com.torsaro.media.ui.putin.LoadingDialogFragment;
import com.torsaro.media.ui.putin.VerifySuccessUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * When false, the EmptyOrErrorView is neither shown on failure nor hidden on success.
     */
    private boolean showErrorViewIfFailed;
    public LoadingDialogFragment dialogFragment;
    private Context context;

    public BaseObserver(Context context) {
        this(context, true);

    }

    public BaseObserver(Context context, boolean showErrorViewIfFailed) {
        this.showErrorViewIfFailed = showErrorViewIfFailed;
        this.context = context;
        dialogFragment = new LoadingDialogFragment();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (context instanceof Activity) {
            // The Activity is cast to AppCompatActivity to reach its support FragmentManager, so
            // an Activity context has to be an AppCompatActivity.
            dialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onNext(T t) {
        if (VerifySuccessUtil.isSuccess(t)) {
            loadSuccess();
            onSuccess(t);
        } else {
            onNextError();
            loadEmptyOrError();
        }
        // The hint is read for both outcomes, so a successful response that carries hint text
        // still raises an error toast.
        String hint = VerifySuccessUtil.getErrorHintContent(t);
        if (ObjectUtils.isNotEmpty(hint)) {
            CustomToast.error(hint);
        }
        // dismissAllowingStateLoss lets the dismissal go through even after the Activity has saved
        // its state.
        dialogFragment.dismissAllowingStateLoss();
        finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        // A transport or parsing error skips both onNextError and onSuccess; only the error view,
        // the dialog and the refresh state change.
        loadEmptyOrError();
        dialogFragment.dismissAllowingStateLoss();
        finishRefresh();
    }

    @Override
    public void onComplete() {

    }

    private void loadEmptyOrError() {
        if (showErrorViewIfFailed) {
            if (context instanceof Activity) {
                EmptyOrErrorView emptyOrErrorView = ((Activity) context).findViewById(R.id.empty_or_error_view);
                if (emptyOrErrorView != null) {
                    emptyOrErrorView.refreshEmptyOrError();
                }
            }
        }
    }

    private void loadSuccess() {
        if (showErrorViewIfFailed) {
            if (context instanceof Activity) {
                EmptyOrErrorView emptyOrErrorView = ((Activity) context).findViewById(R.id.empty_or_error_view);
                if (emptyOrErrorView != null) {
                    emptyOrErrorView.refreshSuccess();
                }
            }
        }
    }

    private void finishRefresh() {
        if (context instanceof Activity) {
            RefreshLayout refreshLayout = (RefreshLayout) ((Activity) context).findViewById(R.id.refresh_layout);
            if (refreshLayout != null)
                refreshLayout.finishRefresh();
        }
    }

    /**
     * 网络层正常请求成功，后台返回错误回调
     */
    protected void onNextError() {
    }

    /**
     * 正式成功回调
     */
    protected abstract void onSuccess(T t);
}
