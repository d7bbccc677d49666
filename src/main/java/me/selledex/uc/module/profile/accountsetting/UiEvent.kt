/*
 * Sealed set of events the account-setting view model emits on eventFlow.
 */
package me.selledex.uc.module.profile.accountsetting

sealed class UiEvent {
    class UrlEvent(val url: String) : UiEvent()
    class LoadingEvent(val loading: Boolean) : UiEvent()
    object NotVerifiedEvent : UiEvent() // world id not verified
}
