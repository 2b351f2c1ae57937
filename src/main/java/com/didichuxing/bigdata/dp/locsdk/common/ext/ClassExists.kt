/*
 * Reports whether a named class loads; only ClassNotFoundException maps to false.
 */
package com.didichuxing.bigdata.dp.locsdk.common.ext

fun String.isClassExists() = try {
    Class.forName(this)
    true
} catch (e: ClassNotFoundException) {
    false
}
