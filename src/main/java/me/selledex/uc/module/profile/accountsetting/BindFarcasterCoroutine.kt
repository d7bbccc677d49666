/*
 * Runs the bind flow for an AccountSettingViewModel: it turns loading on and calls
 * authRepository.revokeSession with the signer UUID. On success it refreshes the user through
 * updateMe(true) and shows a success toast. On failure it maps the error to a toast.
 */
package me.selledex.uc.module.profile.accountsetting

import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastResource
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.network.exception.HttpErrorException2

suspend fun AccountSettingViewModel.bindFarcasterCoroutine(signerUuid: String) {
    // Holds the failure taken from the Result so it can be handled after the chain; it stays null
    // on success.
    var error: Throwable? = null
    eventFlow.emit(UiEvent.LoadingEvent(true))
    authRepository.revokeSession(signerUuid).onSuccess {
        updateMe(true)
        showLongToastShort(appContextOf, appContextOf.getString(R.string.msg_third_party_bind_successfully))
    }.onFailure {
        error = it
    }
    error?.let {
        // Loading is switched off here only on the failure path.
        eventFlow.emit(UiEvent.LoadingEvent(false))
        if (it is HttpErrorException2) {
            // Codes 11089, 11090 and 11091 all show the same repeated-account message, and any
            // other code falls to the generic internal-error toast.
            when (it.errorCode) {
                11089 -> showLongToastResource(R.string.msg_third_party_bind_fail_repeated_account, appContextOf)
                11090 -> showLongToastResource(R.string.msg_third_party_bind_fail_repeated_account, appContextOf)
                11091 -> showLongToastResource(R.string.msg_third_party_bind_fail_repeated_account, appContextOf)
                else -> appContextOf.toastInternalError(it)
            }
        }
    }
}
