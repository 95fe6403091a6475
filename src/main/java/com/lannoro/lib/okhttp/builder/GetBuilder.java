package com.lannoro.lib.okhttp.builder;

import androidx.collection.ArrayMap;

import com.lannoro.lib.okhttp.request.GetRequest;
import com.lannoro.lib.okhttp.request.HttpRequest;

import okhttp3.HttpUrl;

/**
 * Collects url, query parameters and tag for a GET; build() hands them to a GetRequest.
 */
public class GetBuilder {
    private String url;
    private Object tag;
    private ArrayMap<String, String> params;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    /**
     * The parameters are added to the url's query, after any query the url already has.
     */
    public GetBuilder params(ArrayMap<String, String> params) {
        this.params = params;
        return this;
    }

    public GetBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public HttpRequest build() {
        return new GetRequest(appendParams(url, params), tag);
    }

    private static String appendParams(String url, ArrayMap<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An url OkHttp cannot parse is passed on unchanged, and the request rejects it.
        if (httpUrl == null) {
            return url;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        for (int i = 0; i < params.size(); i++) {
            String key = params.keyAt(i);
            String value = params.valueAt(i);
            // As in a form post, a null key or value leaves the parameter out.
            if (key == null || value == null) {
                continue;
            }
            urlBuilder.addQueryParameter(key, value);
        }
        return urlBuilder.build().toString();
    }
}
