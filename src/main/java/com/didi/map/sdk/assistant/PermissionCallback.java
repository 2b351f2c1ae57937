/*
 * Single-method callback, taken by FloatView.setEnabledWithCallback, that signals completion
 * through onComplete.
 */
package com.didi.map.sdk.assistant;

public interface PermissionCallback {
    void onComplete();
}
