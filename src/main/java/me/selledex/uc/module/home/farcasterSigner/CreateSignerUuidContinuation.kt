/*
 * Asks the auth repository to create a signer UUID for the given request id, drives the view
 * model's state flow through Loading, and toasts any failure.
 */
package me.selledex.uc.module.home.farcasterSigner

import android.app.Application
import kotlinx.coroutines.delay
import me.selledex.uc.libs.extension.toastInternalError

internal suspend fun FarcasterSignerViewModel.createSignerUuid(requestUuid: String) {
    state.emit(SignerState.Loading(true))
    authRepository.createFarcasterSignerUuid(requestUuid)
        .onSuccess {
            delay(500)
            state.emit(SignerState.Loading(false))
            state.emit(SignerState.Idle)
        }
        .onFailure {
            // On failure the state is left at Loading(false), with no Idle emitted.
            state.emit(SignerState.Loading(false))
            getApplication<Application>().applicationContext.toastInternalError(it)
        }
}
