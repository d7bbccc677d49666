/*
 * Exposes SocketManager's connect call as a suspending extension for coroutine callers.
 */
package me.selledex.uc.network.socket

suspend fun SocketManager.connectSocket() {
    connect()
}
