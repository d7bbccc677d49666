/*
 * Registers and unregisters this client with the project's push server. Each call runs as a
 * coroutine on the client's own IO scope, so both methods return at once and report only through
 * callbacks. The client id is read from ClientIdJwtRepository each time a request runs.
 */
package com.valtatix.android.push.client

import com.valtatix.foundation.crypto.data.repository.ClientIdJwtRepository
import com.valtatix.foundation.network.HttpJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Registers this client's FCM token with the push (echo) server of the project. */
class PushClient(private val http: HttpJson, private val clientIds: ClientIdJwtRepository, private val projectId: String) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Suppress("UNCHECKED_CAST")
    fun register(firebaseAccessToken: String, enableEncrypted: Boolean = false, onSuccess: () -> Unit = PushClientInstanceSupplier() as () -> Unit, onError: (Throwable) -> Unit) {
        scope.launch {
            runCatching {
                // The body carries client_id, type "fcm", the token and always_raw taken from
                // enableEncrypted. The path is relative to the HttpJson base URL.
                http.post("/$projectId/clients", JSONObject().put("client_id", clientIds.clientId()).put("type", "fcm").put("token", firebaseAccessToken).put("always_raw", enableEncrypted))
            }.fold({ onSuccess() }, onError)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun unregister(onSuccess: () -> Unit = PushClientTokenSupplier() as () -> Unit, onError: (Throwable) -> Unit) {
        scope.launch {
            // The client id in the path names the registration to remove, and the body is an empty
            // JSON object.
            runCatching { http.delete("/$projectId/clients/${clientIds.clientId()}", JSONObject()) }.fold({ onSuccess() }, onError)
        }
    }

    companion object {
        const val ECHO_URL = "https://echo.walletconnect.com"

        @JvmStatic fun a(): Any = Unit
        @JvmStatic fun b(): Any = Unit
        @JvmStatic fun c(): Any = Unit
    }
}
