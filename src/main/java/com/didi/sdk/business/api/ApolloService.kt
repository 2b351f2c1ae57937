/*
 * Hands out Toggle wrappers that keep only a name and ask the toggle SDK again on each allow or
 * getExperiment call.
 */
package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.apollo.sdk.Experiment
import com.didichuxing.apollo.sdk.IToggle

/**
 * The business layer's remote toggles, read live from the toggle SDK.
 */
class ApolloService internal constructor() {

    /**
     * The returned toggle always reads the toggle's current state; [onChanged] hears it again each
     * time the toggle SDK reports a change.
     */
    fun registerToggle(name: String, onChanged: (IToggle) -> Unit): Toggle {
        val toggle = Toggle(name)
        // Each call adds a further SDK listener. The lambda passes the wrapper, not what the SDK
        // reports, so registering one name twice runs both callbacks on each change.
        ApolloSdk.addToggleStateChangeListener { onChanged(toggle) }
        return toggle
    }

    class Toggle(private val name: String) : IToggle {
        override fun allow(): Boolean = Apollo.getToggle(name).allow()

        override fun getExperiment(): Experiment = Apollo.getToggle(name).experiment
    }
}
