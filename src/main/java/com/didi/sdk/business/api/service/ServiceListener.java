/*
 * An interface with no methods, used only as a type.
 */
package com.didi.sdk.business.api.service;

public interface ServiceListener {
}
