/*
 * Exposes a screen-level and a shared language-setting view model.
 */
package me.selledex.uc.module.profile.languagesetting

interface LanguageSettingViewModelProvider {
    val viewModel: LanguageSettingViewModel
    val sharedViewModel: LanguageSettingViewModel
}
