/*
 * Decides whether the current network is IPv6-only by looking for a NAT64 prefix in a fixed order.
 * It first asks the system through LinkProperties on Android R and later. Failing that, it
 * resolves a host whose IPv6 answer should end in one of two known suffixes. Failing that too, it
 * falls back to the well-known prefix when NetworkConfig allows it. Each isIPv6Only call reruns
 * refresh, which overwrites prefix and source. errorMsg keeps the last unexpected lookup failure
 * and is never cleared.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties
import android.os.Build

import com.peltelin.driver.util.IpAddressUtil

import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException

class Nat64PrefixUtil : IPv6OnlyWorker {
    var errorMsg = ""

    companion object {
        private const val WELL_KNOWN_NAT64_PREFIX = "64:ff9b::"
        /**
         * Read from the system property on every access, so changing the property affects the next
         * refresh.
         */
        private val WELL_KNOWN_IPV4ONLY_SERVER_HOST get() = System.getProperty("teemo.ipv4only.host", "ipv4only.arpa.")
        /**
         * Characters stripped from a matching address, for example "64:ff9b::c000:aa" minus
         * "c000:aa" leaves "64:ff9b::".
         */
        private const val WELL_KNOWN_IPV4ONLY_SERVER_IPV4_LENGTH = 7
        private val WELL_KNOWN_IPV4ONLY_SERVER_IP = listOf("::c000:aa", "::c000:ab")
    }

    enum class Source(val value: Int) {
        None(0),
        System(1),
        IPv4OnlyServer(2),
        Default(3);
    }

    var prefix = ""

    var source: Source = Source.None

    override fun isIPv6Only(linkProperties: LinkProperties?): Boolean {
        refresh(linkProperties)

        // A Default source still sets a prefix, but it does not count as IPv6-only here.
        return source != Source.None && source != Source.Default && prefix.isNotEmpty()
    }

    private fun refresh(properties: LinkProperties?) {
        var nat64Prefix = ""
        // getNat64Prefix exists only from API level 30 (R), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && null != properties) {
            nat64Prefix = properties.getNat64Prefix()?.address?.let { IpAddressUtil.getHostAddress(it) }.orEmpty()
        }

        if (nat64Prefix.isNotEmpty()) {
            source = Source.System
            prefix = nat64Prefix
            return
        }

        try {
            //check nat64 prefix
            for (address in InetAddress.getAllByName(WELL_KNOWN_IPV4ONLY_SERVER_HOST)) {
                if (address is Inet6Address) {
                    val ipV4OnlyServerIpv6Address =
                        IpAddressUtil.getHostAddress(address)
                    if(WELL_KNOWN_IPV4ONLY_SERVER_IP.any{ipV4OnlyServerIpv6Address.endsWith(it,true)}){
                        nat64Prefix = ipV4OnlyServerIpv6Address.dropLast(WELL_KNOWN_IPV4ONLY_SERVER_IPV4_LENGTH)

                    }
                    // Only the first IPv6 answer is examined, whether or not its suffix matched.
                    break
                }
            }
        } catch (ex: UnknownHostException) {
        } catch (ex: NoSuchElementException) {
        } catch (throwable: Throwable) {
            errorMsg = throwable.message ?: ""
        }

        if (nat64Prefix.isNotEmpty()) {
            source = Source.IPv4OnlyServer
            prefix = nat64Prefix
            return
        }

        //If no prefix was found, use the well-known one when the config allows it, else clear both
        if (NetworkConfig.isNat64WithLinkAndWhiteList()) {
            source = Source.Default
            prefix = WELL_KNOWN_NAT64_PREFIX
        } else {
            source = Source.None
            prefix = ""
        }
    }
}
