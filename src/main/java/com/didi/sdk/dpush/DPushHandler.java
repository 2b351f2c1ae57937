/*
 * An interface with no methods, used only as a type.
 */
package com.didi.sdk.dpush;

public interface DPushHandler {
}
