/*
 * Carries a failure's code and message, as PayServiceCallback.onFail receives it.
 */
package com.kf.universal.base.http.model;

public class Error {

    public int code;
    public String msg;

    public Error(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
