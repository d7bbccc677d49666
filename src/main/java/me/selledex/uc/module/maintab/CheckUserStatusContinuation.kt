package me.selledex.uc.module.maintab

// Runs the view model's user status check.
class CheckUserStatusContinuation(private val viewModel: MainViewModel.ViewModel) {
    /**
     * Suspends until the view model's check finishes and returns its result unchanged.
     */
    suspend operator fun invoke() = viewModel.checkUserStatus()
}
