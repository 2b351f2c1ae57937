/*
 * Receives either the result of a request or the IOException that ended it.
 */
package com.didi.sdk.foundation.net;

import java.io.IOException;

/**
 * Result of a {@link NetManager} request.
 */
public interface NetCallback<T> {

    void onSuccess(T data);

    void onFailure(IOException e);
}
