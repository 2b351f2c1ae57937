/*
 * onConfigUpdate may throw any Exception, so whoever calls it must handle a failed update.
 */
package com.didi.sdk.business.api.service;

/**
 * Handles the config push message with the given request code.
 */
public interface ConfigCallback {

    void onConfigUpdate(String data) throws Exception;

    int getRequestCode();
}
