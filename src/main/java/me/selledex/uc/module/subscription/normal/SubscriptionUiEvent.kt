/*
 * One-off UI signals from the subscription view model: a toast message, a loading toggle, or
 * purchase success.
 */
package me.selledex.uc.module.subscription.normal

sealed class SubscriptionUiEvent {
    class Toast(val text: String) : SubscriptionUiEvent()
    class Loading(val isLoading: Boolean) : SubscriptionUiEvent()
    object SubscriptionSuccess : SubscriptionUiEvent()
}
