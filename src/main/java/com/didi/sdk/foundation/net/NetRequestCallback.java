/*
 * Reports the outcome of a business request together with the URL it was sent to.
 */
package com.didi.sdk.foundation.net;

/**
 * Result of a business request: the parsed response, or the response that carried the error.
 */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String url, T response);

    void onReceiveError(String url, BaseNetResponse response);
}
