/*
 * Buys a streak save and applies it. It suspends while the store manager runs the billing flow,
 * then records the purchase with the chat room repository and reports progress through the view
 * model's event flow. VipChangedEvent(true) is emitted before the server call and is followed by
 * false on both outcomes.
 */
package me.selledex.uc.module.chatRoomList

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import me.selledex.uc.model.PurchaseResult

class SaveStreakCoroutine(
    private val streakDays: Int,
    private val activity: FragmentActivity,
    private val productId: String,
    private val streakKey: String,
    private val viewModel: ChatRoomListViewModel.ViewModel
) {

    suspend operator fun invoke() {
        val events = viewModel.eventFlow
        // Suspends until PurchaseCallback resumes it from one of the store listener callbacks.
        val result: PurchaseResult = suspendCancellableCoroutine { continuation ->
            viewModel.viewModelScope.launch {
                viewModel.storeManager.launchBillingFlow(
                    activity,
                    viewModel.viewModelScope,
                    "save.streak.150",
                    "",
                    PurchaseCallback(continuation)
                )
            }
        }
        val purchaseId = result.id
        val purchaseToken = result.token
        // A failed purchase, or a missing id or token, ends here without emitting any event.
        if (!result.isSuccess || purchaseId == null || purchaseToken == null) {
            return
        }
        events.emit(ChatRoomListEvent.VipChangedEvent(true))
        val updateMessageStatus = viewModel.chatRoomRepository.updateMessageStatus(
            productId,
            purchaseId,
            purchaseToken
        )
        val exception = updateMessageStatus.exceptionOrNull()
        if (exception != null) {
            events.emit(ChatRoomListEvent.VipChangedEvent(false))
            events.emit(ChatRoomListEvent.CancelEvent)
        } else {
            // On success, notifications are enabled before the save streak event carries the key
            // and day count.
            events.emit(ChatRoomListEvent.VipChangedEvent(false))
            viewModel.meRepository.setNotificationsEnabled(true)
            events.emit(
                ChatRoomListEvent.ShowSaveStreakEvent(
                    streakKey,
                    streakDays
                )
            )
        }
    }
}
