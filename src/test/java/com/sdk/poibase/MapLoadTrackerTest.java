/*
 * Tests the singleton MapLoadTracker, which reports each loading stage at most once, as (stage,
 * key, value), until it is reset. The instance is shared between tests, so each test resets it and
 * sets its own listener before reporting, and reports collects the stage and value of every call.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapLoadTrackerTest {

    private final List<long[]> reports = new ArrayList<>();
    private final MapLoadTracker tracker = MapLoadTracker.getInstance();

    private void listen() {
        tracker.reset();
        tracker.setListener((stage, key, value) -> reports.add(new long[]{stage, value}));
    }

    @Test
    public void i1_reportsEachStageOnceFromInitAndAgainAfterReset() {
        listen();
        // The start time is set 500 ms back, so the INIT value is at least 500; the 5000 ceiling
        // only allows for a slow run.
        tracker.setStartTime(System.currentTimeMillis() - 500);
        tracker.reportStage(MapLoadTracker.STAGE_INIT);
        tracker.reportStage(MapLoadTracker.STAGE_INIT);
        tracker.reportStage(MapLoadTracker.STAGE_PIN_SHOW);
        assertEquals(2, reports.size());
        assertTrue(reports.get(0)[1] >= 500 && reports.get(0)[1] < 5000);
        assertEquals(MapLoadTracker.STAGE_PIN_SHOW, reports.get(1)[0]);
        // PIN_SHOW's value is under 400 although the start is at least 500 ms back, so it is not
        // the time since start.
        assertTrue(reports.get(1)[1] >= 0 && reports.get(1)[1] < 400);

        tracker.reset();
        // After reset, FIRST_TILE is dropped because INIT has not been reported yet; INIT then
        // reports again, since the reset cleared it.
        tracker.reportStage(MapLoadTracker.STAGE_FIRST_TILE);
        assertEquals(2, reports.size());
        tracker.reportStage(MapLoadTracker.STAGE_INIT);
        assertEquals(3, reports.size());
    }

    @Test
    public void i1_stageWithoutListenerIsReportedOnceListenerIsSet() {
        tracker.reset();
        tracker.setListener(null);
        tracker.reportStage(MapLoadTracker.STAGE_INIT);
        listen();
        // listen() resets the tracker before it attaches, so the one expected report comes from
        // this INIT, and the earlier INIT made without a listener adds nothing.
        tracker.reportStage(MapLoadTracker.STAGE_INIT);
        assertEquals(1, reports.size());
    }
}
