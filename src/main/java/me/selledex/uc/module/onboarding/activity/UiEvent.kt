/*
 * Closed set of screen events: a loading flag or a URL.
 */
package me.selledex.uc.module.onboarding.activity

sealed class UiEvent {
    class SetLoading(val loading: Boolean) : UiEvent()
    class OpenUrl(val url: String) : UiEvent()
}
