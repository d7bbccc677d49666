/*
 * Fetches session info and, on success, points LauncherActivity.targetActivityClass at
 * MainActivity, clears loading and emits OpenUrl with the returned auth URL. On failure it clears
 * loading and shows an internal-error toast.
 */
package me.selledex.uc.module.profile.citizenverify

import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.module.maintab.MainActivity
import me.selledex.uc.module.welcome.LauncherActivity

class WorldDeepLinkCoroutine(private val viewModel: CitizenViewModel) {

    suspend fun run() {
        viewModel.uiEvents.emit(CitizenUiEvent.LoadingState2(true))

        val result = viewModel.authRepository.fetchSessionInfo()
        when {
            result.isSuccess -> result.getOrThrow().let {
                // The target class is set before OpenUrl is emitted, so it is already in place
                // when the URL is handled.
                LauncherActivity.targetActivityClass = MainActivity::class.java
                viewModel.uiEvents.emit(CitizenUiEvent.LoadingState2(false))
                viewModel.uiEvents.emit(CitizenUiEvent.OpenUrl(it.authUrl))
            }
            result.isFailure -> result.exceptionOrNull()?.also {
                viewModel.uiEvents.emit(CitizenUiEvent.LoadingState2(false))
                viewModel.getAppContext().toastInternalError(it)
            }
        }
    }

}
