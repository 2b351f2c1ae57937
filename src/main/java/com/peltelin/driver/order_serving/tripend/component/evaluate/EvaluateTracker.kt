/*
 * Sends one analytics event per click on an evaluation item, with the item's satisfaction state
 * under the key "state".
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * Analytics events of the evaluation component.
 */
object EvaluateTracker {
    private const val EVENT_ITEM_CLICK = "hh_evaluate_item_ck"

    fun trackItemClick(stateEvaluate: Int) {
        OmegaSDK.trackEvent(EVENT_ITEM_CLICK, mapOf<String, Any>("state" to stateEvaluate))
    }
}
