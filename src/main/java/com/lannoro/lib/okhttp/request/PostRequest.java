package com.lannoro.lib.okhttp.request;

import androidx.collection.ArrayMap;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * A form post: each parameter becomes one application/x-www-form-urlencoded field (UTF-8).
 */
public class PostRequest extends HttpRequest {

    public PostRequest(String url, Object tag, ArrayMap params) {
        super(url, tag, params);
    }

    @Override
    protected Request buildRequest() {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                Object key = params.keyAt(i);
                Object value = params.valueAt(i);
                // A form field cannot carry null, so a null key or value leaves the field out,
                // e.g. a null token sends no token field.
                if (key == null || value == null) {
                    continue;
                }
                form.add(key.toString(), value.toString());
            }
        }
        return builder.post(form.build()).build();
    }
}
