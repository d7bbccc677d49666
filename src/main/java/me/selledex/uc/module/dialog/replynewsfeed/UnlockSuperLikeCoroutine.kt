/*
 * Starts the super like purchase. Loading(true) is emitted first, then the billing flow runs in
 * viewModelScope with results sent to purchaseListener.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

class UnlockSuperLikeCoroutine(
    val viewModel: ReplyNewsFeedDialogViewModel,
    val activity: FragmentActivity?
) {
    suspend fun run() {
        // A null activity fails at the !! below, once this event has been emitted.
        viewModel.uiEventFlow.emit(ReplyState.Loading(true))
        viewModel.storeManager.launchBillingFlow(
            activity!!,
            viewModel.viewModelScope,
            "android.super.like.10u",
            "",
            viewModel.purchaseListener
        )
    }
}
