/*
 * Registers a network callback as soon as it is built and turns each capability change or loss
 * into a NetworkState for every listener. connected means the internet capability; validated means
 * the system has checked that this access works; a lost network reports both as false. Callbacks
 * arrive on the ConnectivityManager's thread, not the caller's.
 */
package com.didi.tools.ultron.loader.download

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Follows the default network (below API 24, the networks with internet) through ConnectivityManager and
 * tells each listener its new state.
 */
internal class NetworkStateTracker(context: Context) {

    interface StateListener<T> {
        /**
         * notify always passes a non-null state.
         */
        fun onStateChanged(state: T?)
    }

    class NetworkState(private val connected: Boolean, private val validated: Boolean) {
        fun isConnected(): Boolean = connected

        fun isValidated(): Boolean = validated
    }

    /**
     * Copy-on-write, so addListener may run while the callback thread iterates; a listener added
     * later gets only later changes.
     */
    private val listeners = CopyOnWriteArrayList<StateListener<NetworkState>>()

    init {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                notify(NetworkState(
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)))
            }

            override fun onLost(network: Network) {
                notify(NetworkState(false, false))
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.registerDefaultNetworkCallback(callback)
        } else {
            // Below API 24, every network with internet reports through the same callback, so
            // states of different networks can arrive interleaved.
            manager.registerNetworkCallback(
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback)
        }
    }

    fun addListener(listener: StateListener<NetworkState>) {
        listeners.add(listener)
    }

    private fun notify(state: NetworkState) {
        listeners.forEach { it.onStateChanged(state) }
    }
}
