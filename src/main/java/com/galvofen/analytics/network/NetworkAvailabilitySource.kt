/*
 * Turns ConnectivityManager network callbacks into a flow of whether any internet-capable network
 * is currently usable. Each collection registers its own callback and tracks usable networks in a
 * set. Networks are added when available or unblocked and removed when blocked or lost, and each
 * change emits whether the set is non-empty. A delayed check reports the state shortly after
 * subscription, and the output is debounced and de-duplicated.
 */
package com.galvofen.analytics.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import java.util.Collections

/**
 * Bursts of callback emissions within this window collapse to the last value, so an onLost
 * followed by onAvailable 20 ms later emits only true.
 */
private const val NETWORK_CHANGE_DEBOUNCE_MS = 50L
private const val NO_NETWORK_CHECK_DELAY_MS = 50L

/**
 * Provides a flow that emits values when the network becomes available/unavailable due to [ConnectivityManager.NetworkCallback].
 */
class NetworkAvailabilitySource(
    private val context: Context,
) {

    /**
     * callbackFlow is cold, so nothing is registered until this is collected, and each collector
     * gets its own callback and set.
     */
    val availabilityFlow: Flow<Boolean> = isNetworkAvailable()

    /**
     * Looked up on every access; checkNotNull throws IllegalStateException if the service is not
     * returned.
     */
    private val connectivityManager: ConnectivityManager
        get() = checkNotNull(
            ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        )

    private fun isNetworkAvailable(): Flow<Boolean> {
        return callbackFlow {
            // Synchronized because callbacks and the delayed check below can touch the set from
            // different threads.
            val availableNetworks = Collections.synchronizedSet(mutableSetOf<Network>())
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    availableNetworks += network
                    trySendBlocking(true)
                }

                override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
                    if (blocked) {
                        availableNetworks -= network
                    } else {
                        availableNetworks += network
                    }
                    // Example: with networks A and B tracked, blocking A leaves {B} and emits
                    // true; losing B then leaves an empty set and emits false.
                    trySendBlocking(availableNetworks.isNotEmpty())
                }

                override fun onLost(network: Network) {
                    availableNetworks -= network
                    trySendBlocking(availableNetworks.isNotEmpty())
                }
            }
            // If no network exists, no callback may ever fire, so this check is what emits the
            // initial false; the delay gives onAvailable a chance to arrive first.
            launch {
                // report the current state shortly after subscription
                delay(NO_NETWORK_CHECK_DELAY_MS)
                trySendBlocking(availableNetworks.isNotEmpty())
            }

            val networkRequest =
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build()
            // Captured once so the unregister in awaitClose uses the same instance that
            // registration used.
            val connectivityManager = connectivityManager
            // Lets awaitClose unregister only a callback whose registration succeeded.
            var registered = false
            try {
                connectivityManager.registerNetworkCallback(networkRequest, callback)
                registered = true
            } catch (_: Exception) {
                // retry once after a short delay
                try {
                    delay(1000.milliseconds)
                    connectivityManager.registerNetworkCallback(networkRequest, callback)
                    registered = true
                } catch (_: Exception) {
                    // registration failed again; keep the flow open anyway
                }
            }
            // Suspends until the collector cancels, keeping the callback active for the flow's
            // whole lifetime.
            awaitClose {
                if (registered) connectivityManager.unregisterNetworkCallback(callback)
            }
        }.debounce(NETWORK_CHANGE_DEBOUNCE_MS)
            .distinctUntilChanged()
    }
}
