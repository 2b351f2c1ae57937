/*
 * The private constructor blocks instances. UploadListener reports each recording as either a
 * success or a failure with an error number and throwable.
 */
package com.didi.sdk.audiorecorder.helper;

import com.didi.sdk.audiorecorder.model.RecordResult;

/**
 * Uploads finished recordings.
 */
public final class AudioUploader {

    private AudioUploader() {
    }

    public interface UploadListener {

        void onSuccess(RecordResult recordResult);

        void onFail(RecordResult recordResult, int errNo, Throwable throwable);
    }
}
