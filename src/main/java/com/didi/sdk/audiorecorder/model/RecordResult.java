/*
 * Every field is final and set only by the constructor, so a result stays as built while it passes
 * between listeners.
 */
package com.didi.sdk.audiorecorder.model;

/**
 * A finished recording: its file and when it was made (times and duration in milliseconds).
 */
public final class RecordResult {

    public final String recordId;
    public final String filePath;
    public final String fileName;
    public final long duration;
    public final long startTime;
    public final long endTime;
    public final String extraInfo;

    public RecordResult(String recordId, String filePath, String fileName, long duration, long startTime,
                        long endTime, String extraInfo) {
        this.recordId = recordId;
        this.filePath = filePath;
        this.fileName = fileName;
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        // Shows only the id, file name and duration, for example "RecordResult{recordId=a,
        // fileName=b, duration=5000}".
        return "RecordResult{recordId=" + recordId + ", fileName=" + fileName + ", duration=" + duration + '}';
    }
}
