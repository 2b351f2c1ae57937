/*
 * Integer result codes for serving calls. The values are not sequential.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingCode {

    int CODE_FAILED = -2;
    int CODE_RETRY = 2;
    int CODE_WAIT = 4;
    int CODE_OK = 1;
    int CODE_PROMPT = 1025;
    int CODE_SUCCESS = 2011;
}
