package com.ixmeto.sdk.config;

import android.app.Activity;

import com.mr.http.error.MR_VolleyError;

/**
 * Answer of one request to the acquiring server: onResponse with the server's code and message,
 * or onErrorResponse when the request itself failed.
 */
public interface IResponseListener<T> {

    void onResponse(Activity activity, String code, String message, T t);

    void onErrorResponse(Activity activity, T t, MR_VolleyError error);
}
