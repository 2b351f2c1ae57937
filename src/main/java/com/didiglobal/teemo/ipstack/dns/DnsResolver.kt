/*
 * A singleton: initialize builds a new resolver, dropping any earlier one together with its
 * settings and cache, and getInstance throws before the first initialize. resolve looks each name
 * up once and keeps the answer list until changeDns or clearDnsCache empties the cache. A failed
 * lookup throws UnknownHostException and leaves nothing cached.
 */
package com.didiglobal.teemo.ipstack.dns

import android.util.Log
import com.didiglobal.teemo.ipstack.StackListener
import java.net.Inet4Address
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * Resolves host names and keeps the answers. On an IPv6-only network with a DNS64 prefix set through
 * [changeDns], IPv4 answers are mapped into that /96 prefix (RFC 6052), as a DNS64 server would.
 */
class DnsResolver private constructor(private val listener: StackListener) {
    var ipv6Only = false
        private set
    var passedIPv6Only = false
        private set
    var socketTaggingDisabled = false
        private set
    var dnsTrace = false
        private set
    var dns = ""
        private set
    var started = false
        private set
    private val cache = ConcurrentHashMap<String, List<InetAddress>>()

    fun setIPv6Only(value: Boolean) {
        ipv6Only = value
    }

    fun setIsPassedIPv6Only(value: Boolean) {
        passedIPv6Only = value
    }

    fun setDisableSocketTagging(value: Boolean) {
        socketTaggingDisabled = value
    }

    fun useDnsTrace(value: Boolean) {
        dnsTrace = value
    }

    /** Sets the DNS64 prefix; answers made under the old one are dropped. */
    fun changeDns(prefix: String) {
        dns = prefix
        cache.clear()
    }

    fun clearDnsCache(reason: Int) {
        trace("clear cache, reason $reason")
        cache.clear()
    }

    fun start() {
        started = true
        trace("started, ipv6Only=$ipv6Only dns=$dns")
    }

    /**
     * getOrPut on a concurrent map may run the lookup twice under a race, but only one list is
     * stored and returned.
     */
    fun resolve(host: String): List<InetAddress> = cache.getOrPut(host) {
        // The flags are read only when a name is first resolved, so switching ipv6Only leaves
        // cached answers as they were until the cache is cleared; IPv6 answers pass through
        // unchanged.
        val answers = InetAddress.getAllByName(host).map { if (ipv6Only && dns.isNotEmpty() && it is Inet4Address) synthesize(it) else it }
        trace("$host -> $answers")
        answers
    }

    private fun synthesize(address: Inet4Address): InetAddress {
        val bytes = InetAddress.getByName(dns).address
        System.arraycopy(address.address, 0, bytes, 12, 4)
        return InetAddress.getByAddress(bytes)
    }

    private fun trace(msg: String) {
        // Lookups, cache clears and start are logged only while useDnsTrace is on.
        if (dnsTrace) {
            Log.d("DnsResolver", msg)
        }
    }

    companion object {
        private lateinit var instance: DnsResolver

        @JvmStatic
        fun initialize(listener: StackListener) {
            instance = DnsResolver(listener)
        }

        @JvmStatic
        fun getInstance(): DnsResolver = instance
    }
}
