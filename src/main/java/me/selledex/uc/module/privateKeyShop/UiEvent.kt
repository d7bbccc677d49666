/*
 * Closed set of UI events: a loading-flag change or a ready checkout response.
 */
package me.selledex.uc.module.privateKeyShop

import me.selledex.uc.model.PrivateKeyCheckoutResponse

sealed class UiEvent {
    class LoadingChanged(val loading: Boolean) : UiEvent()
    class CheckoutReady(val privateKeyCheckoutResponse: PrivateKeyCheckoutResponse) : UiEvent()
}
