/*
 * Covers DriverSession, GatewayConfig and BoundedQueue. Ctx is one fake implementing both
 * ITrackerContext and IEnvContext, and its mutable fields let a test change a single input and
 * load again. DriverSession builds a driver key and session extra from the context and compares
 * country and coordinate with values saved in shared preferences. GatewayConfig keeps static
 * copies of keys, URL and headers, and BoundedQueue drops its oldest item when full and hands it
 * to a listener.
 */
package com.didichuxing.tracklib.security;

import static org.junit.Assert.*;

import android.content.Context;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class TrackerSecurityTest {

    /**
     * Country and coordinate stay null when their fields are null, which lets tests feed missing
     * values.
     */
    static class Ctx implements ITrackerContext, IEnvContext {
        /**
         * With these defaults (id "42", biz 0x103 and the default source), DriverSession yields
         * key "C42".
         */
        String id = "42", country, coordinate, key, secret, url;
        Map<String, String> headers;
        int biz = 0x103;
        AppSource source = AppSource.DIDI_HITCHHIKING;
        public String getToken() { return "tok"; }
        public String getDriverId() { return id; }
        public int getBizType() { return biz; }
        public int getDataSourceType() { return 4; }
        public Country getCountry() { return country == null ? null : new Country(country); }
        public GPSCoordinate getGPSCoordinate() { return coordinate == null ? null : new GPSCoordinate(coordinate); }
        public AppSource getAppSource() { return source; }
        public String getAppKey() { return key; }
        public String getAppSecret() { return secret; }
        public String getUrlKop() { return url; }
        public Map<String, String> getKopHeaders() { return headers; }
    }

    @Test
    public void a5_driverSessionLoadsSavesAndComparesWithPrefs() {
        Context context = RuntimeEnvironment.getApplication();
        Ctx ctx = new Ctx();
        ctx.country = "CN";
        ctx.coordinate = "gcj02";
        DriverSession session = new DriverSession();
        // The supplier's value becomes the session extra, and a later load without a supplier
        // keeps "ex".
        session.load(ctx, () -> "ex");
        assertEquals("C42", session.getDriverKey());
        assertEquals("ex", session.getSessionExtra());
        // Nothing has been saved yet, so the country counts as changed.
        assertFalse(session.isCountryUnchanged(context));
        session.saveToPrefs(context);
        assertTrue(session.isCountryUnchanged(context));
        assertTrue(session.isCoordinateUnchanged(context));

        ctx.country = "BR";
        // A null coordinate still compares as unchanged against the saved "gcj02", while BR
        // against the saved CN is a change.
        ctx.coordinate = null;
        session.load(ctx);
        assertFalse(session.isCountryUnchanged(context));
        assertTrue(session.isCoordinateUnchanged(context));
        assertEquals("ex", session.getSessionExtra());
        ctx.id = "7";
        ctx.country = "CN";
        DriverSession other = new DriverSession();
        // A fresh session for driver 7 in CN still reports a change, so the saved comparison
        // depends on the driver id as well as the country.
        other.load(ctx);
        assertFalse(other.isCountryUnchanged(context));
    }

    @Test
    public void a5_prefixOnlyForHitchhikingSourceAndBizType() {
        Ctx ctx = new Ctx();
        DriverSession session = new DriverSession();
        session.load(ctx);
        assertEquals("C42", session.getDriverKey());
        // The "C" prefix needs both the default source and biz 0x103; a null source or biz 1 each
        // give the bare id.
        ctx.source = null;
        session.load(ctx);
        assertEquals("42", session.getDriverKey());
        ctx.source = AppSource.DIDI_HITCHHIKING;
        ctx.biz = 1;
        session.load(ctx);
        assertEquals("42", session.getDriverKey());
    }

    @Test
    public void a6_gatewayConfigKeepsOrReplacesValues() {
        Ctx ctx = new Ctx();
        ctx.key = "key";
        ctx.secret = "secret";
        GatewayConfig.applyTrackerContext(ctx);
        // A context with null key and secret, and a null context, both leave the earlier values in
        // place.
        GatewayConfig.applyTrackerContext(new Ctx());
        GatewayConfig.applyTrackerContext(null);
        assertEquals("key", GatewayConfig.getAppKey());
        assertEquals("secret", GatewayConfig.getAppSecret());
        // An empty string, unlike null, replaces the stored key.
        ctx.key = "";
        GatewayConfig.applyTrackerContext(ctx);
        assertEquals("", GatewayConfig.getAppKey());

        ctx.url = "http://127.0.0.1:1/gateway?";
        ctx.headers = new HashMap<>(Collections.singletonMap("h", "v"));
        GatewayConfig.applyEnvContext(ctx);
        // Changing the caller's map after apply leaves the stored headers at "v", so
        // applyEnvContext keeps its own copy.
        ctx.headers.put("h", "changed");
        assertEquals("v", GatewayConfig.getKopHeaders().get("h"));
        // An empty URL keeps the previous URL, yet an empty header map replaces the headers, so
        // the two fields treat empty input differently.
        ctx.url = "";
        ctx.headers = Collections.emptyMap();
        GatewayConfig.applyEnvContext(ctx);
        GatewayConfig.applyEnvContext(null);
        assertEquals("http://127.0.0.1:1/gateway?", GatewayConfig.getGatewayUrl());
        assertTrue(GatewayConfig.getKopHeaders().isEmpty());
    }

    @Test
    public void a7_boundedQueueEvictsOldestDrainsPeeksPops() {
        List<String> evicted = new ArrayList<>();
        BoundedQueue<String> queue = new BoundedQueue<>(3, evicted::add);
        // Trace: a, b and c fill capacity 3, then d evicts a and e evicts b, leaving c, d, e. The
        // null is neither kept nor reported as evicted.
        for (String s : new String[]{"a", "b", null, "c", "d", "e"}) {
            queue.push(s);
        }
        assertEquals(Arrays.asList("a", "b"), evicted);
        assertEquals("c", queue.peekFirst());
        assertEquals("e", queue.peekLast());
        assertEquals("c", queue.pop());
        assertEquals(Arrays.asList("d", "e"), queue.drainAll());
        assertNull(queue.pop());

        // Capacity 0 means no bound: all 100 pushes are kept and nothing is evicted.
        BoundedQueue<Integer> unbounded = new BoundedQueue<>(0);
        for (int i = 0; i < 100; i++) {
            unbounded.push(i);
        }
        assertEquals(100, unbounded.size());
    }
}
