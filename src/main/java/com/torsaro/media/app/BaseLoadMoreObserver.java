/*
 * Handles paged load-more results. A successful page goes to the subclass and the load-more state
 * of the refresh layout is closed. A failed response marks the list as having no more data, and a
 * thrown error only closes the load-more state. The layout is looked up by id refresh_layout in
 * the Activity passed in, and any other Context leaves it untouched.
 */
package com.torsaro.media.app;

import android.app.Activity;
import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torsaro.media.R;
import com.torsaro.media.ui.putin.VerifySuccessUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseLoadMoreObserver<T> implements Observer<T> {
    private Context context;

    public BaseLoadMoreObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        // Success is judged by VerifySuccessUtil.isSuccess, the same test BaseObserver uses.
        if (VerifySuccessUtil.isSuccess(t)) {
            onReceivedMoreData(t);
            finishLoadMore();
        } else {
            setNoMoreData(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        finishLoadMore();
    }

    @Override
    public void onComplete() {

    }

    private void setNoMoreData(boolean b) {
        if (context instanceof Activity) {
            RefreshLayout refreshLayout = (RefreshLayout) ((Activity) context).findViewById(R.id.refresh_layout);
            refreshLayout.setNoMoreData(b);
        }
    }

    private void finishLoadMore() {
        if (context instanceof Activity) {
            RefreshLayout refreshLayout = (RefreshLayout) ((Activity) context).findViewById(R.id.refresh_layout);
            refreshLayout.finishLoadMore();
        }
    }

    protected abstract void onReceivedMoreData(T data);
}
