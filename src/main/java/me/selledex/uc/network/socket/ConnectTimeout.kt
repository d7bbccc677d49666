/*
 * Waits 30 seconds after a connect attempt. If isNotConnecting is still false by then, it counts a
 * retry, tears down the old socket and calls connect again. Otherwise, when earlier retries
 * happened, it records their count in Crashlytics.
 */
package me.selledex.uc.network.socket

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.orhanobut.logger.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

private suspend fun SocketManager.checkConnectTimeout(reconnectTimes: Ref.IntRef, connect: suspend () -> Unit) {
    // Specific a time to check connect status, if not success, force disconnect it.
    delay(30000L)
    // If have no response in 30 s, reconnect it.
    if (!isNotConnecting.get()) {
        Logger.t("SOCKET_LOG").e("Connect failed, time up")
        // Release old connection.
        reconnectTimes.element += 1
        isConnected.set(false)
        isConnectedRelay.accept(false)
        socket?.off()
        socket?.disconnect()
        // The field is cleared before connect() runs, so the retry starts without the old socket.
        socket = null
        connect()
    } else if (reconnectTimes.element != 0) {
        // Report event to debug
        Firebase.crashlytics.recordException(SocketManager.SocketConnectFailedException(reconnectTimes.element))
    }
}
