/*
 * Configures the app for a forced IPv6-only DNS64 test. It sets flags in NetworkConfig, then
 * initializes DnsResolver and applies matching settings to its singleton.
 */
package com.didiglobal.teemo.util

import com.didiglobal.teemo.ipstack.StackListener
import com.didiglobal.teemo.ipstack.NetworkConfig
import com.didiglobal.teemo.ipstack.dns.DnsResolver

object TestUtil {

    fun testDNS64() {
        NetworkConfig.setIPv6Only(true)
        NetworkConfig.setIsPassedIPv6Only(true)
        NetworkConfig.setDisableSocketTagging(true)
        NetworkConfig.setMetaDataUploadInterval(10000L)
        NetworkConfig.setUseMetaDataUploadInterval(true)

        //DnsResolver
        DnsResolver.initialize(StackListener())
        // The same three flags as NetworkConfig are mirrored on the resolver, plus tracing, with
        // start called last.
        DnsResolver.getInstance().setIPv6Only(true)
        DnsResolver.getInstance().setIsPassedIPv6Only(true)
        DnsResolver.getInstance().setDisableSocketTagging(true)
        DnsResolver.getInstance().useDnsTrace(true)
        DnsResolver.getInstance().changeDns("64:99fb::")
        DnsResolver.getInstance().clearDnsCache(1)
        DnsResolver.getInstance().start()
    }
}
