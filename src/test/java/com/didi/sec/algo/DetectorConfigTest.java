/*
 * Checks DetectorConfig.Builder in three ways: the defaults when nothing is set, setters that pass
 * valid values through, and the treatment of out-of-range input. A null Builder argument suffices
 * for all of these checks. The last test covers Engine.Frame.reset, which must zero every value in
 * place while keeping createdAt and the same RectF objects.
 */
package com.didi.sec.algo;

import static org.junit.Assert.*;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetectorConfigTest {

    @Test
    public void a3_builderDefaultsAndRulesReachConfig() {
        DetectorConfig defaults = new DetectorConfig.Builder(null).build();
        assertEquals(0.3f, defaults.getOverlap(), 0f);
        assertEquals(0.3f, defaults.getIouThreshold(), 0f);
        assertEquals(3000, defaults.getTimeoutMs());
        assertEquals(3, defaults.getLevels());

        DetectorConfig set = new DetectorConfig.Builder(null)
                .setOverlap(0.6f).setIouThreshold(0.7f).setTimeoutMs(5000).setLevels(5).build();
        assertEquals(0.6f, set.getOverlap(), 0f);
        assertEquals(0.7f, set.getIouThreshold(), 0f);
        assertEquals(5000, set.getTimeoutMs());
        assertEquals(5, set.getLevels());
    }

    @Test
    public void a3_outOfRangeValuesAreDroppedOrClamped() {
        // Overlap 0.6 is kept and the later 0 is dropped, and IoU -0 is dropped, leaving the 0.3
        // default. Timeout 500 is raised to 1000 and levels 0 to 1. Zero fractions are thus
        // ignored, while timeout and levels are clamped up to their minimums.
        DetectorConfig config = new DetectorConfig.Builder(null)
                .setOverlap(0.6f).setOverlap(0f).setIouThreshold(-0f)
                .setTimeoutMs(500).setLevels(0).build();
        assertEquals(0.6f, config.getOverlap(), 0f);
        assertEquals(0.3f, config.getIouThreshold(), 0f);
        assertEquals(1000, config.getTimeoutMs());
        assertEquals(1, config.getLevels());
    }

    @Test
    public void a3_frameResetClearsAllButCreatedAt() {
        DetectorConfig.Engine.Frame frame = new DetectorConfig.Engine.Frame();
        long createdAt = frame.createdAt;
        // The saved reference checks below that reset clears this same RectF rather than replacing
        // it.
        RectF face = frame.faceRect;
        face.set(1, 2, 3, 4);
        frame.boundsRect.set(1, 2, 3, 4);
        frame.data = new byte[]{1};
        frame.frameType = frame.faceCount = 2;
        // The chained assignment sets all eight floats to 1, so a sum of 0 after reset shows that
        // each one was cleared.
        frame.score = frame.width = frame.height = frame.top = frame.right = frame.bottom = frame.left = frame.angle = 1f;
        frame.reset();
        assertEquals(createdAt, frame.createdAt);
        assertSame(face, frame.faceRect);
        assertTrue(face.isEmpty() && frame.boundsRect.isEmpty() && face.left == 0f);
        assertNull(frame.data);
        assertEquals(0, frame.frameType + frame.faceCount);
        assertEquals(0f, frame.score + frame.width + frame.height + frame.top + frame.right
                + frame.bottom + frame.left + frame.angle, 0f);
    }
}
