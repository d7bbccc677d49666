/*
 * Starts a store purchase for one shop item by emitting a loading event, then passing the
 * activity, product id and the view model's purchase listener to the store manager's billing flow.
 */
package me.selledex.uc.module.privateKeyShop

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import me.selledex.uc.model.PrivateKeyShopItem

class PurchaseCoroutine(
    private val viewModel: PrivateKeyShopViewModel,
    private val activityAndItem: Pair<FragmentActivity, PrivateKeyShopItem>
) {
    suspend operator fun invoke() {
        viewModel.mutableEvents.emit(
            UiEvent.LoadingChanged(
                isLoading = true
            )
        )

        val (activity, item) = activityAndItem

        // The purchase outcome arrives through purchaseListener rather than as a return value.
        viewModel.storeManager.launchBillingFlow(
            activity = activity,
            scope = viewModel.viewModelScope,
            productId = item.productId,
            offerToken = "",
            listener = viewModel.purchaseListener
        )
    }
}
