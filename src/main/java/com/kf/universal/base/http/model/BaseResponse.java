/*
 * data stays a raw Gson JsonElement, so it can be converted later into whichever model the request
 * expects.
 */
package com.kf.universal.base.http.model;

import com.google.gson.JsonElement;

/**
 * The envelope of every pay response: errno 0 means success and data holds the model.
 */
public class BaseResponse {

    public int errno;
    public String errmsg;
    public JsonElement data;
}
