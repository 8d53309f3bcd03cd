/*
 * Observer whose four callbacks are all final, so subclasses cannot change them; of these only
 * onNext does any work, logging CodeMsg items whose code is not zero. Subscription, errors and
 * completion are ignored. filterStatus wraps a raw Observable in a map step that passes each item
 * through the inner ResultFilter.
 */
package com.torsaro.media.network.http.util;

import android.util.Log;

import com.torsaro.media.network.http.api.CodeMsg;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class AdObserver<T> implements Observer<T> {
    private static final String TAG = "AdObserver";

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(T t) {
        //这里可以公共处理收到结果时的逻辑。
        if (t == null) return;
        // The cast assumes every non-null item is a CodeMsg; any other type throws
        // ClassCastException here.
        CodeMsg codeMsg = (CodeMsg) t;
        if (codeMsg.getCode() != 0) {
            Log.i(TAG, "http request failed code: " + codeMsg.getCode() + ", msg: " + codeMsg.getMsg());
        }
    }

    @Override
    public final void onError(Throwable e) {
        //这里可以公共处理收到错误时的逻辑。
    }

    @Override
    public final void onComplete() {
    }

    public Observable filterStatus(Observable observable) {
        return observable.map(new ResultFilter<T>());
    }

    private class ResultFilter<T> implements Function<CodeMsg<T>, T> {
        @Override
        public T apply(CodeMsg<T> codeMsg) throws Exception {
            return null;
        }
    }
}
