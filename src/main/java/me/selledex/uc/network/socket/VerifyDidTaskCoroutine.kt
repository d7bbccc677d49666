/*
 * Emits a verification response through verifyDidTaskResponses, then enables notifications when
 * isAuthmeVerified holds.
 */
package me.selledex.uc.network.socket

import me.selledex.uc.model.VerifyDidTaskResponse

suspend fun VerifyDidTaskCoroutine(manager: SocketManagerImpl, response: VerifyDidTaskResponse) {
    manager.verifyDidTaskResponses.emit(response)

    if (response.isAuthmeVerified()) manager.meRepository.setNotificationsEnabled(true)
}
