/*
 * Starts profile and aura loading as two concurrent coroutines in the caller's scope, and launch
 * returns without waiting for either.
 */
package me.selledex.uc.module.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ProfileInitLauncher(private val viewModel: ProfileViewModel.ViewModel) {

    fun launch(scope: CoroutineScope) {
        scope.async { viewModel.loadProfile() }
        scope.async { viewModel.loadAura() }
    }
}
