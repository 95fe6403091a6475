/*
 * Base for OkHttp requests: the constructor checks the url and prepares a Request.Builder carrying
 * url and tag, and each subclass turns that builder into a Request in buildRequest. execute
 * enqueues the call inside an RxJava Observable that is subscribed on the io scheduler and
 * observed on AndroidScheduler.mainThread(). The Callback gets onStart on the calling thread and
 * parseNetworkResponse on OkHttp's callback thread. It gets onResponse or onError, each followed
 * by onFinish, on the observing scheduler. A null Callback passed to execute is replaced by
 * Callback.CALLBACK_DEFAULT.
 */
package com.lannoro.lib.okhttp.request;

import androidx.collection.ArrayMap;

import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.callback.Callback;
import com.lannoro.yp.cache.AndroidScheduler;
import com.lannoro.yp.log.MyLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HttpRequest {
    protected String      url;
    protected ArrayMap    params;
    protected Object      tag;
    protected Request.Builder builder;

    protected abstract Request buildRequest();

    public HttpRequest(String url, Object tag) {
        this(url, tag, null);
    }

    public HttpRequest(String url, Object tag, ArrayMap params) {
        if (url == null) {
            throw new IllegalArgumentException("url can't be null");
        }
        this.url = url;
        this.tag = tag;
        this.params = params;

        // Built in the constructor so the builder exists before any subclass's buildRequest reads
        // it.
        initBuilder();
    }

    private void initBuilder() {
        builder = new Request.Builder().url(url).tag(tag);
    }

    /**
     * build request
     */
    public HttpRequest build() {
        // Nothing is prepared here; the Request itself is only produced when execute subscribes
        // and calls buildRequest.
        return this;
    }

    /**
     * execute request
     */
    public void execute(final Callback finalCallback) {
        // Swapping null for Callback.CALLBACK_DEFAULT lets onStart and parseNetworkResponse be
        // called without null checks.
        executeObservable(finalCallback == null ? Callback.CALLBACK_DEFAULT : finalCallback);
    }

    /**
     * Enqueues the request without RxJava, so the callback methods run on the thread OkHttp calls
     * back on; failures of a cancelled call are dropped.
     */
    private void executeGeneral(final Callback finalCallback) {
        finalCallback.onStart();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(buildRequest()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if( !call.isCanceled() )
                    sendFailResultCallback(e, finalCallback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        Object o = finalCallback.parseNetworkResponse(response);
                        sendSuccessResultCallback(o, finalCallback);
                    } else {// more HTTP status code (e.g. 302|404|500) will be processed by this block (okhttp will ignore response body exception)
                        sendFailResultCallback(new IllegalArgumentException("Unexpected code " + response.code()), finalCallback);
                    }
                } catch (Exception e) {// deal with response body exception (e.g. response.body().string() error)
                    sendFailResultCallback(e, finalCallback);
                }
            }
        });
    }

    private void executeObservable(final Callback finalCallback) {
        // Runs synchronously on the caller's thread, before the call is enqueued.
        finalCallback.onStart();
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> subscriber) {
                // Because of subscribeOn(Schedulers.io()), this body, including buildRequest, runs
                // on an io thread at subscription time; enqueue then reports back on OkHttp's own
                // thread.
                OkHttpUtils.getInstance().getOkHttpClient().newCall(buildRequest()).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // For a cancelled call nothing is emitted, so the Callback receives
                        // neither onError nor onFinish.
                        if( call.isCanceled() ) {
                            subscriber.isDisposed();
                        }
                        else {
                            MyLog.e("http-isCanceled", "url >> " + url, e);
                            subscriber.onError(e);
                            subscriber.onComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            if (response.isSuccessful()) {
                                MyLog.e("http-isSuccessful=true", "");
                                // Parsing happens here, off the observing scheduler; an exception
                                // it throws lands in the catch below and becomes onError.
                                Object responseData = finalCallback.parseNetworkResponse(response);
                                subscriber.onNext(responseData);
                            }
                            else {// more HTTP status code (e.g. 302|404|500) will be processed by this block (okhttp will ignore response body exception)
                                MyLog.e("http-isSuccessful=false", "url >> " + url + " error code: " + response.code());
                                // The body is not read on this path, so it is closed to release
                                // the response.
                                response.body().close();
                                subscriber.onError(new IllegalArgumentException("Unexpected code " + response.code()));
                            }
                        }
                        catch(Exception e) {// deal with response body exception (e.g. response.body().string() error)
                            MyLog.e("http-Exception", "url >> " + url, e);
                            subscriber.onError(e);
                        }
                        // Runs after either branch; the observer's onComplete is empty, so the
                        // Callback hears only through onNext or onError.
                        subscriber.onComplete();
                    }
                });
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onNext( Object o ) {
                        // Runs on the observeOn scheduler; cancel() then disposes the subscription
                        // once the result is delivered.
                        sendSuccessResultCallback(o, finalCallback);
                        cancel();
                    }

                    @Override
                    public void onError( Throwable t ) {
                        // Single failure path for non-2xx codes, IO errors and parsing exceptions
                        // alike, ending in onError then onFinish.
                        sendFailResultCallback(t, finalCallback);
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * onFinish follows onError here just as it follows onResponse on the success path; a null
     * callback is ignored.
     */
    private void sendFailResultCallback(final Throwable e, final Callback callback) {
        if (callback == null) return;
        callback.onError(e);
        callback.onFinish();
    }

    private void sendSuccessResultCallback(final Object obj, final Callback callback) {
        if (callback == null) return;
        callback.onResponse(obj);
        callback.onFinish();
    }

}
