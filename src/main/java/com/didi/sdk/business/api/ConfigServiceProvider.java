/*
 * refresh returns at once. The request is built inside the background task, so it uses the URL
 * that is current when the task runs. The fetched bytes land in the volatile config field, which
 * getConfig can read from any thread.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.tools.utils.ThreadUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The config service: {@link #refresh} fetches the business config from the config server (a GET on
 * the URL set with {@link #setConfigUrl}) off the caller's thread and keeps the answer.
 */
public final class ConfigServiceProvider {

    /**
     * Static, so one URL serves every instance. volatile, so a URL set on one thread is seen by
     * the background task.
     */
    private static volatile String configUrl = "";

    private volatile String config;

    ConfigServiceProvider() {
    }

    public static void setConfigUrl(String url) {
        configUrl = url;
    }

    /** The config last fetched, or null before the first successful refresh. */
    public String getConfig() {
        return config;
    }

    public void refresh(Refresher.Callback callback) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                NetRequest request = new NetRequest.Builder().setUrl(configUrl).build();
                NetManager.getInstance().send(request, new NetCallback<byte[]>() {
                    @Override
                    public void onSuccess(byte[] data) {
                        // Decodes the body as UTF-8 and replaces the previous config as a whole.
                        config = new String(data, StandardCharsets.UTF_8);
                    }

                    @Override
                    public void onFailure(IOException e) {
                    }
                });
            }
        });
    }

    public interface Refresher {

        interface Callback {
        }
    }
}
