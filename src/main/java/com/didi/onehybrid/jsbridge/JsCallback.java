package com.didi.onehybrid.jsbridge;

/**
 * The JS callback handed to a module method.
 */
public interface JsCallback {
}
