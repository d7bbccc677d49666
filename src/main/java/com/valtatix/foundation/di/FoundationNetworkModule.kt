/*
 * Builds the Koin module for the relay connection. It binds the relay URL, the timeout, an OkHttp
 * client, a NetworkState and a ping interval, and holds the functions that construct the client,
 * the state and the interval. The OkHttp client reads the timeout and the RELAY_PING value from
 * the same scope, so both must be bound wherever it is resolved. NetworkState tracks the device's
 * default network and runs registered actions each time one becomes available.
 */
package com.valtatix.foundation.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.valtatix.android.relay.NetworkClientTimeout
import com.valtatix.appkit.ui.components.internal.commons.IconsJOrNetworkContent
import com.valtatix.appkit.ui.components.internal.commons.IconsLPreviewNetworkContent
import com.valtatix.appkit.ui.components.internal.commons.IconsPNetworkOrCameraIconContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import java.util.concurrent.TimeUnit

/** relayUrl is the socket URL without its query; timeout bounds the socket's connect, read and write. */
@Suppress("UNCHECKED_CAST")
fun foundationNetworkModule(relayUrl: String, timeout: NetworkClientTimeout): Module = module {
    single(named(FoundationDITags.RELAY_URL)) { relayUrl }
    single { timeout }
    single(named(FoundationDITags.RELAY_OKHTTP), definition = IconsPNetworkOrCameraIconContent(1) as Scope.(ParametersHolder) -> OkHttpClient)
    single(definition = IconsLPreviewNetworkContent(2) as Scope.(ParametersHolder) -> NetworkState)
    single(named(FoundationDITags.RELAY_PING), definition = IconsJOrNetworkContent(1) as Scope.(ParametersHolder) -> Long)
}

@JvmName("d")
fun foundationRelayOkHttp(scope: Scope, params: ParametersHolder): OkHttpClient {
    // Connect, read and write all share the one timeout, and each bounds its own phase: a 15
    // second value limits each phase separately, not the whole call.
    val timeout = scope.get<NetworkClientTimeout>()
    return OkHttpClient.Builder()
        .connectTimeout(timeout.timeout, timeout.timeUnit)
        .readTimeout(timeout.timeout, timeout.timeUnit)
        .writeTimeout(timeout.timeout, timeout.timeUnit)
        .pingInterval(scope.get<Long>(named(FoundationDITags.RELAY_PING)), TimeUnit.SECONDS)
        .build()
}

@JvmName("e")
fun foundationNetworkState(scope: Scope, params: ParametersHolder): NetworkState = NetworkState(scope.get())

/** Seconds between WebSocket pings, so a dead connection is noticed. */
@JvmName("f")
fun foundationPingInterval(scope: Scope, params: ParametersHolder): Long = 30L

/** Whether the device has a network; the relay reconnects when one comes back. */
class NetworkState(context: Context) {
    private val _isAvailable = MutableStateFlow(false)
    val isAvailable: StateFlow<Boolean> = _isAvailable
    private val onAvailable = mutableListOf<() -> Unit>()

    init {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        // Starts true only if a default network already exists; with no ConnectivityManager it
        // stays false and no callback is registered.
        _isAvailable.value = manager?.activeNetwork != null
        manager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                _isAvailable.value = true
                // Copies the actions under the lock and runs them outside it, so an action may
                // call whenAvailable. Actions are never removed, so each runs again on every later
                // onAvailable.
                synchronized(onAvailable) { onAvailable.toList() }.forEach { it() }
            }
            override fun onLost(network: Network) { _isAvailable.value = false }
        })
    }

    /**
     * Does not run the action now even if a network is up; it first runs on the next onAvailable.
     */
    fun whenAvailable(action: () -> Unit) { synchronized(onAvailable) { onAvailable.add(action) } }
}
