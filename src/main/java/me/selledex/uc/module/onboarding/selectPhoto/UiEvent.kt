/*
 * Closed set of UI states: a loading flag, a next-button enabled flag, or idle.
 */
package me.selledex.uc.module.onboarding.selectPhoto

sealed class UiEvent {
    class Loading(val loading: Boolean) : UiEvent()
    class NextButtonState(val enabled: Boolean) : UiEvent()
    object Idle : UiEvent()
}
