package com.didi.flp.v3

import com.didi.vdr.VDRSensorManager

/**
 * The listener the data center registers with the VDR sensor SDK.
 */
internal class ImuListenerFactory : VDRSensorManager.Listener
