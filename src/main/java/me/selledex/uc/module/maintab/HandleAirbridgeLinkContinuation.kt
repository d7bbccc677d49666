package me.selledex.uc.module.maintab

// Runs the view model's Airbridge link handling.
class HandleAirbridgeLinkContinuation(private val viewModel: MainViewModel.ViewModel) {
    /**
     * Suspends until the link handling finishes and returns its result unchanged.
     */
    suspend operator fun invoke() = viewModel.handleAirbridgeLink()
}
