/*
 * Turns the remote toggles "flp_config" and "flp_wifi_location_nav" into fusion location settings.
 * The shared instance serves the config, and a static call answers the Wi-Fi navigation switch.
 */
package com.didi.flp.utils

import com.didichuxing.apollo.sdk.Apollo

/**
 * Reads the fusion location settings from the Apollo toggles on each call, so a toggle change
 * applies from the next start or fix on.
 */
class ApolloProxy private constructor() {

    /**
     * A plain value holder that is built anew on every getFlpConfig call, so keeping one freezes
     * the settings of that moment.
     */
    class FlpConfig(val enableGnssMeasurements: Boolean, val useRawCoordinates: Boolean)

    /**
     * Toggle "flp_config" with params "enable_gnss_measurements" and "use_raw_coordinates"; both
     * false while the toggle is off.
     */
    fun getFlpConfig(): FlpConfig {
        val toggle = Apollo.getToggle("flp_config")
        if (!toggle.allow()) {
            return FlpConfig(false, false)
        }
        val experiment = toggle.experiment
        return FlpConfig(
            experiment.getParam("enable_gnss_measurements", false),
            experiment.getParam("use_raw_coordinates", false)
        )
    }

    companion object {
        private val instance = ApolloProxy()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun isOpenWifiLocationNav() = Apollo.getToggle("flp_wifi_location_nav").allow()
    }
}
