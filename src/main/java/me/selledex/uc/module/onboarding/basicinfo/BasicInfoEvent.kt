/*
 * Events the basic-info onboarding screen receives from its view model: loading and checking
 * flags, profile data, error text, whether Next is enabled, a countdown value and completion.
 */
package me.selledex.uc.module.onboarding.basicinfo

import me.selledex.uc.model.Me

sealed class BasicInfoEvent {
    class Loading(val loading: Boolean) : BasicInfoEvent()
    class ProfileLoaded(val user: Me) : BasicInfoEvent()
    class ErrorMessage(val text: String) : BasicInfoEvent()
    class NameChecking(val checking: Boolean) : BasicInfoEvent()
    class NextEnabled(val enabled: Boolean) : BasicInfoEvent()
    class Countdown(val seconds: Long) : BasicInfoEvent()
    object Completed : BasicInfoEvent()
}
