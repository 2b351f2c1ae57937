/*
 * Two process-wide flags that start false; they are volatile, so a write on one thread is seen by
 * all.
 */
package com.didi.tools.ultron.integration

/**
 * The two switches behind asynchronous Ultron init: the remote toggle and the local setting.
 */
object AsyncInitFlags {
    @Volatile
    @JvmStatic
    var apolloEnabled = false

    @Volatile
    @JvmStatic
    var localEnabled = false
}
