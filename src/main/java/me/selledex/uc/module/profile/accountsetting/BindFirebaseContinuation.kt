/*
 * Runs in the caller's coroutine: it passes credential to authRepository.deleteAccount and clears
 * loading on either outcome, then toasts and refreshes Me on success.
 */
package me.selledex.uc.module.profile.accountsetting

import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastResource
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.network.exception.HttpErrorException2

suspend fun AccountSettingViewModel.bindFirebase(credential: String) {
  eventFlow.emit(UiEvent.LoadingEvent(true))
  
  authRepository.deleteAccount(credential).onSuccess {
    eventFlow.emit(UiEvent.LoadingEvent(false))
    
    appContextOf.showLongToastShort(
      appContextOf.getString(R.string.msg_third_party_bind_successfully)
    )
    
    updateMe(false)
  }.onFailure {
    eventFlow.emit(UiEvent.LoadingEvent(false))
    
    // Unlike bindWorld, every failure gets a toast: errorCode 12045 shows the repeated-account
    // message and anything else shows the internal-error one.
    when {
      it is HttpErrorException2 && it.errorCode == 12045 -> {
        R.string.msg_third_party_bind_fail_repeated_account.showLongToastResource(
          appContextOf
        )
      }
      else -> appContextOf.toastInternalError(it)
    }
  }
}
