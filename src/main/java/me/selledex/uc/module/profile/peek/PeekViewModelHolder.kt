package me.selledex.uc.module.profile.peek

/**
 * View Model Holder interface for PeekSettingsActivity.
 */
interface PeekViewModelHolder {
    /**
     * PeekSettingsViewModel returns the same instance from both accessors.
     */
    fun getViewModel(): PeekSettingsViewModel
    fun getScopedViewModel(): PeekSettingsViewModel
}
