/*
 * Fetches session info from the repository and reports the result on stateFlow, emitting
 * ReadyEvent(true) first and ReadyEvent(false) on both outcomes. Success sets the launcher target
 * to WelcomeActivity and emits the auth URL; failure shows an internal-error toast.
 */
package me.selledex.uc.module.welcome

import me.selledex.uc.libs.extension.toastInternalError

internal suspend fun WelcomeViewModel.worldLogin() {
    stateFlow.emit(WelcomeEvent.ReadyEvent(true))
    appRepository.fetchSessionInfo()
        .onSuccess { worldUrl ->
            LauncherActivity.targetActivityClass = WelcomeActivity::class.java
            stateFlow.emit(WelcomeEvent.ReadyEvent(false))
            stateFlow.emit(
                WelcomeEvent.OpenUrlEvent(
                    worldUrl.authUrl
                )
            )
        }.onFailure { throwable ->
            stateFlow.emit(WelcomeEvent.ReadyEvent(false))
            appContext.toastInternalError(throwable)
        }
}
