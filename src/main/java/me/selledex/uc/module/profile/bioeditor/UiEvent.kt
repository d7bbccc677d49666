package me.selledex.uc.module.profile.bioeditor

/**
 * Events the bio editor view model emits to its screen; FinishEvent is a single shared instance.
 */
sealed class UiEvent {
    class FinishEvent private constructor() : UiEvent() {
        companion object {
            val instance = FinishEvent()
        }
    }

    class PrefillEvent(val aboutMe: String?) : UiEvent()

    class ErrorEvent(val text: String) : UiEvent()
}
