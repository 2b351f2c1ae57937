/*
 * Contract for reporting whether audio for a URL loaded to a local path or failed.
 */
package com.didi.sdk.foundation.msg_audio_player;

public interface AudioLoadListener {
    void onError(String url, String localPath, int code, String msg);

    void onLoaded(String url, String localPath);
}
