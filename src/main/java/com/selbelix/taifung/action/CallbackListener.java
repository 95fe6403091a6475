package com.selbelix.taifung.action;

/**
 * Answer of one request to the payment server: the parsed entity, or an error code and message.
 */
public interface CallbackListener<T> {

    void onSuccess(T t);

    void onFailure(String errorCode, String errorMessage);
}
