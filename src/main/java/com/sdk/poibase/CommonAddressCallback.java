/*
 * Declares CommonAddressCallback, an interface with no methods, so implementing it needs no code.
 */
package com.sdk.poibase;

public interface CommonAddressCallback {
}
