/*
 * Sanity checks on a DLocation: one flags any NaN field, the other rejects (0,0) and out-of-range
 * coordinates.
 */
package com.didichuxing.bigdata.dp.locsdk.common.ext

import com.didichuxing.bigdata.dp.locsdk.common.DLocation

fun DLocation.isNaNError() = latitude.isNaN()
        || longitude.isNaN()
        || accuracy.isNaN()
        || bearing.isNaN()
        || speed.isNaN()

// Valid when not exactly (0, 0) and inside the longitude/latitude ranges
fun DLocation.locCorrect(): Boolean {
    val realLon = longitude
    val realLat = latitude
    // Bounds are inclusive, so exactly ±180/±90 pass; a NaN coordinate also passes, since every
    // comparison with NaN is false.
    return (!(realLon == 0.0 && realLat == 0.0))
            && !(realLon > 180)
            && !(realLat > 90)
            && !(realLon < -180)
            && !(realLat < -90)
}
