/*
 * Lists the request kinds; NetManager handles SIMPLE_GET_DATA and fails any other.
 */
package com.didi.sdk.foundation.net.core;

public enum NetRequestType {
    /** A plain GET whose answer is handed on as raw bytes. */
    SIMPLE_GET_DATA
}
