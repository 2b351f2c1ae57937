/*
 * Decides IPv6-only from link properties; the argument is nullable, so an implementation has to
 * handle null.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties

/**
 * Tells whether the network behind [linkProperties] offers IPv6 only (reaching IPv4 through NAT64).
 */
interface IPv6OnlyWorker {
    fun isIPv6Only(linkProperties: LinkProperties?): Boolean
}
