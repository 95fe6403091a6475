/*
 * Routes each parsed JSON response by its boolean "success" field: true goes to the required
 * onSuccess, while false or a missing field goes to onFail, which does nothing unless overridden.
 */
package com.lannoro.yp.api;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;

import org.json.JSONObject;

public abstract class CustomJSONObjectCallback extends JSONObjectCallback {
    final String LOG_TAG = CustomJSONObjectCallback.class.getSimpleName();

    @Override
    public final void onResponse(JSONObject response) {
        if (response.optBoolean("success", false)) {
            onSuccess(response);
        } else {
            onFail(response);
        }
    }

    public void onFail(JSONObject response) {
    }

    public abstract void onSuccess(JSONObject response);

}
