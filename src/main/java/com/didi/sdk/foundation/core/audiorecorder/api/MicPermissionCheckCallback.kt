/*
 * Answers a microphone permission check as either granted or denied.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface MicPermissionCheckCallback {
    fun onPermissionGranted()

    fun onPermissionDenied()
}
