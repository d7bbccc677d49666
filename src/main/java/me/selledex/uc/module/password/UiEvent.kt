/*
 * UI events: enabling the next button, or finishing setup.
 */
package me.selledex.uc.module.password

sealed class UiEvent {
    class ButtonEnabledEvent : UiEvent() {
        val enabled = true
    }

    object DoneEvent : UiEvent()
}
