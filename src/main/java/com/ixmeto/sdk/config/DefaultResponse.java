/*
 * Adapts IResponseListener to a success and error pair. Server code S calls onSuccess with the
 * model. Any other server code calls onError with 1003 and the server message. A Volley error
 * calls onError with 1004 and the error's message.
 */
package com.ixmeto.sdk.config;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.mr.http.error.MR_VolleyError;

public abstract class DefaultResponse<T extends BaseModel> implements IResponseListener<T> {
    @Override
    public void onResponse(Activity activity, String code, String message, T t) {
        Log.e("DefaultResponse请求返回",code);
        if (TextUtils.equals(code, "S")) {
            onSuccess(t);
            return;
        }

        onError("1003", message);
    }

    @Override
    public void onErrorResponse(Activity activity, T t, MR_VolleyError error) {
        onError("1004", error.getMessage());
    }

    public abstract void onSuccess(T t);

    /**
     * Does nothing by default; subclasses override it to react to failures.
     */
    public void onError(String code,String message){}
}
