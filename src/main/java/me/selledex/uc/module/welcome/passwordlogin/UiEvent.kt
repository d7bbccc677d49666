/*
 * Events the password login view model sends to the fragment. The collector in
 * setupBindingCoroutine handles each of the five subclasses.
 */
package me.selledex.uc.module.welcome.passwordlogin

sealed class UiEvent {
    class TooManyAttemptsEvent(val deadlineMillis: Long) : UiEvent()
    class SuspendedAccountEvent(val deadlineHours: Int) : UiEvent()
    class LoginSucceededEvent(val result: Any?, val phoneNumber: String, val password: String) :
        UiEvent()

    class WrongPasswordEvent(val errorNumber: Int, val remainingAttempts: Int) : UiEvent()
    class LoadingEvent(val loading: Boolean) : UiEvent()
}
