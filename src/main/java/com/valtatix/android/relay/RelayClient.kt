package com.valtatix.android.relay

import com.valtatix.foundation.di.NetworkState
import com.valtatix.foundation.network.BaseRelayClient
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The relay client of the core: its socket URL carries the project id, auth token and user agent. */
class RelayClient(
    override val okHttpClient: OkHttpClient,
    private val urlProvider: () -> String,
    networkState: NetworkState,
) : BaseRelayClient() {

    init {
        networkState.whenAvailable(RelayClientSupplier(this, 0) as () -> Unit)
    }

    override fun socketUrl(): String = urlProvider()

    companion object {
        /** Reopens the socket once the device is online again, if it had been dropped. */
        @JvmStatic
        fun y(client: RelayClient): Any {
            if (!client.isConnectionAvailable.value) client.connect()
            return Unit
        }
    }
}

/** Timeout of the relay socket: between 5 and 60 seconds. */
data class NetworkClientTimeout(val timeout: Long, val timeUnit: TimeUnit) {
    init {
        require(timeUnit.toSeconds(timeout) in 5..60) { RelayClientTimeoutSupplier(this, 0).invoke() as Any }
    }

    companion object {
        fun getDefaultTimeout() = NetworkClientTimeout(30, TimeUnit.SECONDS)

        @JvmStatic
        fun a(timeout: NetworkClientTimeout): Any = "Timeout must be between 5 and 60 seconds, was ${timeout.timeout} ${timeout.timeUnit}"
    }
}
