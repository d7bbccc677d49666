package me.selledex.uc.module.profile.accountsetting

import android.app.Activity

suspend fun AccountSettingViewModel.bindGoogle(activity: Activity) {
  eventFlow.emit(UiEvent.LoadingEvent(true))
  try {
    customLoginManager.signInWithGoogle(
      activity,
      com.solsato.lib.ui.common.d(this, 1),
      GoogleLoginFailureHandler(this, activity)
    )
  } finally {
    // Runs in finally, so loading is cleared whether signInWithGoogle returns or throws.
    eventFlow.emit(UiEvent.LoadingEvent(false))
  }
}
