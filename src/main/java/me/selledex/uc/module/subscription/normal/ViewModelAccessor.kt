/*
 * Provides inputs and outputs, both typed as SubscriptionViewModel.
 */
package me.selledex.uc.module.subscription.normal

interface ViewModelAccessor {
    val inputs: SubscriptionViewModel
    val outputs: SubscriptionViewModel
}
