/*
 * Sealed set of welcome screen UI events; Idle and Refresh are singletons, while most of the other
 * classes carry a message, title, text or locale.
 */
package me.selledex.uc.module.welcome

import java.util.Locale

internal sealed class WelcomeUiEvent {
    object Idle : WelcomeUiEvent()

    class Error(val message: String?) : WelcomeUiEvent()

    object Refresh : WelcomeUiEvent()

    class Toast2(val title: String?) : WelcomeUiEvent()

    class LanguageChange(val locale: Locale) : WelcomeUiEvent()

    class Cancelled : WelcomeUiEvent()

    class Snackbar2(val text: String) : WelcomeUiEvent()
}
