/*
 * Events the view model sends to the dialog; Dismiss closes it.
 */
package me.selledex.uc.module.home.howtoknow

sealed class HowToKnowUiEvent {
    object Dismiss : HowToKnowUiEvent()
}
