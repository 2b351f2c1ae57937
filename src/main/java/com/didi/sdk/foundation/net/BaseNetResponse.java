/*
 * Carries a response status in two public fields; the no-argument constructor leaves errno at 0
 * and errmsg null, which reads as success.
 */
package com.didi.sdk.foundation.net;

/**
 * Base type of the responses that business requests read their JSON into: errno 0 is success, any
 * other value an error that errmsg describes.
 */
public class BaseNetResponse {

    public int errno;

    public String errmsg;

    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
