package com.ixmeto.sdk.config;

/**
 * Common type of the request/response models exchanged with the acquiring server, so that
 * IResponseListener and DefaultResponse can be typed on them.
 */
public abstract class BaseModel {
}
