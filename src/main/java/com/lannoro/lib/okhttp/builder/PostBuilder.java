package com.lannoro.lib.okhttp.builder;

import androidx.collection.ArrayMap;

import com.lannoro.lib.okhttp.request.HttpRequest;
import com.lannoro.lib.okhttp.request.PostRequest;

/**
 * Collects url, form parameters and tag for a form post; build() hands them to a PostRequest.
 */
public class PostBuilder {
    private String url;
    private Object tag;
    private ArrayMap<String, String> params;

    public PostBuilder url(String url) {
        this.url = url;
        return this;
    }

    /**
     * The map is kept, not copied, and read when the request is sent.
     */
    public PostBuilder params(ArrayMap<String, String> params) {
        this.params = params;
        return this;
    }

    /**
     * OkHttpUtils.getInstance().cancelTag(tag) cancels every call sent with an equal tag.
     */
    public PostBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public HttpRequest build() {
        return new PostRequest(url, tag, params);
    }
}
