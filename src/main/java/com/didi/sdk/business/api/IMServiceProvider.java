/*
 * Cannot be instantiated; it only names the ImStatusListener type.
 */
package com.didi.sdk.business.api;

/**
 * Instant-message service of the host.
 */
public final class IMServiceProvider {

    private IMServiceProvider() {
    }

    public interface ImStatusListener {
    }
}
