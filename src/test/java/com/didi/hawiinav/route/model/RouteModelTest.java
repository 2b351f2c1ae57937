/*
 * Exercises the route model classes: RouteCache start-time defaults, entry writes and expiry;
 * RouteInfo equality over its step lists and the toll text set by setTollMode; and RoutePoint and
 * ViaPoint copying, equality and distance checks. Every fixture comes from the small static
 * helpers. A cache always starts with entries 1 and 4, and a route's via steps follow the given
 * addresses, with a null address giving a null step.
 */
package com.didi.hawiinav.route.model;

import static org.junit.Assert.*;

import com.didi.map.outer.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RouteModelTest {

    /**
     * Builds a cache whose config holds the given start values and an end time of 900, seeded with
     * entries keyed 1 and 4, each built with 10 and 20. Key 3 stays absent, and m1 uses it for a
     * rejected write.
     */
    private static RouteCache cache(int startSeconds, int startMinutes) {
        CacheConfig config = new CacheConfig();
        config.startSeconds = startSeconds;
        config.startMinutes = startMinutes;
        config.endTime = 900;
        RouteCache cache = new RouteCache(config);
        cache.entries.put(1, new RouteCache.CacheEntry(1, 10, 20));
        cache.entries.put(4, new RouteCache.CacheEntry(4, 10, 20));
        return cache;
    }

    @Test
    public void m1_routeCacheDefaultEntryWritesAndExpiry() {
        // With startSeconds 120 the default starts at 120. With startSeconds 0 the test expects
        // the fallback to startMinutes, 5 × 60 = 300.
        assertEquals(120, cache(120, 5).getDefaultEntry().getStartTime());
        RouteCache cache = cache(0, 5);
        assertEquals(300, cache.getDefaultEntry().getStartTime());
        // Writing a key that is not in entries returns false and leaves the changed flag clear.
        assertFalse(cache.putEntry(3, 1, 2));
        assertFalse(cache.isChanged());
        // Taken before the write, so the assertion can check that a successful write stamps the
        // last access time from the current clock.
        long before = System.currentTimeMillis();
        assertTrue(cache.putEntry(1, 30, 40));
        assertTrue(cache.isChanged());
        assertTrue(cache.getLastAccessTime() >= before);

        // After expiring with 1, the changed flag is clear again. Entry 1, the one just written,
        // reports start 0 while entry 4 keeps 300, and entry 1 then refuses further writes.
        cache.expireOlderThan(1);
        assertFalse(cache.isChanged());
        assertEquals(0, cache.getEntry(1).getStartTime());
        assertEquals(300, cache.getEntry(4).getStartTime());
        assertFalse(cache.putEntry(1, 5, 6));
    }

    @Test
    public void routeCacheRestartsAtConfiguredStartAndDefaultExpiresUntilRefreshed() {
        // With startSeconds 120, expiring with 3 leaves entry 4 at the configured 120.
        RouteCache cache = cache(120, 2);
        cache.expireOlderThan(3);
        assertEquals(120, cache.getEntry(4).getStartTime());
        // Setting the default to INVALID_VALUE succeeds, after which a normal set is refused. Once
        // refreshDefault restores the configured start of 120, sets are accepted again.
        assertTrue(cache.setDefaultEntry(RouteCache.INVALID_VALUE, 0));
        assertFalse(cache.setDefaultEntry(1, 2));
        cache.refreshDefault();
        assertEquals(120, cache.getDefaultEntry().getStartTime());
        assertTrue(cache.setDefaultEntry(1, 2));
    }

    /**
     * A null address adds a null step rather than being skipped; the equality test uses this to
     * compare null entries.
     */
    private static ArrayList<RouteStep> steps(String... addresses) {
        ArrayList<RouteStep> steps = new ArrayList<>();
        for (String address : addresses) {
            RouteStep step = null;
            if (address != null) {
                step = new RouteStep();
                step.address = address;
            }
            steps.add(step);
        }
        return steps;
    }

    private static RouteInfo route(String id, String... via) {
        RouteInfo info = new RouteInfo();
        info.routeId = id;
        info.viaSteps = steps(via);
        return info;
    }

    @Test
    public void m2_routeEqualityAndTollText() {
        // Equality compares routeId and the via step addresses position by position, so changing
        // the address of step 1 breaks it.
        RouteInfo a = route("r1", "x", "y");
        RouteInfo b = route("r1", "x", "y");
        assertEquals(a, b);
        b.viaSteps.get(1).address = "z";
        assertNotEquals(a, b);
        // Modes 1 and 2 each set a fixed description. An unrecognised mode such as 3 leaves an
        // empty string, not null.
        a.setTollMode(1);
        assertEquals("全路段收费", a.tollDescription);
        a.setTollMode(2);
        assertEquals("部分路段收费", a.tollDescription);
        a.setTollMode(3);
        assertEquals("", a.tollDescription);
    }

    @Test
    public void routeEqualitySkipsMissingListsMatchesNullStepsAndDefersToBaseRoute() {
        // One via step against none differs. Once b's viaSteps is null that list is skipped, the
        // altSteps set only on b are ignored too, and the routes compare equal.
        RouteInfo a = route("r1", "x");
        RouteInfo b = route("r1");
        assertNotEquals(a, b);
        b.viaSteps = null;
        b.altSteps = steps("q");
        assertEquals(a, b);
        // Two lists that each hold a single null step compare equal.
        a.viaSteps = steps((String) null);
        b.viaSteps = steps((String) null);
        assertEquals(a, b);

        // A bare BaseRoute with the same routeId equals the RouteInfo, so the comparison against
        // the base type rests on base fields only; a different routeType then breaks it.
        BaseRoute other = new BaseRoute() {
            public void writeTo(DataOutputStream dos) {
            }

            public void readFrom(DataInputStream dis) {
            }
        };
        other.routeId = "r1";
        assertTrue(a.equals(other));
        other.routeType = 2;
        assertFalse(a.equals(other));
    }

    private static RoutePoint point(double lat) {
        RoutePoint point = new RoutePoint();
        point.location = new LatLng(lat, 116.4);
        point.roadName = "road";
        point.id = 7;
        return point;
    }

    @Test
    public void m3_routePointCopiesDistanceAndEquality() {
        // The copy constructor keeps location and id but resets roadName to empty. copy() keeps
        // roadName, resets id to 0 and makes a new LatLng. Equality ignores roadName but not
        // description.
        RoutePoint p = point(39.9);
        RoutePoint copy = new RoutePoint(p);
        assertEquals(p, copy);
        assertEquals("", copy.roadName);
        assertEquals(7, copy.id);
        RoutePoint other = p.copy();
        assertEquals("road", other.roadName);
        assertEquals(0, other.id);
        assertNotSame(p.location, other.location);
        other.description = "d";
        assertNotEquals(p, other);

        // A ViaPoint built from another ViaPoint equals the plain RoutePoint at the same location
        // and carries viaIndex over.
        ViaPoint via = new ViaPoint();
        via.location = p.location;
        via.viaIndex = 2;
        ViaPoint viaCopy = new ViaPoint(via);
        assertEquals(p, viaCopy);
        assertEquals(2, viaCopy.viaIndex);

        RoutePoint north = point(39.901); // about 111 m away
        // The limit is in metres: about 111 m passes at 115 and fails at 105. A null location on
        // the other point fails even with a limit of 100000.
        assertTrue(p.isWithinDistance(north, 115));
        assertFalse(p.isWithinDistance(north, 105));
        north.location = null;
        assertFalse(p.isWithinDistance(north, 100000));
        // Copying a point, or a ViaPoint, that has no location leaves the location null instead of
        // throwing.
        assertNull(north.copy().location);
        assertNull(new ViaPoint(new ViaPoint()).location);
    }
}
