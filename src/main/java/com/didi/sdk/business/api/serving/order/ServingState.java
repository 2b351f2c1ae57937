/*
 * Order status codes. They are not contiguous, and STATUS_LEGACY (2011) has the same value as
 * ServingCode.CODE_SUCCESS.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingState {
    int STATUS_NEW = 1;
    int STATUS_ONGOING = 4;
    int STATUS_READY = 5;
    int STATUS_PAUSED = 7;
    int STATUS_DONE = 8;
    int STATUS_ACTIVE = 2;
    int STATUS_ENDED = 11;
    int STATUS_CLOSED = 12;

    int STATUS_LEGACY = 2011;
}
