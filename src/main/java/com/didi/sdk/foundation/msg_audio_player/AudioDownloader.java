/*
 * Fetches raw audio bytes on a background thread: download resolves the URL with isHttpUrl and the
 * base URL, then hands a non-cached GET request to NetManager, which reports to the caller's
 * NetCallback.
 */
package com.didi.sdk.foundation.msg_audio_player;

import android.text.TextUtils;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didi.sdk.tools.utils.StringUtil;
import com.didi.sdk.tools.utils.ThreadUtils;

public class AudioDownloader {
    public static final boolean isHttpUrl(String url) {
        if (StringUtil.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return true;
        }
        return false;
    }

    public void download(final com.didi.sdk.foundation.net.NetCallback<byte[]> callback, final String url) {
        // A null or empty url returns at once, so the callback is never invoked.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Relative paths are resolved against the base URL.
                com.didi.sdk.foundation.net.NetRequest request = new com.didi.sdk.foundation.net.NetRequest.Builder().setRequestType(NetRequestType.SIMPLE_GET_DATA).setUrl(AudioDownloader.isHttpUrl(url) ? url : ApiUrls.getBaseUrl() + url).setNeedCache(false).setTag(url).build();
                com.didi.sdk.foundation.net.NetManager.getInstance().send(request, callback);
            }
        });
    }
}
