/*
 * Closed set of states: idle, a loading flag, or a text message.
 */
package me.selledex.uc.module.subscription.normal

sealed class SubscriptionUiState {
    object Idle : SubscriptionUiState()
    class Loading(val isLoading: Boolean) : SubscriptionUiState()
    class Message2(val text: String) : SubscriptionUiState()
}
