/*
 * Logs a streak button click with the room's savedMutualMessageDays and emits a dialog event for
 * that room.
 */
package me.selledex.uc.module.chatRoom

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.chatRoom.ChatRoomViewModel.UiEvent

fun ChatRoomViewModel.ViewModel.activateStreak() {
    // Returns without logging when no chat room is loaded.
    val chatRoom = chatRoomRelay.value ?: return
    viewModelScope.launch {
        Analytics.Builder().setEventProperty("streak", chatRoom.savedMutualMessageDays)
            .logEvent(context, "activate_streak_button_clicked")
        _uiEvent.emit(UiEvent.ActivateStreakDialog(chatRoom))
    }
}
