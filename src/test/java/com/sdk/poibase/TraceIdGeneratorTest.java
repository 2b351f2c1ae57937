/*
 * Tests the 32-hex-digit trace id, which is 8 digits of IPv4 address, then 8 of Unix seconds, then
 * 8 of process id, then 8 of a counter that rises by one for each id.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class TraceIdGeneratorTest {

    @Test
    public void i4_generateGivesAddressTimePidCounter() throws Exception {
        InetAddress address = InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, 1, 10});
        String id = TraceIdGenerator.generate(address);
        String next = TraceIdGenerator.generate(address);
        assertTrue(id.matches("c0a8010a[0-9a-f]{24}"));
        long seconds = Long.parseLong(id.substring(8, 16), 16);
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) < 5);
        assertEquals(String.format("%08x", Process.myPid()), id.substring(16, 24));
        // The counter is parsed from the first id, and the next id must hold that value plus one,
        // zero-padded to 8 digits.
        int count = (int) Long.parseLong(id.substring(24), 16);
        assertEquals(String.format("%08x", count + 1), next.substring(24));
    }

    @Test
    public void i4_withoutAddressTheFirstBytesAreRandom() {
        String a = TraceIdGenerator.generate(null);
        String b = TraceIdGenerator.generate(null);
        assertTrue(a.matches("[0-9a-f]{32}"));
        // With no address the first 8 digits are random, so two calls differ there.
        assertNotEquals(a.substring(0, 8), b.substring(0, 8));
    }
}
