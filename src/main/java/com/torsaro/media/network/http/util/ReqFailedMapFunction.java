/*
 * Unwraps a CodeMsg inside flatMap. Code 0 emits its data on a new Observable that subscribes on
 * the io scheduler and is observed on the Android main thread. Any other code is logged and turned
 * into a NetException carrying that code and message, so the failure reaches onError instead of
 * onNext.
 */
package com.torsaro.media.network.http.util;

import android.util.Log;

import com.torsaro.media.exception.NetException;
import com.torsaro.media.network.http.api.CodeMsg;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ReqFailedMapFunction<T> implements Function<CodeMsg<T>, Observable<T>> {
    @Override
    public Observable<T> apply(CodeMsg<T> codeMsg) throws Exception {
        if (codeMsg.getCode() == 0) {
            // 业务成功，获取`data`
            T data = codeMsg.getData();
            // 发送成功回调事件
            if (data == null) {
                // Null data still emits one item, a bare Object, so downstream sees a success.
                // That item is not an instance of the concrete T that was asked for.
                return Observable.just((T) new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
            return Observable.just(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            // 业务失败，构造错误异常
            Log.i(ReqFailedMapFunction.class.getSimpleName(), codeMsg.getMsg() + " " + codeMsg.getCode());
            codeMsg.getCode();
            // 发送业务失败回调事件
            return Observable.error(new NetException(codeMsg.getCode(), codeMsg.getMsg()));
        }
    }
}
