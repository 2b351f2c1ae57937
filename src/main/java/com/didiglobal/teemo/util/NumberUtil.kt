/*
 * Rounds Double and Float to a given decimal scale with half-even rounding via BigDecimal.
 */
package com.didiglobal.teemo.util

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.scale(newScale: Int): Double {
    // BigDecimal(double) takes the exact binary value, so 2.675.scale(2) gives 2.67.
    return BigDecimal(this).setScale(newScale, RoundingMode.HALF_EVEN).toDouble()
}

fun Float.scale(newScale: Int): Float {
    return BigDecimal(this.toDouble()).setScale(newScale, RoundingMode.HALF_EVEN).toFloat()
}
