/*
 * Process-wide switches that start false or 0. They are volatile, so any thread sees the latest
 * write. Each has a public getter and changes only through its setter.
 */
package com.didiglobal.teemo.ipstack

/**
 * Process-wide IP stack settings.
 */
object NetworkConfig {
    @Volatile
    var ipv6Only = false
        private set
    @Volatile
    var passedIPv6Only = false
        private set
    @Volatile
    var socketTaggingDisabled = false
        private set
    @Volatile
    var uploadIntervalMillis = 0L
        private set
    @Volatile
    var uploadIntervalUsed = false
        private set

    fun setIPv6Only(value: Boolean) {
        ipv6Only = value
    }

    fun setIsPassedIPv6Only(value: Boolean) {
        passedIPv6Only = value
    }

    fun setDisableSocketTagging(value: Boolean) {
        socketTaggingDisabled = value
    }

    /**
     * Milliseconds, stored as given with no range check; nothing here reads uploadIntervalUsed
     * together with it.
     */
    fun setMetaDataUploadInterval(millis: Long) {
        uploadIntervalMillis = millis
    }

    fun setUseMetaDataUploadInterval(value: Boolean) {
        uploadIntervalUsed = value
    }

    /**
     * The well-known NAT64 prefix may stand in for an undetected one only when IPv6-only mode is on
     * and the device passed the IPv6-only white list.
     */
    fun isNat64WithLinkAndWhiteList(): Boolean = ipv6Only && passedIPv6Only
}
