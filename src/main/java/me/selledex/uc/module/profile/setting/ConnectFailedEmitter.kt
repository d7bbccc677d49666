/*
 * Suspends to emit a HideLoading event into the view model's uiEvents.
 */
package me.selledex.uc.module.profile.setting

class ConnectFailedEmitter(private val me: SettingViewModel) {
    suspend fun run() {
        me.uiEvents.emit(UiEvent.HideLoading())
    }
}
