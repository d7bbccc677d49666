package me.selledex.uc.module.profile.setting

/**
 * Sealed class dùng để xử lý các sự kiện OneShot.
 */
sealed class UiEvent {
    class HideLoading : UiEvent()
    /**
     * True when the user has no password set yet.
     */
    class OpenSetupPassword(val isSetupNew: Boolean) : UiEvent()
}
