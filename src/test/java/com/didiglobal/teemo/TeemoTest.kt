/*
 * Tests how Nat64PrefixUtil finds a NAT64 prefix, then DnsResolver setup and caching, then the
 * scale extension. Nat64PrefixUtil first takes the system prefix from LinkProperties. Failing
 * that, it resolves the host named by the teemo.ipv4only.host system property and takes the prefix
 * from the answer, and only then falls back to a well-known prefix when NetworkConfig allows. The
 * property and NetworkConfig are process-wide, so reset clears them after each test.
 */
package com.didiglobal.teemo

import android.net.IpPrefix
import android.net.LinkProperties
import com.didiglobal.teemo.ipstack.Nat64PrefixUtil
import com.didiglobal.teemo.ipstack.NetworkConfig
import com.didiglobal.teemo.ipstack.dns.DnsResolver
import com.didiglobal.teemo.util.TestUtil
import com.didiglobal.teemo.util.scale
import com.peltelin.driver.util.IpAddressUtil
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeemoTest {

    @After
    fun reset() {
        System.clearProperty("teemo.ipv4only.host")
        NetworkConfig.setIPv6Only(false)
        NetworkConfig.setIsPassedIPv6Only(false)
    }

    /**
     * Sets the probe host, runs one check and returns the util so that source, prefix and errorMsg
     * can be read.
     */
    private fun probe(host: String, links: LinkProperties? = null): Nat64PrefixUtil {
        System.setProperty("teemo.ipv4only.host", host)
        return Nat64PrefixUtil().also { it.isIPv6Only(links) }
    }

    @Test
    fun n1_systemNat64PrefixMeansIPv6Only() {
        // The /96 system prefix is reported in compressed form as "64:ff9b::" with source System.
        val links = LinkProperties().apply { nat64Prefix = IpPrefix("64:ff9b:0:0:0:0:0:0/96") }
        val util = Nat64PrefixUtil()
        assertTrue(util.isIPv6Only(links))
        assertEquals(Nat64PrefixUtil.Source.System, util.source)
        assertEquals("64:ff9b::", util.prefix)
    }

    @Test
    fun n1_probeAnswerGivesPrefixOnlyWhenItEndsInKnownIPv4() {
        // The host is an IPv6 literal, so the lookup answers with it directly. An answer ending in
        // c000:ab yields its first 96 bits, "64:ff9b:1::", while one ending in c000:ac yields no
        // prefix and source None.
        val util = probe("64:ff9b:1::c000:ab")
        assertEquals(Nat64PrefixUtil.Source.IPv4OnlyServer, util.source)
        assertEquals("64:ff9b:1::", util.prefix)
        assertTrue(util.isIPv6Only(null))
        System.setProperty("teemo.ipv4only.host", "64:ff9b::c000:ac")
        assertFalse(util.isIPv6Only(null))
        assertEquals(Nat64PrefixUtil.Source.None, util.source)
    }

    @Test
    fun n1_wellKnownPrefixOnlyWhenConfigAllowsAndNotIPv6Only() {
        // A host that cannot be looked up gives no prefix under the default configuration.
        assertEquals(Nat64PrefixUtil.Source.None, probe("[::1").source)
        // With both flags on, the fallback "64:ff9b::" is taken with source Default, isIPv6Only
        // still returns false, and the failed lookup leaves errorMsg empty.
        NetworkConfig.setIPv6Only(true)
        NetworkConfig.setIsPassedIPv6Only(true)
        val util = probe("[::1")
        assertFalse(util.isIPv6Only(null))
        assertEquals(Nat64PrefixUtil.Source.Default, util.source)
        assertEquals("64:ff9b::", util.prefix)
        assertEquals("", util.errorMsg)
    }

    @Test
    fun n1_errorsOtherThanLookupFailuresLandInErrorMsg() {
        // Denying the connect check for probe.test makes the lookup throw SecurityException, whose
        // message lands in errorMsg. The empty checkPermission keeps the manager from blocking its
        // own installation and removal.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkConnect(host: String, port: Int) {
                if (host == "probe.test") throw SecurityException("probe denied")
            }
        })
        try {
            assertEquals("probe denied", probe("probe.test").errorMsg)
        } finally {
            // Removed in finally so later tests never run under this manager.
            System.setSecurityManager(null)
        }
    }

    @Test
    fun n2_testDNS64ConfiguresAndStartsTheResolver() {
        // testDNS64 sets NetworkConfig and starts the shared resolver with DNS server "64:99fb::".
        // A literal IPv4 then resolves to that prefix followed by the address's 32 bits.
        TestUtil.testDNS64()
        assertTrue(NetworkConfig.isNat64WithLinkAndWhiteList())
        val resolver = DnsResolver.getInstance()
        assertTrue(resolver.started && resolver.ipv6Only && resolver.passedIPv6Only)
        assertTrue(resolver.socketTaggingDisabled && resolver.dnsTrace)
        assertEquals("64:99fb::", resolver.dns)
        assertEquals("64:99fb::c000:201", IpAddressUtil.getHostAddress(resolver.resolve("192.0.2.1")[0]))
    }

    @Test
    fun n2_cachedAnswersStayUntilCacheClearedOrDnsChanged() {
        TestUtil.testDNS64()
        val resolver = DnsResolver.getInstance()
        resolver.resolve("192.0.2.1")
        // Turning IPv6Only off leaves the cached synthesized answer in place. clearDnsCache(1)
        // drops it so the plain IPv4 comes back, and changeDns with IPv6Only on gives a fresh
        // answer under the new prefix.
        resolver.setIPv6Only(false)
        assertEquals("64:99fb::c000:201", IpAddressUtil.getHostAddress(resolver.resolve("192.0.2.1")[0]))
        resolver.clearDnsCache(1)
        assertEquals("192.0.2.1", IpAddressUtil.getHostAddress(resolver.resolve("192.0.2.1")[0]))
        resolver.setIPv6Only(true)
        resolver.changeDns("64:ff9b::")
        assertEquals("64:ff9b::c000:201", IpAddressUtil.getHostAddress(resolver.resolve("192.0.2.1")[0]))
    }

    @Test
    fun n3_scaleRoundsHalfEvenOnTheExactBinaryValue() {
        // The double nearest 2.675 lies just below it, so rounding that exact value gives 2.67.
        // 0.125 and 0.375 are exact, so half-even picks the even digit: 0.12 and 0.38.
        assertEquals(2.67, 2.675.scale(2), 0.0)
        assertEquals(0.12, 0.125.scale(2), 0.0)
        assertEquals(0.38, 0.375.scale(2), 0.0)
        // The Float overloads give the same results.
        assertEquals(0.12f, 0.125f.scale(2), 0f)
        assertEquals(2.67f, 2.675f.scale(2), 0f)
    }

    @Test(expected = NumberFormatException::class)
    fun n3_scaleOfNaNThrows() {
        // NaN has no decimal value, so scale throws rather than returning NaN.
        Double.NaN.scale(2)
    }
}
