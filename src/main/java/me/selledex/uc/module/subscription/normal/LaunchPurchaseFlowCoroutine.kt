/*
 * Runs a store purchase for one product offer and turns each billing callback into UI states on
 * the given shared flow. It emits Loading(true), then passes the activity, viewModelScope, product
 * id and offer token to storeManager.launchBillingFlow with a listener. Every callback starts its
 * own coroutine on viewModelScope and first emits Loading(false), then either a message, Idle or
 * nothing.
 */
package me.selledex.uc.module.subscription.normal

import android.app.Activity

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.SwipeLimit

/**
 * Returns after the billing flow is handed off, so the listener callbacks may run later.
 */
internal suspend fun SubscriptionViewModel.launchPurchaseFlow(
	flow: MutableSharedFlow<SubscriptionUiState>,
	activity: Activity,
	productId: String,
	offerToken: String
) {
	flow.emit(SubscriptionUiState.Loading(true))
	
	storeManager.launchBillingFlow(
		activity,
		viewModelScope,
		productId,
		offerToken,
		object : StoreManager.StoreListener {
			override fun onBillingError(code: Int) {
				viewModelScope.launch {
					flow.emit(SubscriptionUiState.Loading(false))
					// The failure text is followed by the billing code in parentheses, e.g. code 6
					// yields "... (6)".
					val message = "${getAppContext().getString(R.string.msg_purchase_failure)} ($code)"
					flow.emit(SubscriptionUiState.Message2(message))
				}
			}

			override fun onAlreadyVip() {
				viewModelScope.launch {
					flow.emit(SubscriptionUiState.Loading(false))
					flow.emit(SubscriptionUiState.Idle)
				}
			}

			override fun onProductNotFound(productId: String) {
				viewModelScope.launch {
					flow.emit(SubscriptionUiState.Loading(false))
					val message = getAppContext().getString(R.string.msg_shop_not_support_region)
					flow.emit(SubscriptionUiState.Message2(message))
				}
			}

			override fun onPurchaseSuccess(id: String, token: String, resetSwipeLimit: Boolean) {
				// This is the only callback launched on dispatcher, so the swipe-limit write
				// finishes before loading is cleared.
				viewModelScope.launch(dispatcher) {
					// Clear the stored swipe limit with a default one
					if (resetSwipeLimit) repository.updateSwipeLimit(SwipeLimit())

					flow.emit(SubscriptionUiState.Loading(false))
					// Keeps the non-loading state visible for 300 ms before Idle is emitted.
					delay(300)
					flow.emit(SubscriptionUiState.Idle)
				}
			}

			override fun onPurchaseError(error: Throwable) {
				viewModelScope.launch {
					flow.emit(SubscriptionUiState.Loading(false))
					val message = "${getAppContext().getString(R.string.msg_purchase_failure)} (${error.message})"
					flow.emit(SubscriptionUiState.Message2(message))
				}
			}

			override fun onSubscriptionState(subscribed: Boolean) {
				viewModelScope.launch {
					flow.emit(SubscriptionUiState.Loading(false))
				}
			}

			override fun onBillingUpdate(code: Int) {
				viewModelScope.launch {
					flow.emit(SubscriptionUiState.Loading(false))
					// Unlike the other messages, this text is fixed and not read from string
					// resources.
					val message = "Launch purchase flow failure ($code)"
					flow.emit(SubscriptionUiState.Message2(message))
				}
			}
		}
	)
}
