/*
 * Exposes two AccountSettingViewModel instances, viewModel and altViewModel, to its implementers.
 */
package me.selledex.uc.module.profile.accountsetting

interface ViewModelHolder {
    val viewModel: AccountSettingViewModel
    val altViewModel: AccountSettingViewModel
}
