package com.ixmeto.sdk.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * One-shot delay that runs an action on the main thread.
 */
public class RxTimer {

    private Disposable disposable;

    public interface RxAction {
        void action(long number);
    }

    /**
     * Runs action once, milliseconds ms from now, on the main thread.
     */
    public void timer(long milliseconds, final RxAction action) {
        disposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (action != null) {
                        action.action(number);
                    }
                });
    }
}
