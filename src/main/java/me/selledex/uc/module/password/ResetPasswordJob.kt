/*
 * Sends the password reset through authRepository.bindPhoneNumber and turns its result into events
 * on resetFlow and eventFlow. HTTP errors with known codes have their errorDetail JSON parsed into
 * LoginFailedResponse to pick a navigation event, and success emits DoneEvent then
 * ButtonEnabledEvent.
 */
package me.selledex.uc.module.password

import com.google.gson.Gson
import me.selledex.uc.model.LoginFailedResponse
import me.selledex.uc.network.exception.HttpErrorException2

internal suspend fun SetupPasswordViewModel.resetPassword(currentPassword: String, newPassword: String) {
  authRepository.bindPhoneNumber(currentPassword, newPassword).onFailure { error ->
    if (error is HttpErrorException2) {
      val errorCode = error.errorCode
      val errorDetail = error.errorDetail

      if (errorCode == 11022) {
        val errorDetailInfo = Gson().fromJson(errorDetail, LoginFailedResponse::class.java)

        val hasError = errorDetailInfo.errorNumber ?: 0
        // When remainingNumber is absent it is derived from a limit of 5: errorNumber 3 gives 2
        // remaining, and with both absent the event carries 0 and 5.
        val remaining = errorDetailInfo.remainingNumber ?: (5 - hasError)

        //  密码剩余尝试错误次数
        resetFlow.emit(NavigationEvent.PageChangeEvent(hasError, remaining))
        eventFlow.emit(UiEvent.ButtonEnabledEvent())
        return@onFailure
      }

      if (errorCode == 11079) {
        resetFlow.emit(NavigationEvent.DismissEvent)
        eventFlow.emit(UiEvent.ButtonEnabledEvent())
        return@onFailure
      }

      if (errorCode == 12021) {
        val errorDetailInfo = Gson().fromJson(errorDetail, LoginFailedResponse::class.java)
        // A missing canUpdateAt becomes 0L; this branch emits no ButtonEnabledEvent.
        resetFlow.emit(NavigationEvent.DelayEvent(errorDetailInfo.canUpdateAt ?: 0L))
      }

      return@onFailure
    }
    // Reached only for errors that are not HttpErrorException2.
    eventFlow.emit(UiEvent.ButtonEnabledEvent())
  }.onSuccess {
    eventFlow.emit(UiEvent.DoneEvent)
    eventFlow.emit(UiEvent.ButtonEnabledEvent())
  }
}
