/*
 * Plain GET request: returns the base class's preset url-and-tag builder unchanged as the Request.
 */
package com.lannoro.lib.okhttp.request;

import okhttp3.Request;

public class GetRequest extends HttpRequest {

    public GetRequest(String url, Object tag) {
        super(url, tag);
    }

    @Override
    protected Request buildRequest() {
        return builder.build();
    }
}
