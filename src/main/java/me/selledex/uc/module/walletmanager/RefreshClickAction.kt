/*
 * Handles the refresh button by logging an analytics event and then creating a VerifyItemsAllNft
 * inside a coroutine on the citizen-verify action view model's scope.
 */
package me.selledex.uc.module.walletmanager

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.profile.citizenverify.CitizenViewModelProvider
import me.selledex.uc.module.profile.citizenverify.VerifyItemsAllNft

internal class RefreshClickAction(private val activity: WalletManagerActivity) : () -> Unit {
    override fun invoke() {
        Analytics.Tracker().trackEvent(activity, "wallet_manager_refresh_button_clicked")

        // The cast throws ClassCastException if the view model does not implement
        // CitizenViewModelProvider.
        val vm = (activity.citizenVerifyViewModel.value as CitizenViewModelProvider).actionViewModel
        vm.viewModelScope.launch(vm.ioDispatcher) {
            me.selledex.uc.module.profile.citizenverify.VerifyItemsAllNft()
        }
    }
}
