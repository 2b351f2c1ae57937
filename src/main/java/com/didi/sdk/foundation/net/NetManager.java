/*
 * Performs a blocking HTTP GET for a NetRequest and reports to the NetCallback before send
 * returns. send checks the request type and then calls get, which opens the connection, rejects
 * codes outside 2xx and reads the whole body into memory. Any IOException or RuntimeException on
 * the way ends in onFailure, with a RuntimeException wrapped so the callback only ever sees
 * IOException.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends requests over HTTP on the calling thread and reports to the callback on that thread.
 */
public final class NetManager {

    private static final NetManager INSTANCE = new NetManager();

    private NetManager() {
    }

    public static NetManager getInstance() {
        return INSTANCE;
    }

    /** A {@link NetRequestType#SIMPLE_GET_DATA} request hands the body on as byte[]. */
    @SuppressWarnings("unchecked")
    public <T> void send(NetRequest request, NetCallback<T> callback) {
        byte[] body;
        try {
            if (request.requestType != NetRequestType.SIMPLE_GET_DATA) {
                throw new IOException("unsupported request type " + request.requestType);
            }
            body = get(request.url);
        } catch (IOException | RuntimeException e) {
            callback.onFailure(e instanceof IOException ? (IOException) e : new IOException(e));
            return;
        }
        // onSuccess runs outside the try, so an exception thrown by the callback reaches the
        // caller of send instead of onFailure; the unchecked cast means T has to be byte[].
        callback.onSuccess((T) body);
    }

    private static byte[] get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Integer division keeps only the hundreds digit: 204 / 100 = 2 passes, while 304 /
            // 100 = 3 and 404 / 100 = 4 fail.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toByteArray();
            }
        } finally {
            // Runs whether the body was read or an exception was thrown, so no connection is left
            // open.
            connection.disconnect();
        }
    }
}
