/*
 * Compile-time SDK switches and GPS source codes; the debug, hook and check switches are all off.
 */
package com.didichuxing.bigdata.dp.locsdk.common

object Const {
    const val SDK_TAG = "DLS"
    const val IS_DEBUG = false
    const val IS_HOOK_APOLLO = false
    const val GPS_SOURCE_BLUETOOTH_RELATIVE = 0
    const val GPS_SOURCE_BLUETOOTH_ABSOLUTE = 11
    const val GPS_SOURCE_SYSTEM = 12
    const val IS_OPEN_CHECK = false
}
