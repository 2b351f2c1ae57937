/*
 * Checks AbsTimeoutCollectTask. startCollect schedules onTimeout on the main looper after the
 * delay given to the constructor, and removeTimeout cancels it. A logout calls stopCollect, while
 * a login does not.
 */
package com.didi.sdk.business.core.safety;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.core.safety.collect.core.AbsTimeoutCollectTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AbsTimeoutCollectTaskTest {

    private int timeouts;
    private int stops;
    private final AbsTimeoutCollectTask task = new AbsTimeoutCollectTask(1000) {
        @Override public void onTimeout() { timeouts++; }
        @Override public void stopCollect() { stops++; }
    };

    /**
     * Advances the paused main looper's clock by the given time, running whatever falls due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void b7_timeoutRunsAfterItsDelayUnlessRemovedAndLogoutStops() {
        task.startCollect();
        // At 999 ms nothing has run; the 1000th millisecond fires onTimeout exactly once.
        idle(999);
        assertEquals(0, timeouts);
        idle(1);
        assertEquals(1, timeouts);

        task.startCollect();
        // Removed halfway, the second timeout never fires, even after a further 1000 ms.
        idle(500);
        task.removeTimeout();
        idle(1000);
        assertEquals(1, timeouts);

        task.onLoginStateChanged(true);
        assertEquals(0, stops);
        task.onLoginStateChanged(false);
        assertEquals(1, stops);
    }
}
