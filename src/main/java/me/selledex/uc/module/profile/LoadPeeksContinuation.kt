/*
 * Delegates to the view model's loadPeeks and suspends until it returns.
 */
package me.selledex.uc.module.profile

class LoadPeeksContinuation(private val viewModel: ProfileViewModel.ViewModel) {

    suspend fun load() = viewModel.loadPeeks()
}
