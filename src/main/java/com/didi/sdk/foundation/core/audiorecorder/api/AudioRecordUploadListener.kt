/*
 * Reports how the upload of one recording ended: onSuccess with its summary, or onFail with the
 * same summary, an error number and the cause, which may be null.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordUploadListener {
    fun onSuccess(record: SimpleRecord)

    fun onFail(record: SimpleRecord, errNo: Int, throwable: Throwable?)

    /**
     * What a listener sees of an uploaded recording (times and duration in milliseconds).
     */
    data class SimpleRecord(val recordId: String?, val filePath: String?, val fileName: String?,
                            val duration: Long, val startTime: Long, val endTime: Long,
                            val extraInfo: String?)
}
