package me.selledex.uc.module.profile.setting

/**
 * Exposes the settings ViewModel.
 */
interface ViewModelAccess {
    /**
     * In SettingViewModel both methods return the same instance.
     */
    fun getViewModel(): SettingViewModel
    fun getSelfViewModel(): SettingViewModel
}
