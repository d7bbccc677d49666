package me.selledex.uc.module.maintab

import me.selledex.uc.libs.extension.reportThrowable

// Sends the app status and fetches the login status.
class SendAppStatusAction(private val viewModel: MainViewModel.ViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.socketManager.emitAppStatus()
        // A failed emit is only reported. The login status is still fetched.
        result.exceptionOrNull()?.let { it.reportThrowable() }
        viewModel.profileRepository.fetchLoginStatus()
    }
}
