/*
 * Starts a store purchase for one product: it first emits a loading event set to true, then passes
 * the activity, the view model's scope, the product id and the view model's purchase listener to
 * the store manager's billing flow.
 */
package me.selledex.uc.module.missionBoard

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

class LaunchPurchaseFlowCoroutine(
    private val viewModel: MissionBoardViewModel.ViewModel,
    private val activity: FragmentActivity,
    private val productId: String
) {
    suspend fun run() {
        viewModel.eventFlow.emit(MissionBoardEvent.LoadingStateEvent(true))
        // promotionEvent gets the same fixed label for every product launched through this class.
        viewModel.storeManager.launchBillingFlow(
            activity = activity,
            viewModelScope = viewModel.viewModelScope,
            productId = productId,
            promotionEvent = "mission_board_first_item_clicked",
            purchaseListener = viewModel.purchaseListener
        )
    }
}
