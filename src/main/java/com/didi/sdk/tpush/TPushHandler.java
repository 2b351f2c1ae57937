/*
 * An empty marker interface with no methods to implement.
 */
package com.didi.sdk.tpush;

public interface TPushHandler {
}
