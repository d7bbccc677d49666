/*
 * Binds a third-party account using the given bind code through the repository's profile fetch,
 * and reports the outcome through the view model's UI event stream and toasts. run must be called
 * from a coroutine. It waits half a second, then emits LoadingState2(true). The matching
 * LoadingState2(false) is emitted before the success toast or the error handling.
 */
package me.selledex.uc.module.profile.citizenverify

import kotlinx.coroutines.delay
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastResource
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.network.exception.HttpErrorException2

class BindWorldCoroutine(private val viewModel: CitizenViewModel, private val bindCode: String) {

    suspend fun run() {
        delay(500)
        viewModel.uiEvents.emit(CitizenUiEvent.LoadingState2(true))

        val result = viewModel.authRepository.fetchUserProfile(
            bindCode
        )

        val context = viewModel.getAppContext()
        when {
            result.isSuccess -> {
                viewModel.uiEvents.emit(CitizenUiEvent.LoadingState2(false))
                context.showLongToastShort(
                    context.getString(R.string.msg_third_party_bind_successfully)
                )
            }
            result.isFailure -> {
                val error = result.exceptionOrNull()?:return

                viewModel.uiEvents.emit(CitizenUiEvent.LoadingState2(false))
                if (error is HttpErrorException2) {
                    // Code 24002 shows the repeated-account message and 24004 emits NotVerified
                    // instead of a toast. Any other code, or a non-HTTP error, falls back to the
                    // internal-error toast.
                    when(error.errorCode){
                        24002->showLongToastResource(R.string.msg_third_party_bind_fail_repeated_account, context)
                        24004->viewModel.uiEvents.emit(CitizenUiEvent.NotVerified)
                        else -> context.toastInternalError(error)
                    }
                } else {
                    context.toastInternalError(error)
                }
            }
        }
    }

}
