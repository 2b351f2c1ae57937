/*
 * Tests that PoiDispatcher takes notifications made on any thread and delivers them to its
 * listeners on the main looper. listener logs its name followed by an event letter, and appends !
 * when it is called off the main thread, so the logged strings show both the order of calls and
 * the thread they ran on.
 */
package com.sdk.poibase.homecompany;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sdk.poibase.model.RpcPoi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PoiDispatcherTest {

    private final List<String> calls = new ArrayList<>();

    private PoiListener listener(String name) {
        return new PoiListener() {
            private void log(String event) {
                calls.add(name + event + (Looper.myLooper() == Looper.getMainLooper() ? "" : "!"));
            }
            public void onSelected(RpcPoi poi) { log("S"); }
            public void onDeselected(RpcPoi poi) { log("D"); }
            public void onChanged(RpcPoi oldPoi, RpcPoi newPoi) { log("C"); }
            public void onRefresh() { log("R"); }
            public void onClear() { log("L"); }
            public void onDismiss() { log("X"); }
        };
    }

    @Test
    public void i5_notifiesEachListenerOnceOnMainThread() throws Exception {
        PoiDispatcher dispatcher = new PoiDispatcher();
        PoiListener a = listener("a");
        // Adding the same listener twice registers it once, so only one aS appears.
        dispatcher.addListener(a);
        dispatcher.addListener(a);
        dispatcher.addListener(listener("b"));
        Thread worker = new Thread(() -> dispatcher.notifySelected(new RpcPoi()));
        worker.start();
        worker.join();
        // Nothing is delivered on the worker thread; the calls wait on the main looper until it
        // idles.
        assertEquals(0, calls.size());
        shadowOf(Looper.getMainLooper()).idle();
        // Listeners run in the order they were added and carry no ! mark, so they ran on the main
        // thread.
        assertEquals("[aS, bS]", calls.toString());
    }

    @Test
    public void i5_listenerRemovedBeforePostRunsIsSkipped() throws Exception {
        PoiDispatcher dispatcher = new PoiDispatcher();
        PoiListener a = listener("a");
        dispatcher.addListener(a);
        dispatcher.addListener(listener("b"));
        Thread worker = new Thread(() -> {
            dispatcher.notifyChanged(null, null);
            dispatcher.notifyRefresh();
        });
        worker.start();
        worker.join();
        // a is removed after both notifications were posted but before they ran, and it is still
        // skipped, so the listener set is read when the posted work runs.
        dispatcher.removeListener(a);
        shadowOf(Looper.getMainLooper()).idle();
        // Posted notifications keep their order, with the change delivered before the refresh.
        assertEquals("[bC, bR]", calls.toString());
    }
}
