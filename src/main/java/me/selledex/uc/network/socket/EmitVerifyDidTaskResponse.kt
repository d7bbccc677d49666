/*
 * Passes the given response to SocketManager's _verifyDidTaskResponse through its suspending emit
 * call.
 */
package me.selledex.uc.network.socket

import me.selledex.uc.model.VerifyDidTaskResponse

suspend fun SocketManager.emitVerifyDidTaskResponse(
    verifyDidTaskResponse: VerifyDidTaskResponse
) {
    _verifyDidTaskResponse.emit(verifyDidTaskResponse)
}
