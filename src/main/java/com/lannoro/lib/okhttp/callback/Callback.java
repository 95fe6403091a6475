package com.lannoro.lib.okhttp.callback;

import okhttp3.Response;

/**
 * What a request reports back. onStart runs on the caller's thread before the call is queued;
 * parseNetworkResponse runs on OkHttp's thread for a 2xx reply; onResponse or onError, then
 * onFinish, run on the main thread.
 */
public abstract class Callback<T> {

    /**
     * Used in place of a null callback: it reads the reply and drops it.
     */
    public static final Callback CALLBACK_DEFAULT = new Callback<String>() {
        @Override
        public String parseNetworkResponse(Response response) throws Exception {
            return response.body().string();
        }

        @Override
        public void onResponse(String response) {
        }

        @Override
        public void onError(Throwable e) {
        }
    };

    public void onStart() {
    }

    /**
     * Turns a successful reply into the value onResponse gets. Anything it throws goes to onError.
     */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onResponse(T response);

    /**
     * A failed call, a reply outside 2xx, or a reply that could not be parsed.
     */
    public abstract void onError(Throwable e);

    /**
     * Runs after onResponse or onError, but not for a call cancelled before its reply came.
     */
    public void onFinish() {
    }
}
