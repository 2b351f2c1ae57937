/*
 * A Kotlin object, so the recorder, logger and reporter are made once, and every part of the
 * service sees the same instances and the same recorder flags.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.logging.Logger
import com.didi.sdk.logging.LoggerFactory

/**
 * What the audio record service's parts share: the recorder, the logger and the event reporter.
 */
internal object AudioRecordContext {
    val recorder = AudioRecorder()

    val logger: Logger = LoggerFactory.getLogger("AudioRecord", "AudioRecord")

    val eventReporter = AudioRecordEventReporter()
}
