/*
 * The host implements this interface, and the business layer reads the package name through it.
 */
package com.didi.sdk.business.api.facade;

/**
 * The host's settings for the business layer, handed in through {@link BusinessInfo#getConfig()}.
 */
public interface BusinessConfig {

    String getPackageName();
}
