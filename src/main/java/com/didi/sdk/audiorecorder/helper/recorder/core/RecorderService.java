/*
 * Only logs each error code through the recorder's Logger; code 3 logs "RecorderService ->
 * recording error: 3".
 */
package com.didi.sdk.audiorecorder.helper.recorder.core;

import com.didi.sdk.audiorecorder.utils.Logger;

/**
 * The recorder's core service; hears the errors of the recording process.
 */
public class RecorderService {

    public void onError(int errorCode) {
        Logger.log("RecorderService -> recording error: " + errorCode);
    }
}
