/*
 * Captures both values when built, so they reach JniUtils together in one call, flag first.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

/**
 * Hands the order start flag and order ID to JniUtils when run.
 */
internal class SetOrderIdInfoTask(private val orderStartFlag: Int, private val orderId: String) : Runnable {
    override fun run() {
        JniUtils.setOrderIdInfo(orderStartFlag, orderId)
    }
}
