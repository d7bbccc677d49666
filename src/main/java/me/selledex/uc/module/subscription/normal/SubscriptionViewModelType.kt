/*
 * Splits the subscription view model into its inputs and outputs.
 */
package me.selledex.uc.module.subscription.normal

interface SubscriptionViewModelType {

    val inputs: SubscriptionViewModelInputs

    val outputs: SubscriptionViewModelOutputs
}
