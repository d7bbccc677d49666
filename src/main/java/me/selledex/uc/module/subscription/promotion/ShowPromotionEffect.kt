package me.selledex.uc.module.subscription.promotion

/**
 * Clears the promotion screen's loading indicator, as the view model does when its product lookup
 * fails.
 */
suspend fun ShowPromotionEffect(viewModel: SubscriptionPromotionViewModel) {
    (viewModel as SubscriptionPromotionViewModel.ViewModel)._uiEvent
        .emit(SubscriptionPromotionViewModel.UiEvent.SetLoading(false))
}
