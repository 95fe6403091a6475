package com.lannoro.lib.okhttp.callback;

import org.json.JSONObject;

import okhttp3.Response;

/**
 * The reply body is read as text and parsed as one JSON object. A body that is not a JSON object
 * (empty, an array, HTML) throws JSONException here and so reaches onError.
 */
public abstract class JSONObjectCallback extends Callback<JSONObject> {

    @Override
    public JSONObject parseNetworkResponse(Response response) throws Exception {
        return new JSONObject(response.body().string());
    }
}
