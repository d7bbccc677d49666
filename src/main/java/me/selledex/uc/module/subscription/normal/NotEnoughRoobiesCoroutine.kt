/*
 * Sends the view model to the not_enough_roobies page, then fires a retry event.
 */
package me.selledex.uc.module.subscription.normal

fun notEnoughRoobiesCoroutine(
    viewModel: SubscriptionViewModel
) {
    viewModel.rxPageSelected.accept("not_enough_roobies")
    viewModel.rxSubscriptionRetryEvent.accept(Unit)
}
