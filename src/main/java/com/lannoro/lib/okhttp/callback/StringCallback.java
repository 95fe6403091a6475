package com.lannoro.lib.okhttp.callback;

import okhttp3.Response;

/**
 * The reply body as text, decoded with the charset of its Content-Type (UTF-8 when none is given).
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}
