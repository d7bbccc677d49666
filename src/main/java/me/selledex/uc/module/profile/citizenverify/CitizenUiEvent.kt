/*
 * Events the citizen fragment reacts to; ErrorMessage and ShowResult carry lateinit values that
 * must be set before the event is emitted.
 */
package me.selledex.uc.module.profile.citizenverify

import me.selledex.uc.manager.PhotoPicker

sealed class CitizenUiEvent {

    class OpenUrl(
        val url: String,
    ) : CitizenUiEvent()

    class LoadingState(
        val loading: Boolean,
    ) : CitizenUiEvent()

    class ErrorMessage : CitizenUiEvent() {
        lateinit var message: String
    }

    class ShowResult : CitizenUiEvent() {
        lateinit var result: PhotoPicker
    }

    object NotVerified : CitizenUiEvent()
}
