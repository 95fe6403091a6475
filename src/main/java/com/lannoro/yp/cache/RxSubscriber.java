package com.lannoro.yp.cache;

import com.lannoro.yp.log.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one result of a background job on the main thread: onValue with the value, then
 * onComplete. An error only gets logged unless onError is overridden.
 */
public abstract class RxSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T value) {
        onValue(value);
    }

    @Override
    public void onError(Throwable e) {
        MyLog.e("RxSubscriber", "onError", e);
    }

    public abstract void onValue(T value);
}
