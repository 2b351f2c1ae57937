/*
 * Cannot be instantiated; it names the callback that reports a serving's type, status code and
 * status.
 */
package com.didi.sdk.business.api;

/**
 * Order serving of the host.
 */
public final class ServingApi {

    private ServingApi() {
    }

    public interface ServingCallback {

        int getType();

        int getStatusCode();

        int getStatus();
    }
}
