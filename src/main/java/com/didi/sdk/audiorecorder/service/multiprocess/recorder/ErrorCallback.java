package com.didi.sdk.audiorecorder.service.multiprocess.recorder;

/**
 * The recording process's error callback that an {@link ErrorDispatcher} serves.
 */
interface ErrorCallback {
}
