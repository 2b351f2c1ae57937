/*
 * Each report method names one analytics event and passes its values as pairs; a LinkedHashMap
 * keeps them in the order given.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.model.RecordResult
import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * Reports the audio record service's events to analytics.
 */
internal class AudioRecordEventReporter {

    fun reportMicPermission(granted: Boolean) = track("audio_record_mic_permission", "granted" to granted)

    fun reportUploadSuccess(result: RecordResult) =
        track("audio_record_upload_success", "record_id" to result.recordId, "duration" to result.duration)

    /**
     * A null throwable gives a null "error" value rather than the text "null", because the call
     * uses ?.toString.
     */
    fun reportUploadFail(result: RecordResult, errNo: Int, throwable: Throwable?) =
        track("audio_record_upload_fail", "record_id" to result.recordId, "err_no" to errNo, "error" to throwable?.toString())

    fun reportLoginState(isLogin: Boolean) = track("audio_record_login_state", "login" to isLogin)

    fun reportOnlineState(isOnline: Boolean, triggeredBySetOnline: Boolean) =
        track("audio_record_online_state", "online" to isOnline, "by_set_online" to triggeredBySetOnline)

    private fun track(eventId: String, vararg attrs: Pair<String, Any?>) {
        // The spread operator turns the vararg array back into pairs for linkedMapOf.
        OmegaSDK.trackEvent(eventId, linkedMapOf(*attrs))
    }
}
