/*
 * Checks that AudioDownloader fetches audio over HTTP from a LocalServer and reports each outcome
 * through a NetCallback on a thread other than the caller's. The constructor points ApiUrls at the
 * server before any test runs. Relative paths such as "/msg/v1.mp3" therefore resolve against the
 * server, while absolute http URLs are used as given. Each callback result is queued as text, with
 * the thread name appended to successes. The tests poll that queue with a timeout, both to await
 * asynchronous delivery and to compare threads.
 */
package com.didi.sdk.foundation.msg_audio_player;

import static org.junit.Assert.*;

import com.didi.sdk.foundation.net.LocalServer;
import com.didi.sdk.foundation.net.NetCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AudioDownloaderTest {

    // Serves audio named after the path for any .mp3.
    private final LocalServer audio = new LocalServer(uri -> uri.getPath().endsWith(".mp3") ? "audio" + uri.getPath() : null);
    /**
     * Capacity 4 covers the at most two results a test produces; add throws if the queue is ever
     * full.
     */
    private final BlockingQueue<String> results = new ArrayBlockingQueue<>(4);
    private final NetCallback<byte[]> callback = new NetCallback<byte[]>() {
        @Override
        public void onSuccess(byte[] data) {
            // Appending the thread name lets the first test prove the callback did not run on the
            // test thread.
            results.add(new String(data, StandardCharsets.UTF_8) + " on " + Thread.currentThread().getName());
        }

        @Override
        public void onFailure(IOException e) {
            results.add("failed: " + e.getMessage());
        }
    };

    public AudioDownloaderTest() throws Exception {
        // Runs once per test, since JUnit builds a fresh instance for every test method, each with
        // its own server and port.
        ApiUrls.setBaseUrl(audio.base);
    }

    @After
    public void stop() {
        // A zero delay stops the server at once, so the next test's server never shares it.
        audio.server.stop(0);
    }

    @Test
    public void b10_downloadFetchesTheAudioOffTheCallersThread() throws Exception {
        new AudioDownloader().download(callback, "/msg/v1.mp3");
        String result = results.poll(5, TimeUnit.SECONDS);
        assertTrue(result, result.startsWith("audio/msg/v1.mp3 on "));
        // A result naming the test thread would mean the download ran synchronously on the caller.
        assertFalse(result.endsWith(" on " + Thread.currentThread().getName()));

        new AudioDownloader().download(callback, audio.base + "/abs/v2.mp3");
        assertTrue(results.poll(5, TimeUnit.SECONDS).startsWith("audio/abs/v2.mp3 on "));
    }

    @Test
    public void b10_httpUrlsEmptyUrlsAndFailures() throws Exception {
        assertTrue(AudioDownloader.isHttpUrl("http://a/b.mp3") && AudioDownloader.isHttpUrl("https://a/b.mp3"));
        assertFalse(AudioDownloader.isHttpUrl("/b.mp3") || AudioDownloader.isHttpUrl("ftp://a/b.mp3")
                || AudioDownloader.isHttpUrl(null));

        // The empty URL queues nothing: only the .wav failure arrives, and the 200 ms poll below
        // confirms no second result follows.
        new AudioDownloader().download(callback, "");
        new AudioDownloader().download(callback, "/msg/v3.wav");
        // The server answers null for any path not ending in .mp3, hence the 404; the message
        // carries the full URL built from the base.
        assertEquals("failed: HTTP 404 from " + audio.base + "/msg/v3.wav", results.poll(5, TimeUnit.SECONDS));
        assertNull(results.poll(200, TimeUnit.MILLISECONDS));
    }
}
