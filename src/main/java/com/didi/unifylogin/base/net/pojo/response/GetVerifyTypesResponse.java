package com.didi.unifylogin.base.net.pojo.response;

/** The server's list of verification types. */
public class GetVerifyTypesResponse {

    /** One verification type. */
    public static class Data {
    }
}
