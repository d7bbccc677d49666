/*
 * Delegates to the view model's loadAura and suspends until it returns.
 */
package me.selledex.uc.module.profile

class LoadAuraContinuation(private val viewModel: ProfileViewModel.ViewModel) {

    suspend fun load() = viewModel.loadAura()
}
