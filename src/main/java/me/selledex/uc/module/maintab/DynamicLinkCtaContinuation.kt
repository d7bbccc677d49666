package me.selledex.uc.module.maintab

// Runs the view model's dynamic link CTA and notification action handling.
class DynamicLinkCtaContinuation(private val viewModel: MainViewModel.ViewModel) {
    /**
     * Always passes null, so no value from here reaches the handler.
     */
    suspend operator fun invoke() = viewModel.handleDynamicLinkCTAAndNotificationAction(null)
}
