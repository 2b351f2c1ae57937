/*
 * Checks that ErrorDispatcher hands an error to its RecorderService on the Handler's thread. An
 * error is delivered only when a service is set both at the onError call and when the posted
 * message runs; otherwise it is dropped.
 */
package com.didi.sdk.audiorecorder.service.multiprocess.recorder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;

import com.didi.sdk.audiorecorder.helper.recorder.core.RecorderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ErrorDispatcherTest {

    /**
     * Each entry records the error code and the name of the thread that delivered it.
     */
    private final List<String> errors = new ArrayList<>();
    private final RecorderService service = new RecorderService() {
        @Override
        public void onError(int errorCode) {
            errors.add(errorCode + "@" + Thread.currentThread().getName());
        }
    };

    @Test
    public void b9_errorReachesTheServiceOnTheHandlersThreadOrIsDropped() {
        HandlerThread thread = new HandlerThread("recorder");
        thread.start();
        ErrorDispatcher dispatcher = new ErrorDispatcher(new Handler(thread.getLooper()), new ErrorCallback() { });
        ShadowLooper looper = shadowOf(thread.getLooper());
        // With the looper paused, 3 arrives before any service is set and is never delivered, even
        // though a service exists by the time the queue drains. 17 arrives after, and reaches the
        // service on the recorder thread.
        looper.pause();
        dispatcher.onError(3);
        dispatcher.service = service;
        dispatcher.onError(17);
        looper.unPause();
        looper.idle();
        assertEquals(List.of("17@recorder"), errors);

        // Here 4 arrives while the service is set, but the service is cleared before the queue
        // runs, so 4 is dropped as well.
        looper.pause();
        dispatcher.onError(4);
        dispatcher.service = null;
        looper.unPause();
        looper.idle();
        assertEquals(List.of("17@recorder"), errors);
        thread.quit();
    }
}
