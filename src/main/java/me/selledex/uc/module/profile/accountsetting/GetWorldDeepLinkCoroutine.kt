/*
 * Runs the session-info fetch for the account settings screen and wraps it in loading on and off
 * events on the view model's event flow. On success it emits the fetched auth URL as a UrlEvent,
 * and on failure it shows the error as a toast.
 */
package me.selledex.uc.module.profile.accountsetting

import android.app.Application
import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.model.WorldURL
import me.selledex.uc.module.welcome.LauncherActivity

class GetWorldDeepLinkCoroutine(private val viewModel: AccountSettingViewModel) {
    suspend fun invoke() {
        viewModel.eventFlow.emit(UiEvent.LoadingEvent(true))

        val result: Result<WorldURL> = viewModel.authRepository.fetchSessionInfo()
        result.onSuccess {
            // This is set before the URL event goes out, so it is already in place when a
            // collector acts on that URL.
            LauncherActivity.targetActivityClass = AccountSettingActivity::class.java
            viewModel.eventFlow.emit(UiEvent.LoadingEvent(false))
            viewModel.eventFlow.emit(UiEvent.UrlEvent(it.authUrl))
        }.onFailure {
            viewModel.eventFlow.emit(UiEvent.LoadingEvent(false))
            viewModel.getApplication<Application>()
                .applicationContext.toastInternalError(it)
        }
    }
}
