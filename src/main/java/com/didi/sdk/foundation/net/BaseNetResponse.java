package com.didi.sdk.foundation.net;

/**
 * Base type of the responses that business requests read their JSON into.
 */
public class BaseNetResponse {
}
