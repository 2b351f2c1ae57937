/*
 * Cannot be instantiated; it only carries the listener that hears true on login and false on
 * logout.
 */
package com.didi.sdk.business.api;

/**
 * Driver information of the host.
 */
public final class DriverInfoServiceProvider {

    private DriverInfoServiceProvider() {
    }

    public interface LoginStateChangedListener {

        void onLoginStateChanged(boolean isLogin);
    }
}
