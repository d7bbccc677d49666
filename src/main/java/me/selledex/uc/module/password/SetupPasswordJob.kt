/*
 * Verifies the phone's SMS code, shows a toast with a default message and re-enables the button on
 * failure, and on success changes the password and clears the forced-setup flag before emitting
 * the done events.
 */
package me.selledex.uc.module.password

import android.app.Application
import androidx.core.content.edit
import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastError

internal suspend fun SetupPasswordViewModel.setupPassword(phone: String) {
  //  Verify phone number
  authRepository.verifySmsCode(phone).onFailure { error ->
    error.toastError(getApplication<Application>().applicationContext, R.string.dialog_text_description_phone_verify_default_error)
    eventFlow.emit(UiEvent.ButtonEnabledEvent())
  }.onSuccess {
    //  Update password
    meRepository.changePassword()

    //  Disable force setup flag
    sharedPreferences.edit {
      // Cleared only after verification succeeds; the KTX edit block applies the change
      // asynchronously by default.
      putBoolean("FORCE_SETUP_PASSWORD", false)
    }

    //  Show success state
    eventFlow.emit(UiEvent.DoneEvent)
    eventFlow.emit(UiEvent.ButtonEnabledEvent())
  }
}
