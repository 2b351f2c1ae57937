package com.didichuxing.bigdata.dp.locsdk.common

/**
 * A Wi-Fi position fix handed to the fusion engine.
 */
class DidiWifiLocation(val longitude: Double, val latitude: Double, val accuracy: Float)
